/*
 * Declares the bindable state of the activity_picture_books layout: a keyword, three TabLabel
 * filters with their click listeners, a listener for all filters and a back listener. It also
 * holds the list, refresh layout and filter button views. The setters are abstract, the getters
 * return the backing fields directly, and inflate builds an instance from the layout.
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

import com.welvenex.growup.data.TabLabel;

public abstract class ActivityPictureBooksBinding extends ViewDataBinding {
    // variables
    @Bindable
    public String mKeyword;
    @Bindable
    public View.OnClickListener mBackClick;
    /**
     * Each TabLabel field is null until it is assigned, and the getters below return it as it
     * stands.
     */
    @Bindable
    public TabLabel mAgeLabel;
    @Bindable
    public View.OnClickListener mAgeClick;
    @Bindable
    public TabLabel mStateLabel;
    @Bindable
    public View.OnClickListener mStateClick;
    @Bindable
    public TabLabel mTypeLabel;
    @Bindable
    public View.OnClickListener mTypeClick;
    @Bindable
    public View.OnClickListener mAllClick;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.welvenex.growup.widget.DrawableTextView filterButton;

    public abstract void setKeyword(@Nullable java.lang.String Keyword);
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener BackClick);
    public abstract void setAgeLabel(@Nullable com.welvenex.growup.data.TabLabel AgeLabel);
    public abstract void setScreenAgeClick(@Nullable android.view.View.OnClickListener ScreenAgeClick);
    public abstract void setStateLabel(@Nullable com.welvenex.growup.data.TabLabel StateLabel);
    public abstract void setScreenStateClick(@Nullable android.view.View.OnClickListener ScreenStateClick);
    public abstract void setTypeLabel(@Nullable com.welvenex.growup.data.TabLabel TypeLabel);
    public abstract void setScreenTypeClick(@Nullable android.view.View.OnClickListener ScreenTypeClick);
    public abstract void setScreenAllClick(@Nullable android.view.View.OnClickListener ScreenAllClick);

    /**
     * Getters only read the public fields, so a value assigned straight to a field shows up here
     * without any rebind being requested.
     */
    @Nullable
    public String getKeyword() {
        return mKeyword;
    }

    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClick;
    }

    @Nullable
    public TabLabel getAgeLabel() {
        return mAgeLabel;
    }

    /**
     * The getter and setter names carry a Screen prefix while the field does not:
     * getScreenAgeClick returns mAgeClick, and the same pairing holds for the state, type and all
     * listeners.
     */
    @Nullable
    public View.OnClickListener getScreenAgeClick() {
        return mAgeClick;
    }

    @Nullable
    public TabLabel getStateLabel() {
        return mStateLabel;
    }

    @Nullable
    public View.OnClickListener getScreenStateClick() {
        return mStateClick;
    }

    @Nullable
    public TabLabel getTypeLabel() {
        return mTypeLabel;
    }

    @Nullable
    public View.OnClickListener getScreenTypeClick() {
        return mTypeClick;
    }

    @Nullable
    public View.OnClickListener getScreenAllClick() {
        return mAllClick;
    }

    /**
     * The superclass is set up first, then the three view references are stored; the observed
     * field count comes from the caller.
     */
    public ActivityPictureBooksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , com.welvenex.growup.widget.DrawableTextView filterButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.filterButton = filterButton;
    }

    @NonNull
    public static ActivityPictureBooksBinding inflate(@NonNull LayoutInflater inflater) {
        // Built with no parent and without attaching, using the default binding component; the
        // caller has to place the returned root view itself.
        return ViewDataBinding.<ActivityPictureBooksBinding>inflateInternal(inflater, R.layout.activity_picture_books, null, false, DataBindingUtil.getDefaultComponent());
    }
}
