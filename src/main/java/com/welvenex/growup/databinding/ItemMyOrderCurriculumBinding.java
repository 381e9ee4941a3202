/*
 * Declares the image, text and layout views of an order row together with a bindable Order and its
 * abstract setter, and inflates the row from item_my_order_curriculum with the default binding
 * component. A concrete subclass decides how a new Order reaches the views.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Order;

public abstract class ItemMyOrderCurriculumBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout payLayout;
    @NonNull
    public final TextView amount;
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
    public final static int defaultIndex = 0;

    /**
     * Stores each kept view reference as passed; the base constructor gets the binding component,
     * the root and the observed field count.
     */
    public ItemMyOrderCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView coverImage, LinearLayout payLayout, TextView amount, TextView orderNo, TextView payState, TextView orderStatus, TextView originalPrice, TextView salePrice, View activeLine, View mainLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.payLayout = payLayout;
        this.amount = amount;
        this.orderNo = orderNo;
        this.payState = payState;
        this.orderStatus = orderStatus;
        this.originalPrice = originalPrice;
        this.salePrice = salePrice;
    }

    /**
     * This is abstract, so how a bound Order reaches the views depends entirely on the concrete
     * subclass.
     */
    public abstract void setOrder(@Nullable Order order);

    @Bindable
    public Order order;

    @NonNull
    public static ItemMyOrderCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row gets root's layout parameters but is not added to it,
        // which is the usual choice for list items.
        return ViewDataBinding.<ItemMyOrderCurriculumBinding>inflateInternal(inflater, R.layout.item_my_order_curriculum, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
