/*
 * Binds one outline list row. The setters store a title string, an integer position and a click
 * listener, set that value's bit in a shared dirty mask and request a rebind. executeBindings then
 * writes only the changed values into the views: the index text shows position plus one, the
 * content text shows the title, and the root layout gets the click listener. Every read and write
 * of the mask happens under this object's lock.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCurriculumOutlineBindingImpl extends ItemCurriculumOutlineBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCurriculumOutlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the root: slot 0 is the ConstraintLayout, and
        // slots 1 and 2 are the index and content TextViews handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemCurriculumOutlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.indexView.setTag(null);
        this.contentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the 0x8 bit, which is part of every mask that executeBindings tests, so the
        // first bind pass writes all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but the result still forces a full rebind because 0x8
                // is in each tested mask.
                mDirtyFlags = 0x8L;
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
        // Each id that matches goes to its typed setter; any other id leaves the row unchanged and
        // returns false.
        if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (40 == variableId) {
            // The cast unboxes an Integer, so passing null here throws NullPointerException.
            setPosition((int) variable);
        }
        else if (47 == variableId) {
            setItemClick((android.view.View.OnClickListener) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setItemClick(@Nullable android.view.View.OnClickListener itemClick) {
        this.mItemClick = itemClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The row observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so any setter that runs afterwards
            // marks a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        int position = mPosition;
        android.view.View.OnClickListener itemClick = mItemClick;
        // 0x9 means the title bit or the invalidate-all bit.
        long dirtyFlagsOrZero = dirtyFlags & (0x1L | 0x8L);
        int androidxDatabindingViewDataBindingSafeUnboxIntegerPosition1 = 0;
        // 0xa means the position bit or the invalidate-all bit; for example, position 0 is shown
        // as "1".
        if ((dirtyFlags & 0xaL) != 0) {
            // read position + 1
            androidxDatabindingViewDataBindingSafeUnboxIntegerPosition1 = position + 1;
        }
        java.lang.String stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxIntegerPosition11 = null;
        if ((dirtyFlags & 0xaL) != 0) {
            // read String.valueOf(position + 1)
            stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxIntegerPosition11 = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxIntegerPosition1);
        }

        // 0xc means the click-listener bit or the invalidate-all bit.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexView, stringValueOfAndroidxDatabindingViewDataBindingSafeUnboxIntegerPosition11);
        }
        if (dirtyFlagsOrZero != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, title);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): position
        flag 2 (0x4L): itemClick
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
