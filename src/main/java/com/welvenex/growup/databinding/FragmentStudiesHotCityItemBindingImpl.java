/*
 * Binds one DictionaryData row to a FrameLayout that holds a TextView. setItem and setVariable
 * store the item and raise bit 0x1, invalidateAll raises 0x2, and each of these schedules a
 * rebind. executeBindings then takes and clears the flags under the lock and writes the item's
 * value into the text view. The two views are found by tag, since mapBindings gets no id map.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.DictionaryData;

public class FragmentStudiesHotCityItemBindingImpl extends FragmentStudiesHotCityItemBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView valueText;

    public FragmentStudiesHotCityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
            );
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        setRootTag(root);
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
        // Only id 29, the same id setItem reports through notifyPropertyChanged, is accepted; any
        // other id returns false. A value of another type passed with id 29 fails the cast.
        if (29 == variableId) {
            setItem((DictionaryData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable DictionaryData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 full rebind, so it is not lost when only the item changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Copying and clearing under the lock means a setItem that arrives during binding
            // raises a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DictionaryData item = mItem;
        String itemValue = null;
        // Example: after setItem only 0x1 is set, 0x1 & 0x3 is nonzero, so the text is rewritten.
        // A null item writes null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemValue = item.getValue();
                }

                TextViewBindingAdapter.setText(this.valueText, itemValue);
        }
    }
    // dirty flags: 0x1 item changed, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
