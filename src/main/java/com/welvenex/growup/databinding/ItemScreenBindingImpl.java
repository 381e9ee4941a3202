/*
 * Shows a TabLabel in a single TextView. The text is the label's value, or a placeholder string
 * resource when the value is null, and the selected state goes through AppUtils.setSelected.
 * setTabLabel and invalidateAll mark dirty bits, and executeBindings snapshots and clears them
 * before updating the view.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.TabLabel;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ItemScreenBindingImpl extends ItemScreenBinding {
    /**
     * Bit 1 marks a new tabLabel and bit 2 a full rebind. executeBindings adds 8 when the value is
     * null and 4 otherwise.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView mboundView0;

    public ItemScreenBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 1, null, null));
    }

    private ItemScreenBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0);
        // invalidateAll immediately replaces this with 2, so the first pass binds both text and
        // selection.
        this.mDirtyFlags = -1;
        TextView textView = (TextView) bindings[0];
        this.mboundView0 = textView;
        textView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setTabLabel(@Nullable TabLabel tabLabel) {
        this.tabLabel = tabLabel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 70 is the only id that setVariable accepts for this setter; any other id returns false
        // there.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (70 != variableId) {
            return false;
        }
        setTabLabel((TabLabel) obj);
        return true;
    }

    @Override
    public void executeBindings() {
        String labelValueString;
        boolean selected;
        long dirtyFlags;
        boolean isNullRequired;
        // The flags are snapshotted and cleared under the lock, so setTabLabel calls made during
        // this pass schedule a new pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TabLabel tabLabel = this.tabLabel;
        // Mask 3 covers both the tabLabel bit and the full-rebind bit.
        long labelChanged = dirtyFlags & 3;
        isNullRequired = false;
        if (labelChanged != 0) {
            if (tabLabel != null) {
                selected = tabLabel.isSelected();
                labelValueString = tabLabel.getValue();
            } else {
                labelValueString = null;
                selected = false;
            }
            // Example: a null tabLabel gives a null value and selected false, so the view shows
            // the all_label resource text and is set unselected.
            isNullRequired = labelValueString == null;
            if (labelChanged != 0) {
                dirtyFlags |= isNullRequired ? 8 : 4;
            }
        } else {
            labelValueString = null;
            selected = false;
        }
        // Bits 4 and 8 lie outside mask 3, so this equals labelChanged. With neither input bit
        // set, the view is left untouched.
        long bindChanged = dirtyFlags & 3;
        String displayString = null;
        if (bindChanged != 0) {
            // a label without a value shows a fixed placeholder text
            if (isNullRequired) {
                displayString = this.mboundView0.getResources().getString(R.string.all_label);
            } else {
                displayString = labelValueString;
            }
        }
        if (bindChanged != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, displayString);
            AppUtils.setSelected(this.mboundView0, selected);
        }
    }
}
