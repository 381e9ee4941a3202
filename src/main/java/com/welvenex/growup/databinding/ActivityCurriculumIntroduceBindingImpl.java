/*
 * Binds a curriculum introduction screen whose bound values all go to an included title bar: a
 * title, a back click listener, a right-image click listener, and an int kept in mProgress that
 * becomes the title bar's right image resource. Setters record a dirty bit and request a rebind.
 * Then executeBindings takes a snapshot of the bits, clears them, passes just the changed values
 * to the title bar and runs the title bar's own bindings. The other views are only located and
 * exposed through the parent class, and nothing is bound to them here.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welvenex.growup.R;

public class ActivityCurriculumIntroduceBindingImpl extends ActivityCurriculumIntroduceBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title bar include sits under the root in slot 1. Slots 2 to 9 are found by id, and
        // together with the root in slot 0 this gives the 10 slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(com.google.android.material.R.id.scrollView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.rcv_introduce, 6);
        sViewsWithIds.put(R.id.tv_try_to_learn, 7);
        sViewsWithIds.put(R.id.tv_apply, 8);
        sViewsWithIds.put(R.id.tv_go_to_learn, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding mboundView0;

    public ActivityCurriculumIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCurriculumIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observable fields means onFieldChange is never used. Each slot index here
        // decides which mapped view backs an inherited field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (com.welvenex.growup.widget.NestedScrollLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is the only view here outside the id table, and its tag is cleared after
        // mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four variable bits, and every mask in executeBindings
                // includes it, so this value forces all four forwarded values to be resent.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setRightImageClick((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setRightImage((java.lang.Integer) variable);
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
        this.mRightImageClick = RightImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setRightImage(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rightImageClick = mRightImageClick;
        int progress = mProgress;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener backClick = mBackClick;

        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView0.setRightImageClick(rightImageClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The int kept in mProgress is forwarded as the title bar's right image resource.
            this.mboundView0.setRightImageRes(progress);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // The title bar runs its pending bindings after receiving the new values, so they reach
        // its views in this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rightImageClick
        flag 1 (0x2L): progress
        flag 2 (0x4L): title
        flag 3 (0x8L): backClick
        flag 4 (0x10L): null
    flag mapping end*/
}
