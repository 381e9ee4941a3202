/*
 * Binds a gallery screen whose root LinearLayout holds an included title bar, a TabLayout and a
 * ViewPager2, and passes a title string and a back-click listener on to the title bar's binding.
 * Setters store a value, set a dirty bit and request a rebind. executeBindings then takes and
 * clears the bits under the lock and pushes only the changed values before running the title bar's
 * own bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also reach into the title
 * bar binding so both stay in step.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class ActivityPictureBooksGalleryBindingImpl extends ActivityPictureBooksGalleryBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots match the count passed to mapBindings: slot 0 is the root, whose include of
        // layout_title_bar fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {2131427459});
        // The views with ids fill slots 2 and 3, which the private constructor casts to TabLayout
        // and ViewPager2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231238, 2);
        sViewsWithIds.put(2131231418, 3);
    }
    @Nullable
    public final LayoutTitleBarBinding mTitleBar;
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityPictureBooksGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPictureBooksGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            , (ViewPager2) bindings[3]
            );
        this.mTitleBar = (LayoutTitleBarBinding) bindings[1];
        // Registering the included binding as contained ties it into this binding's rebind cycle.
        setContainedBinding(this.mTitleBar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, but 0x4 is in both masks 0x5 and 0x6,
                // so the next pass still pushes the title and the listener.
                mDirtyFlags = 0x4L;
        }
        mTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 96 or 5 leaves variableSet false, so the caller learns this layout has
        // no such variable.
        if (96 == variableId) {
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(96);
            super.requestRebind();
        }
        else if (5 == variableId) {
            setBackClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setter running at the same time
            // sets bits that last until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;
        View.OnClickListener backClick = mBackClick;

        // For example, after only setBackClick the flags are 0x2: 0x2 & 0x5 is 0, so the title is
        // skipped, and 0x2 & 0x6 is 2, so the listener is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mTitleBar.setTitle(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mTitleBar.setBackClick(backClick);
        }
        // Runs the title bar's pending bindings now, so the values set above take effect in this
        // same pass.
        executeBindingsOn(mTitleBar);
    }
    /* dirty flags
        0x1L: title
        0x2L: backClick
        0x4L: initial binding
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
