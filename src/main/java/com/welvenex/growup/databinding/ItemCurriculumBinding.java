/*
 * Abstract data binding for a curriculum list item. It holds the cover image, detail, title and
 * sale price views, plus two bindable variables: the Curriculum and a click listener. Both setters
 * are left abstract for a concrete binding to implement. inflate gets that binding for
 * item_curriculum through inflateInternal with the default component.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Curriculum;

public abstract class ItemCurriculumBinding extends ViewDataBinding {
    @Bindable
    public Curriculum mCurriculum;
    /**
     * The listener is held as given; nothing here attaches it to a view.
     */
    @Bindable
    public View.OnClickListener mItemClick;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView detailsText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView salePriceText;
    /**
     * The views arrive already resolved from the layout and are kept as final fields; the bindable
     * variables are not set here.
     */
    public ItemCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, TextView detailsText, TextView titleText, TextView salePriceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.detailsText = detailsText;
        this.titleText = titleText;
        this.salePriceText = salePriceText;
    }
    public abstract void setCurriculum(@Nullable Curriculum curriculum);

    public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    public static final int DEFAULT_ID;
    static {
        DEFAULT_ID = 0;
    }

    @NonNull
    public static ItemCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCurriculumBinding>inflateInternal(inflater, R.layout.item_curriculum, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
