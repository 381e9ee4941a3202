/*
 * Implements the screen popup binding. The constructor pulls nine views from the layout in one
 * pass, keeps the three title TextViews the base class does not expose, and schedules a full bind.
 * Each setter stores its value, ORs in its own dirty bit and asks for a rebind. executeBindings
 * then takes the bits under the lock and updates only the views whose inputs changed; the
 * invalidateAll bit 0x20 forces every update. The selected index drives the selected state of all
 * three titles at once.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class PopupWindowScreenBindingImpl extends PopupWindowScreenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets the index it fills in the bindings array, with the FrameLayout root at
        // index 0. Eight ids therefore need 9 slots in mapBindings. content_layout (index 1) is
        // found but not kept in any field.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.first_title, 2);
        sViewsWithIds.put(R.id.first_recycler, 3);
        sViewsWithIds.put(R.id.second_title, 4);
        sViewsWithIds.put(R.id.second_recycler, 5);
        sViewsWithIds.put(R.id.third_title, 6);
        sViewsWithIds.put(R.id.third_recycler, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView firstTitleText;
    @NonNull
    public final android.widget.TextView secondTitleText;
    @NonNull
    public final android.widget.TextView thirdTitleText;

    public PopupWindowScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupWindowScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: the confirm button (8), then the first,
        // second and third lists (3, 5, 7). Mixing these indices would hand a view to the wrong
        // field or fail a cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The title TextViews at indices 2, 4 and 6 are kept only in this class, because
        // executeBindings writes their text and selected state.
        this.firstTitleText = (android.widget.TextView) bindings[2];
        this.secondTitleText = (android.widget.TextView) bindings[4];
        this.thirdTitleText = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidateAll bit, above the five variable bits 0x1 to 0x10. Every
                // mask in executeBindings includes it, so this assignment redoes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 79, 80, 81 and 23 match those the four setters pass to notifyPropertyChanged. Any
        // other id returns false.
        if (79 == variableId) {
            setFirstTitle((java.lang.String) variable);
        }
        else if (80 == variableId) {
            setSecondTitle((java.lang.String) variable);
        }
        else if (81 == variableId) {
            setThirdTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setConfirmClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstTitle(@Nullable java.lang.String FirstTitle) {
        this.mFirstTitle = FirstTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setSecondTitle(@Nullable java.lang.String SecondTitle) {
        this.mSecondTitle = SecondTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setThirdTitle(@Nullable java.lang.String ThirdTitle) {
        this.mThirdTitle = ThirdTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setConfirmClick(@Nullable android.view.View.OnClickListener ConfirmClick) {
        this.mConfirmClick = ConfirmClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSelectedPosition(int SelectedPosition) {
        // Bit 0x10 makes the next executeBindings redo the selected state of all three titles
        // together.
        this.mSelectedPosition = SelectedPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock. A setter that runs while views are being
            // updated then sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstTitle = mFirstTitle;
        java.lang.String secondTitle = mSecondTitle;
        java.lang.String thirdTitle = mThirdTitle;
        android.view.View.OnClickListener confirmClick = mConfirmClick;
        int selectedPosition = mSelectedPosition;

        // Each mask pairs one variable bit with 0x20: 0x21 first title, 0x22 second, 0x24 third,
        // 0x28 confirm listener, 0x30 selected index. For example, setting only the second title
        // leaves flags 0x2, so only the second block runs.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstTitleText, firstTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondTitleText, secondTitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdTitleText, thirdTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.confirmButton.setOnClickListener(confirmClick);
        }
        // For example, selectedPosition 1 selects secondTitleText and unselects the other two. A
        // value outside 0 to 2, such as -1, leaves all three unselected. The default of 0 selects
        // the first title after construction.
        if ((dirtyFlags & 0x30L) != 0) {
            this.firstTitleText.setSelected(selectedPosition == 0);
            this.secondTitleText.setSelected(selectedPosition == 1);
            this.thirdTitleText.setSelected(selectedPosition == 2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstTitle
        flag 1 (0x2L): secondTitle
        flag 2 (0x4L): thirdTitle
        flag 3 (0x8L): confirmClick
        flag 4 (0x10L): selectedPosition
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
