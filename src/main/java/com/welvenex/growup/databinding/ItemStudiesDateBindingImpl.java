/*
 * Shows one StudiesCampTime as text in a single TextView, using the string from its
 * campTimeFormat(). setCampTime stores the value, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets the full-rebind bit 0x2 instead. executeBindings takes the bits and clears
 * them under the lock, then writes the text when either bit is set.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemStudiesDateBindingImpl extends ItemStudiesDateBinding {

    @NonNull
    public final android.widget.TextView textView;

    public ItemStudiesDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view count of 1 gives a one-slot array, and slot 0 is the text view the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemStudiesDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending campTime bit is dropped. That loses
                // nothing, because the 0x3 mask in executeBindings covers 0x2 as well.
                mDirtyFlags = 0x2L;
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
        // Id 9 is the same id setCampTime passes to notifyPropertyChanged. Any other id leaves the
        // binding unchanged and returns false.
        if (9 == variableId) {
            setCampTime((com.welvenex.growup.data.StudiesCampTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampTime(@Nullable com.welvenex.growup.data.StudiesCampTime CampTime) {
        this.mCampTime = CampTime;
        synchronized(this) {
            // The bit is set before requestRebind so the next executeBindings pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and clearing in one locked step means a setter that runs during the pass
            // marks its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringCampTimeFormat = null;
        com.welvenex.growup.data.StudiesCampTime campTime = mCampTime;

        // The mask 0x3 is campTime 0x1 or full rebind 0x2. After only setCampTime, 0x1 & 0x3 =
        // 0x1, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null campTime the string stays null, and null is what gets passed to
                // setText.
                if (campTime != null) {
                    javaLangStringCampTimeFormat = campTime.campTimeFormat();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringCampTimeFormat);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): campTime
        flag 1 (0x2L): null
    flag mapping end*/
}
