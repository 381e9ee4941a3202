/*
 * Shows a TabLabel's value in one TextView. setTabLabel or setVariable with id 70 store the object
 * in mTabLabel, set dirty bit 0x1 and request a rebind, while invalidateAll sets bit 0x2.
 * executeBindings swaps the bits out under the lock and, when either is set, reads getValue from
 * the label and writes it to the TextView.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.data.TabLabel;

public class ItemTagTabLabelBindingImpl extends ItemTagTabLabelBinding {

    @NonNull
    public final android.widget.TextView textView;

    public ItemTagTabLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemTagTabLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the text even if no label is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 70 returns false and leaves the binding unchanged.
        if (70 == variableId) {
            setTabLabel((com.welvenex.growup.data.TabLabel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabLabel(@Nullable TabLabel TabLabel) {
        this.mTabLabel = TabLabel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0 and this returns false, so field changes
        // never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the label is null, so a null label gives the TextView a null text value.
        java.lang.String javaLangStringValue = null;
        com.welvenex.growup.data.TabLabel tabLabel = mTabLabel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (tabLabel != null) {
                    javaLangStringValue = tabLabel.getValue();
                }
        }
        // Example: after setTabLabel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, javaLangStringValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabLabel
        flag 1 (0x2L): null
    flag mapping end*/
}
