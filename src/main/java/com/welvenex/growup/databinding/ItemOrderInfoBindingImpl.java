/*
 * Shows one label and value pair taken from an OrderInfo. setInfo stores the value, sets bit 0x1
 * and requests a rebind, and setVariable maps id 41 to it. executeBindings reads the pair from
 * getOrderInfo and writes its first element to the description view and its second to the value
 * view. It does this whenever the info bit or the invalidateAll bit is set.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class ItemOrderInfoBindingImpl extends ItemOrderInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_info_desc, 1);
        sViewsWithIds.put(R.id.tv_info_value, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemOrderInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0 and the two text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 set, so the first pass writes both texts.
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
        // Only id 41 is accepted and any other id returns false. A value that is not an OrderInfo
        // fails the cast.
        if (41 == variableId) {
            setInfo((com.welvenex.growup.data.OrderInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.welvenex.growup.data.OrderInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and the reset happen together under the lock, so a concurrent setInfo
            // is not lost.
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.OrderInfo info = mInfo;
        kotlin.Pair<java.lang.String, java.lang.String> infoOrderInfo = null;
        java.lang.String infoOrderInfoFirst = null;
        java.lang.String infoOrderInfoSecond = null;

        // 0x3 combines the info bit and invalidateAll, and either one recomputes the two strings.
        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    // read info.orderInfo
                    infoOrderInfo = info.getOrderInfo();
                }
                // The pair is null either when info is null or when info holds no pair, and in
                // both cases both texts are cleared. Example: a pair (A, B) puts A in the
                // description view and B in the value view.
                if (infoOrderInfo != null) {
                    // read info.orderInfo.first
                    infoOrderInfoFirst = infoOrderInfo.getFirst();
                    // read info.orderInfo.second
                    infoOrderInfoSecond = infoOrderInfo.getSecond();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoDesc, infoOrderInfoFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfoValue, infoOrderInfoSecond);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
