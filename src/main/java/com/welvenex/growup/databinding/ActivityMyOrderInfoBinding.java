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
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final FrameLayout payContainer;
    @NonNull
    public final CountDownTextView countDownText;
    // variables
    @Bindable
    public String title;
    @Bindable
    public View.OnClickListener backClick;
    @Bindable
    public View.OnClickListener cancelOrderClick;
    @Bindable
    public View.OnClickListener payClick;
    @Bindable
    public Boolean expandable;
    @Bindable
    public String statusText;

    public ActivityMyOrderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView orderList
        , FrameLayout payContainer
        , CountDownTextView countDownText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.orderList = orderList;
        this.payContainer = payContainer;
        this.countDownText = countDownText;
    }

    public static final int NO_FLAG = 0;

    public abstract void setTitle(@Nullable String title);

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    public abstract void setCancelOrderClick(@Nullable View.OnClickListener cancelOrderClick);

    public abstract void setPayClick(@Nullable View.OnClickListener payClick);

    public abstract void setExpandable(@Nullable Boolean expandable);

    public abstract void setStatusText(@Nullable String statusText);

    @NonNull
    public static ActivityMyOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityMyOrderInfoBinding>inflateInternal(inflater, R.layout.activity_my_order_info, null, false, DataBindingUtil.getDefaultComponent());
    }
}
