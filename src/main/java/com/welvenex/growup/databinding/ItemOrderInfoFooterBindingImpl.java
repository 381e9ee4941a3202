/*
 * Implements the footer binding. The constructor finds the root LinearLayout and the consult
 * TextView in one pass over the view tree, then marks the whole binding dirty. setWechatClick, or
 * setVariable, stores the listener, sets its dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock on this. If the listener or the whole binding is
 * dirty, it attaches the listener to tvConsult.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class ItemOrderInfoFooterBindingImpl extends ItemOrderInfoFooterBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_consult takes index 1 of the bindings array and the root takes index 0, so
        // mapBindings is given an array size of 2.
        sViewsWithIds.put(R.id.tv_consult, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemOrderInfoFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrderInfoFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any pending per-variable bit is replaced by the
                // full-rebind bit 0x2, which every executeBindings mask includes.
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
        // Only id 105 is handled, the same id setWechatClick passes to notifyPropertyChanged. Any
        // other id returns false, telling the caller this layout has no such variable.
        if (105 == variableId) {
            setWechatClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWechatClick(@Nullable android.view.View.OnClickListener WechatClick) {
        this.mWechatClick = WechatClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding hear of the change at once. The view itself changes
        // only later, when executeBindings runs.
        notifyPropertyChanged(105);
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
            // The flags are read and zeroed in one locked step. A setter that runs during the bind
            // then sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener wechatClick = mWechatClick;

        // 0x3 covers wechatClick (0x1) and invalidateAll (0x2). For example, right after
        // construction the flags are 0x2, so the listener is set on tvConsult even while it is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvConsult.setOnClickListener(wechatClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wechatClick
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
