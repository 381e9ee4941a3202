/*
 * Implements the WeChat consult binding, which holds the root LinearLayout and the ivWechat image.
 * It shows the drawable resource id kept in mConsultType on that image. setConsultType, or
 * setVariable, stores the id, sets dirty bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the bits under the lock. It sets the image resource only when the id or the whole binding
 * is dirty and the id is not 0.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class LayoutWechatConsultBindingImpl extends LayoutWechatConsultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_wechat takes index 1 and the root takes index 0, hence the array size of 2 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.iv_wechat, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutWechatConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutWechatConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the bit 0x2. executeBindings treats that bit as
                // making consultType dirty too.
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
        if (65 == variableId) {
            // The variable must be a non-null Integer, because the cast and the unboxing into
            // setConsultType throw otherwise. Only id 65 is accepted; other ids return false.
            setConsultType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsultType(int ConsultType) {
        this.mConsultType = ConsultType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reported under id 65, the same id setVariable accepts.
        notifyPropertyChanged(65);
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
            // The flags are zeroed in the same locked step that reads them. A setter running
            // during this bind then sets a fresh bit and triggers its own rebind.
            mDirtyFlags = 0;
        }
        int consultType = mConsultType;

        // A 0 id skips setImageResource, so ivWechat keeps whatever it showed before. The dirty
        // bits are already cleared, so a later bind does not retry that 0. For example, after
        // construction with consultType still 0, the layout's own image stays.
        if ((dirtyFlags & 0x3L) != 0 && consultType != 0) {
            this.ivWechat.setImageResource(consultType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consultType
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
