/*
 * Holds the curriculum screen's TabLayout and ViewPager2 as final fields, and takes a title string
 * and a back click listener through abstract setters that a concrete subclass applies. Unlike the
 * other two bindings here, it offers no inflate method.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMyCurriculumBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    // variables
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;

    public ActivityMyCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabLayout
        , ViewPager2 viewPager
        ) {
        // The superclass must be built first so that the root view and the observed-field count
        // are in place before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static final int NO_FLAG = 0;

    public abstract void setTitle(@Nullable String title);

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

}
