/*
 * Binds the curriculum screen, made of a tab layout, a ViewPager2 and an included title bar, and
 * forwards two variables into that title bar: a title string and a back-click listener. Setters
 * set bit 0x1 or 0x2 and request a rebind. executeBindings copies and clears the flags, passes
 * each changed value to the title bar and then executes the title bar's bindings. The title bar
 * also takes part in invalidateAll, hasPendingBindings and setLifecycleOwner.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welvenex.growup.R;

public class ActivityMyCurriculumBindingImpl extends ActivityMyCurriculumBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Four slots in all: the root at 0 includes layout_title_bar into slot 1, and the id table
        // puts the tab layout at 2 and the view pager at 3.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.tabLayout, 2);
        viewIndexes.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @Nullable
    public final com.welvenex.growup.databinding.LayoutTitleBarBinding titleBar;

    public ActivityMyCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexes));
    }
    private ActivityMyCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With no observed local fields, onFieldChange returns false. The tab layout and view
        // pager go to the base class, while the title bar is kept in this class's own field.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.titleBar = (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[1];
        setContainedBinding(this.titleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass with the full-pass bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both update masks, 0x6 and 0x5, so after this call both the title and
                // the back click reach the title bar.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Ids 96 and 5 match the notifyPropertyChanged calls in setTitle and setBackClick; any
        // other id returns false and changes nothing.
        if (96 == variableId) {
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
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in the lock so changes made during this pass are kept for
        // the next.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener backClick = mBackClick;
        // Example: after only setTitle the flags are 0x1. 0x1 & 0x6 is zero, so the back listener
        // is not sent again, and 0x1 & 0x5 is nonzero, so the title is.
        if ((dirtyFlags & 0x6L) != 0) {
                this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                this.titleBar.setTitle(title);
        }
        // Runs the title bar's own bindings in this same pass, after it has received the new
        // values.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): backClick
        flag 2 (0x4L): null
    flag mapping end*/
}
