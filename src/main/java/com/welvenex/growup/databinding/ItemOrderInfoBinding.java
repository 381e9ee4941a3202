/*
 * Base binding for an order-info row with two text views and one bindable OrderInfo value. The
 * subclass implements setInfo, and getInfo returns the stored field. inflate builds the row from
 * item_order_info and adds it to the given parent only when attachToRoot is true.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.OrderInfo;

/** One line of an order's details: a label and its value. */
public abstract class ItemOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvInfoDesc;
    @NonNull
    public final TextView tvInfoValue;

    @Bindable
    public OrderInfo mInfo;

    /**
     * The description view comes first, then the value view. The implementation passes mapped
     * slots 1 and 2 in that order.
     */
    public ItemOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvInfoDesc
        , TextView tvInfoValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfoDesc = tvInfoDesc;
        this.tvInfoValue = tvInfoValue;
    }

    public abstract void setInfo(@Nullable OrderInfo info);

    @Nullable
    public OrderInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemOrderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemOrderInfoBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.item_order_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
