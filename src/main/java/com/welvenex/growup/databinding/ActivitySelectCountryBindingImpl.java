/*
 * Binds a country-selection screen made of a root layout, an included title bar, a RecyclerView
 * and a SideBarView. The bound variables are a title and a back-click listener, and both are
 * passed on to the title bar. A setter records a dirty bit and requests a rebind. executeBindings
 * consumes those bits, updates only the matching title-bar properties, then runs the title bar's
 * pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.widget.SideBarView;
import com.welvenex.growup.R;

public class ActivitySelectCountryBindingImpl extends ActivitySelectCountryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the LinearLayout root, which carries the include, slot 1 is the title bar, and
        // slots 2 and 3 hold the list and side bar found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {2131493022});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.sideBarView, 3);
    }
    @NonNull
    public final LinearLayout mboundView0;
    @Nullable
    public final LayoutTitleBarBinding mboundView01;

    public ActivitySelectCountryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root view is mapped into a four-slot array before the private constructor casts the
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySelectCountryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SideBarView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutTitleBarBinding) bindings[1];
        // Marking the title bar as contained links its rebinds and its lifecycle owner to this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 forces both branches of executeBindings, because each mask includes it.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included title bar also makes this binding report pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts variable ids 96 and 5. Other ids return false and leave the fields untouched.
        boolean variableSet = true;
        if (96 == variableId) {
            setTitle((String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title changes set bit 0x1, which is combined with 0x4 in the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            // Back-click changes set bit 0x2, which is matched by the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so concurrent setters are picked up
        // by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String title = mTitle;
        final View.OnClickListener backClick = mBackClick;

        // For example, after only setBackClick the flags are 0x2. 0x2 & 0x6 is nonzero and 0x2 &
        // 0x5 is zero, so only the listener is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setTitle(title);
        }
        // Pushing the values before this call lets the title bar bind them in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flags: 0x1 title, 0x2 backClick, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
