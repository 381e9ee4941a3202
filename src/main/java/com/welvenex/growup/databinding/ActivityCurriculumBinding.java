/*
 * Abstract binding for a curriculum list screen. It holds a `RecyclerView` inside a
 * `SmartRefreshLayout` and a "screen all" text view, and declares bindable fields for three
 * `TabLabel` values (age, price and type), a title, and click handlers for back and each screening
 * option. Subclasses implement the abstract setters to store each value and schedule a rebind. The
 * getters return whatever those setters last stored, which is null until a setter has run.
 * `inflate` creates the binding from `R.layout.activity_curriculum` with the default binding
 * component and no parent.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.widget.DrawableTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCurriculumBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final DrawableTextView tvScreenAll;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public TabLabel mAgeLabel;
    @Bindable
    public TabLabel mPriceLabel;
    @Bindable
    public TabLabel mTypeLabel;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public View.OnClickListener mScreenAgeClick;
    @Bindable
    public View.OnClickListener mScreenAllClick;
    @Bindable
    public View.OnClickListener mScreenPriceClick;
    @Bindable
    public View.OnClickListener mScreenTypeClick;
    @Bindable
    public java.lang.String mTitle;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The view arguments arrive in a different order from the field declarations: list, refresh
     * layout, then the "screen all" text. A subclass must pass them in that order.
     */
    public ActivityCurriculumBinding(Object bindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView, SmartRefreshLayout refreshLayout, DrawableTextView tvScreenAll) {
        super(bindingComponent, root, localFieldCount);
        this.tvScreenAll = tvScreenAll;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * The label and click setters come in matching sets for age, price and type, so adding a
     * further filter means adding a field, a setter and a getter alike.
     */
    public abstract void setAgeLabel(@Nullable TabLabel ageLabel);
    public abstract void setPriceLabel(@Nullable TabLabel priceLabel);
    public abstract void setTypeLabel(@Nullable TabLabel typeLabel);
    public abstract void setBackClick(@Nullable View.OnClickListener backClick);
    public abstract void setScreenAgeClick(@Nullable View.OnClickListener screenAgeClick);
    public abstract void setScreenAllClick(@Nullable View.OnClickListener screenAllClick);
    public abstract void setScreenPriceClick(@Nullable View.OnClickListener screenPriceClick);
    public abstract void setScreenTypeClick(@Nullable View.OnClickListener screenTypeClick);
    public abstract void setTitle(@Nullable java.lang.String title);
    /**
     * Each getter simply returns the field; the value is null until its setter has been called.
     */
    @Nullable
    public TabLabel getAgeLabel() {
        return mAgeLabel;
    }
    @Nullable
    public TabLabel getPriceLabel() {
        return mPriceLabel;
    }
    @Nullable
    public TabLabel getTypeLabel() {
        return mTypeLabel;
    }
    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClick;
    }
    @Nullable
    public View.OnClickListener getScreenAgeClick() {
        return mScreenAgeClick;
    }
    @Nullable
    public View.OnClickListener getScreenAllClick() {
        return mScreenAllClick;
    }
    @Nullable
    public View.OnClickListener getScreenPriceClick() {
        return mScreenPriceClick;
    }
    @Nullable
    public View.OnClickListener getScreenTypeClick() {
        return mScreenTypeClick;
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @NonNull
    public static ActivityCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and not attached, so the caller must add it to a
        // container itself.
        return ViewDataBinding.<ActivityCurriculumBinding>inflateInternal(inflater, R.layout.activity_curriculum, null, false, DataBindingUtil.getDefaultComponent());
    }
}
