/*
 * Base binding for one row of an order list. It holds typed references to nine of the row's views
 * and the bindable order. A subclass implements setOrder and writes the order field. inflate
 * builds the row from item_my_order_studies and attaches it to the given parent only when
 * attachToRoot is true.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Order;

public abstract class ItemMyOrderStudiesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView payState;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final TextView originalPrice;
    @NonNull
    public final TextView salePrice;

    /**
     * Arguments come in the same order as the field declarations. The implementation supplies them
     * from mapped slots 3, 6, 7, 9, 1, 8, 2, 10 and 5, in that order.
     */
    public ItemMyOrderStudiesBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, LinearLayout payLayout, TextView amount, TextView countdownText, TextView orderNo, TextView payState, TextView orderStatus, TextView originalPrice, TextView salePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.payLayout = payLayout;
        this.amount = amount;
        this.countdownText = countdownText;
        this.orderNo = orderNo;
        this.payState = payState;
        this.orderStatus = orderStatus;
        this.originalPrice = originalPrice;
        this.salePrice = salePrice;
    }

    public abstract void setOrder(@Nullable Order order);

    /**
     * Written by setOrder in the implementation and read back there during executeBindings. There
     * is no getter for it.
     */
    @Bindable
    public Order order;

    @NonNull
    public static ItemMyOrderStudiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemMyOrderStudiesBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.item_my_order_studies, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
