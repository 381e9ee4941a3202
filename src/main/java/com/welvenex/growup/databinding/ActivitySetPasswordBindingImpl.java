/*
 * Binds a password screen made of edit fields, two groups, a confirm text and an included title
 * bar. The title bar is held by the base class as titleBar and is also the one locally observed
 * field. The title and back-click variables mark dirty bits and request a rebind, and
 * executeBindings forwards them to titleBar. A change reported by the title bar itself sets its
 * own bit, so the binding stays pending until the next pass runs.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.welvenex.growup.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: the ConstraintLayout root in 0 carries the include, the title bar
        // binding is in 1, and views 2 to 16 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {1},
            new int[] {2131493022});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_set_password_title, 2);
        sViewsWithIds.put(R.id.tv_set_password_hint, 3);
        sViewsWithIds.put(R.id.view_password, 4);
        sViewsWithIds.put(R.id.edt_password, 5);
        sViewsWithIds.put(R.id.view_affirm_password, 6);
        sViewsWithIds.put(R.id.edt_affirm_password, 7);
        sViewsWithIds.put(R.id.view_old_password, 8);
        sViewsWithIds.put(R.id.edt_old_password, 9);
        sViewsWithIds.put(R.id.view_new_password, 10);
        sViewsWithIds.put(R.id.edt_new_password, 11);
        sViewsWithIds.put(R.id.view_affirm_new_password, 12);
        sViewsWithIds.put(R.id.edt_affirm_new_password, 13);
        sViewsWithIds.put(R.id.group_set_password, 14);
        sViewsWithIds.put(R.id.group_update_password, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one local field is observed, namely the title bar at local field id 0, which
        // onFieldChange handles. The title bar binding itself is passed in slot 1.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[13]
            , (AppCompatEditText) bindings[7]
            , (AppCompatEditText) bindings[11]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[5]
            , (Group) bindings[14]
            , (Group) bindings[15]
            , (LayoutTitleBarBinding) bindings[1]
            , (TextView) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[12]
            , (View) bindings[6]
            , (View) bindings[10]
            , (View) bindings[8]
            , (View) bindings[4]
            );
        // titleBar is set by the base constructor, so it can only be registered as contained after
        // super returns.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass writes every value into the fully assigned views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Both masks, 0xc and 0xa, contain it.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when either this binding's flags or titleBar's bindings have work left.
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
        // Ids 96 and 5 map to setTitle and setBackClick. Any other id returns false.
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
            // In this file the title uses bit 0x2, because 0x1 belongs to the observed title bar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            // Back click uses bit 0x4 here and is matched by the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // titleBar observes the same lifecycle owner as this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Other ids return false.
        switch (localFieldId) {
            case 0 :
                LayoutTitleBarBinding changedTitleBar = (LayoutTitleBarBinding) object;
                return onChangeTitleBar(fieldId);
        }
        return false;
    }
    /**
     * A true return means this binding marked itself dirty. Other field ids are ignored.
     */
    public final boolean onChangeTitleBar(int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 is in neither mask in executeBindings. It does make hasPendingBindings
                // true until the next pass clears it.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps setter bits that arrive during a pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String title = mTitle;
        final View.OnClickListener backClick = mBackClick;

        // 0xc is backClick (0x4) ORed with full rebind (0x8). For example, flags of 0x1 alone skip
        // both branches and only run the flush below.
        if ((dirtyFlags & 0xcL) != 0) {
            this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.titleBar.setTitle(title);
        }
        // The title bar's pending bindings run after it receives the new title and listener.
        executeBindingsOn(titleBar);
    }
    // dirty flags: 0x1 title bar, 0x2 title, 0x4 backClick, 0x8 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
