/*
 * Concrete binding for the certificate dialog: it maps the root, two included layouts, the
 * save-image text and the close icon. It routes closeClick to the close icon and saveImageClick to
 * the save text. Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock and sets only the listeners whose bit, or the
 * invalidateAll bit 0x4, is set.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class DialogCurriculumCertificateBindingImpl extends DialogCurriculumCertificateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // include_save_image goes to slot 1 and include_certificate to slot 2, so the constructor
        // hands slot 2 to certificateLayout and slot 1 to includeSaveImage.
        sViewsWithIds.put(R.id.include_save_image, 1);
        sViewsWithIds.put(R.id.include_certificate, 2);
        sViewsWithIds.put(R.id.tv_save_image, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSaveImage;
    @NonNull
    public final android.widget.ImageView ivClose;

    public DialogCurriculumCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCurriculumCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included root is wrapped with its view binding's bind method; an empty slot yields
        // null.
        super(bindingComponent, root, 0
            , (bindings[2] != null) ? LayoutCurriculumCertificateBinding.bind((View) bindings[2]) : null
            , (bindings[1] != null) ? LayoutCurriculumCertificateShareBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSaveImage = (android.widget.TextView) bindings[3];
        this.ivClose = (android.widget.ImageView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks (0x5 and 0x6), so a full pass rebinds both listeners.
                mDirtyFlags = 0x4L;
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
        // 22 selects the close listener and 69 the save listener; other ids return false.
        if (22 == variableId) {
            setCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setSaveImageClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseClick(@Nullable android.view.View.OnClickListener CloseClick) {
        this.mCloseClick = CloseClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSaveImageClick(@Nullable android.view.View.OnClickListener SaveImageClick) {
        this.mSaveImageClick = SaveImageClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a setter called during a pass leave its bit for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener closeClick = mCloseClick;
        android.view.View.OnClickListener saveImageClick = mSaveImageClick;

        // After setSaveImageClick alone the flags are 0x2. Since 0x2 & 0x5 is 0, the close
        // listener is kept, and since 0x2 & 0x6 is nonzero, the save listener is set.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivClose.setOnClickListener(closeClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvSaveImage.setOnClickListener(saveImageClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeClick
        flag 1 (0x2L): saveImageClick
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
