/*
 * Binds the footer icon. setIconResId, or setVariable with id 50, stores the resource id and sets
 * dirty bit 0x1, and executeBindings applies it to the single image view through
 * AppUtils.setImageResource. The constructor invalidates everything, so the first pass sets the
 * icon even when no id was given, using the default 0.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.AppUtils;

public class ItemCurriculumLearnLessonFooterBindingImpl extends ItemCurriculumLearnLessonFooterBinding  {

    /**
     * Bits are 0x1 for a changed icon id and 0x2 for everything; any nonzero value means a rebind
     * is pending.
     */
    public long dirtyFlags = -1;
    @NonNull
    public final android.widget.ImageView iconView;

    public ItemCurriculumLearnLessonFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root, which is the image view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemCurriculumLearnLessonFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.iconView = (android.widget.ImageView) bindings[0];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            // Casts and then unboxes, so a null or non-Integer variable throws.
            setIconResId((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconResId(int IconResId) {
        this.mIconResId = IconResId;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock so a concurrent set marks the next pass instead of being
            // lost.
            this.dirtyFlags = 0;
        }
        int iconResId = this.mIconResId;

        // 0x3 covers both bits, so either a new id or invalidateAll reapplies the image.
        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.setImageResource(iconView, iconResId);
        }
    }
}
