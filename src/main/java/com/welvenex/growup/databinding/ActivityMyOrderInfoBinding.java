/*
 * Binding for the order details screen. The constructor stores four views: the bottom info bar,
 * the order RecyclerView, the root FrameLayout and a countdown text. Six bindable variables
 * (title, status text, an expandable flag and three click listeners) are written through abstract
 * setters and read back through plain getters. inflate builds the binding from
 * R.layout.activity_my_order_info with the default component.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.widget.CountDownTextView;

public abstract class ActivityMyOrderInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lytBottomInfo;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final CountDownTextView countDownText;
    // variables
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public View.OnClickListener mCancelOrderClick;
    @Bindable
    public View.OnClickListener mPayClick;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and getExpandable
     * returns null until a value is stored.
     */
    @Bindable
    public Boolean mExpandable;
    @Bindable
    public String mStatusText;

    public ActivityMyOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lytBottomInfo
        , RecyclerView orderList
        , FrameLayout rootView
        , CountDownTextView countDownText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytBottomInfo = lytBottomInfo;
        this.orderList = orderList;
        this.rootView = rootView;
        this.countDownText = countDownText;
    }

    public static final int NO_FLAG = 0;

    public abstract void setTitle(@Nullable String title);

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    public abstract void setCancelOrderClick(@Nullable View.OnClickListener cancelOrderClick);

    public abstract void setPayClick(@Nullable View.OnClickListener payClick);

    public abstract void setExpandable(@Nullable Boolean expandable);

    public abstract void setStatusText(@Nullable String statusText);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClick;
    }

    @Nullable
    public View.OnClickListener getCancelOrderClick() {
        return mCancelOrderClick;
    }

    @Nullable
    public View.OnClickListener getPayClick() {
        return mPayClick;
    }

    @Nullable
    public Boolean getExpandable() {
        return mExpandable;
    }

    @Nullable
    public String getStatusText() {
        return mStatusText;
    }

    @NonNull
    public static ActivityMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMyOrderInfoBinding>inflateInternal(inflater, R.layout.activity_my_order_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
