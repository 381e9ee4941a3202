/*
 * Gives typed access to the views of the activity_recycler_view layout, a RecyclerView and a
 * SmartRefreshLayout, and exposes a title string and a back-click listener as bindable properties.
 * Callers get an instance from inflate, then push values in with setTitle and setBackClick, which
 * subclasses implement; the two getters read back the same public fields.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityRecyclerViewBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Hands the binding component, root view and local field count to ViewDataBinding, then keeps
     * the two views; both are final and non-null, so they stay fixed for the binding's lifetime.
     */
    public ActivityRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setBackClick(@Nullable View.OnClickListener BackClick);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClick;
    }

    @NonNull
    public static ActivityRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToParent false, so the returned root is detached
        // and the caller must add it itself, for example through
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityRecyclerViewBinding>inflateInternal(inflater, R.layout.activity_recycler_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
