/*
 * Binds the activity_select_country layout, holding its RecyclerView and a SideBarView from the
 * app's widget package, and exposes a title and a back-click listener as bindable properties. It
 * has no getters, so code that needs the current values reads mTitle and mBackClick directly.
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

import com.welvenex.growup.widget.SideBarView;

public abstract class ActivitySelectCountryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SideBarView sideBar;

    /**
     * Stores the two views after passing the component, root and local field count to the base
     * class; the views must arrive in parameter order, list first and side bar second.
     */
    public ActivitySelectCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SideBarView sideBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setBackClick(@Nullable View.OnClickListener BackClick);

    @NonNull
    public static ActivitySelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent and left unattached.
        return ViewDataBinding.<ActivitySelectCountryBinding>inflateInternal(inflater, R.layout.activity_select_country, null, false, DataBindingUtil.getDefaultComponent());
    }
}
