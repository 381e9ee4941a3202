/*
 * Declares the two bindable values of a detail image item, a click listener and an image URL, with
 * abstract setters that a concrete binding implements, and inflates the item from
 * item_detail_image. It holds no child view fields, because the image view is the layout root.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailImageBinding extends ViewDataBinding {
    public abstract void setImageClick(@Nullable View.OnClickListener imageClick);

    @Bindable
    public View.OnClickListener imageClick;

    public ItemDetailImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Bindable
    public String imageUrl;

    @NonNull
    public static ItemDetailImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemDetailImageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.item_detail_image, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
