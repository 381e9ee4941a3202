/*
 * Applies the studies detail values to the apply button and the included title bar through a
 * six-bit dirty mask. Setters mark bits 0x1 to 0x10 and request a rebind. executeBindings takes
 * and clears the mask under the lock, then updates only the targets whose bits are set. Bit 0x20
 * acts as a full refresh and is part of every test. Most values are forwarded to the title bar
 * binding, whose own pass runs at the end.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityStudiesDetailBindingImpl extends ActivityStudiesDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root holds one include, layout_title_bar, bound into slot 2 of the 9 slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {2},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // Views found by id get slots 3 to 8; slots 0 and 1 hold the root layout and the apply
        // button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenex.growup.R.id.rootView, 3);
        sViewsWithIds.put(com.google.android.material.R.id.scrollView, 4);
        sViewsWithIds.put(com.welvenex.growup.R.id.chapter_list, 5);
        sViewsWithIds.put(com.welvenex.growup.R.id.tabLayout, 6);
        sViewsWithIds.put(com.welvenex.growup.R.id.rcv_introduce, 7);
        sViewsWithIds.put(com.welvenex.growup.R.id.tv_consult, 8);
    }
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding titleBar;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings returns the 9-element slot array that the private constructor casts into typed
     * fields.
     */
    public ActivityStudiesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStudiesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.welvenex.growup.widget.NestedScrollLayout) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.tvGoToApply.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[2];
        // Makes this binding the title bar's container, so the child's rebind requests go through
        // it.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // Starts the first full pass so the button and title bar are filled without waiting for a
        // setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x20, which every test in executeBindings
                // includes.
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in this binding's own mask or in the title bar's counts as out of date.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; other
        // ids return false.
        if (67 == variableId) {
            setRightImageClick((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            // selectedTab has no setter, so this branch does the store, dirty bit 0x2,
            // notification and rebind inline. The cast expects an Integer, and any other type
            // throws ClassCastException.
            this.selectedTab = (java.lang.Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(66);
            super.requestRebind();
        }
        else if (91 == variableId) {
            setStudiesDetail((com.welvenex.growup.data.StudiesDetail) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRightImageClick(@Nullable android.view.View.OnClickListener RightImageClick) {
        this.rightImageClick = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setStudiesDetail(@Nullable com.welvenex.growup.data.StudiesDetail StudiesDetail) {
        this.studiesDetail = StudiesDetail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and clears the mask in one locked step, so a setter racing this pass marks a
            // new bit instead of being dropped.
            mDirtyFlags = 0;
        }
        // Snapshot of the fields; the rest of the pass uses these locals only.
        android.view.View.OnClickListener rightImageClick = this.rightImageClick;
        int selectedTab = this.selectedTab;
        com.welvenex.growup.data.StudiesDetail studiesDetail = this.studiesDetail;
        java.lang.String title = this.title;
        android.view.View.OnClickListener backClick = this.backClick;

        java.lang.String studiesDetailButtonText = null;
        boolean studiesDetailEnablePay = false;

        // Button text and enabled state both depend on studiesDetail (0x4) or a full refresh
        // (0x20). With a null studiesDetail the defaults stay: null text and a disabled button.
        if ((dirtyFlags & 0x24L) != 0) {
                if (studiesDetail != null) {
                    // read studiesDetail.buttonText()
                    studiesDetailButtonText = studiesDetail.buttonText();
                    // read studiesDetail.enablePay()
                    studiesDetailEnablePay = studiesDetail.enablePay();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Applies the enabled state and text computed under the same mask above.
            this.tvGoToApply.setEnabled(studiesDetailEnablePay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoToApply, studiesDetailButtonText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleBar.setBackClick(backClick);
        }
        // The right-image listener (0x1) and icon index (0x2) are forwarded to the title bar
        // separately, so each refreshes only on its own change.
        if ((dirtyFlags & 0x21L) != 0) {
            this.titleBar.setRightImageClick(rightImageClick);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Passes the int index straight to the title bar's setRightImageRes; it is 0 until
            // set.
            this.titleBar.setRightImageRes(selectedTab);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.titleBar.setTitle(title);
        }
        // Flushes the title bar's pending bindings in this pass, after every forward above.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public   long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): rightImageClick
        flag 1 (0x2L): selectedTab
        flag 2 (0x4L): studiesDetail
        flag 3 (0x8L): title
        flag 4 (0x10L): backClick
        flag 5 (0x20L): null
    flag mapping end*/

}
