/*
 * Declares the typed view holder for the item_order_info_header_studies layout: a cover ImageView,
 * a name TextView and a price TextView, plus a bindable Order. Writing the Order is left to the
 * abstract setOrder in an implementing class; getOrder reads the field back. inflate goes through
 * ViewDataBinding.inflateInternal with the default binding component and casts the result to this
 * type.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Order;

/** Header item of an order's details (MyOrderInfoActivity): the study camp ordered. */
public abstract class ItemOrderInfoHeaderStudiesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;

    @Bindable
    public Order mOrder;

    /**
     * Callers must pass the three views in this order. The two TextViews share a type, so swapping
     * nameText and priceText would not be caught.
     */
    public ItemOrderInfoHeaderStudiesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView coverImage
        , TextView nameText
        , TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.nameText = nameText;
        this.priceText = priceText;
    }

    public abstract void setOrder(@Nullable Order order);

    @Nullable
    public Order getOrder() {
        return mOrder;
    }

    @NonNull
    public static ItemOrderInfoHeaderStudiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params, the usual choice for list
        // item holders.
        return (ItemOrderInfoHeaderStudiesBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.item_order_info_header_studies, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
