/*
 * Declares the typed view holder for the item_order_info_footer layout. It exposes the consult
 * TextView and a bindable click listener, and leaves the listener setter to a subclass. inflate
 * goes through ViewDataBinding.inflateInternal with the default binding component and casts the
 * result to this type.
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

/** Footer item of an order's details: contact the consultant on WeChat. */
public abstract class ItemOrderInfoFooterBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConsult;

    /**
     * Read back through getWechatClick. The implementing class in this package writes it in
     * setWechatClick and later attaches it to tvConsult.
     */
    @Bindable
    public View.OnClickListener mWechatClick;

    public ItemOrderInfoFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvConsult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConsult = tvConsult;
    }

    public abstract void setWechatClick(@Nullable View.OnClickListener wechatClick);

    @Nullable
    public View.OnClickListener getWechatClick() {
        return mWechatClick;
    }

    @NonNull
    public static ItemOrderInfoFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With true, the inflated view
        // is also added to root.
        return (ItemOrderInfoFooterBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.item_order_info_footer, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
