/*
 * Declares the binding type for a recommended camp row. It holds the row's cover image, name and
 * price views and a bindable Studies value that concrete bindings assign through setStudies.
 * inflate builds the row from its layout resource with the default binding component and returns
 * the typed binding.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Studies;

public abstract class ItemRecommendCampBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    @NonNull
    public final ImageView ivCover;

    @Bindable
    public Studies studies;
    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    static {
        NO_FLAGS = 0;
    }

    /**
     * The first TextView argument becomes tvName and the second becomes tvPrice, so callers must
     * pass them in that order.
     */
    public ItemRecommendCampBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);


        this.ivCover = imageView;
        this.tvName = textView;
        this.tvPrice = textView2;
    }

    public abstract void setStudies(@Nullable Studies studies);

    @NonNull
    public static ItemRecommendCampBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemRecommendCampBinding>inflateInternal(inflater, com.welvenex.growup.R.layout.item_recommend_camp, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
