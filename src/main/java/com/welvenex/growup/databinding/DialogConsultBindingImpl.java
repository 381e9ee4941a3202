/*
 * Concrete binding for the consult dialog: it maps the root, the share layout, the download text
 * and the close icon, then routes three variables to them. imageRes goes to the share layout's
 * ivQrCode, dismissClick to the close icon, and downloadClick to the download text. Each setter
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings snapshots and clears the
 * flags under the lock and touches only the views whose bit, or the invalidateAll bit 0x8, is set.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class DialogConsultBindingImpl extends DialogConsultBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // share_layout, tv_download_qr and iv_close take slots 1 to 3 after the root in slot 0;
        // mapBindings below is sized 4 to match.
        sViewsWithIds.put(R.id.share_layout, 1);
        sViewsWithIds.put(R.id.tv_download_qr, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvDownloadQr;
    @NonNull
    public final android.widget.ImageView ivClose;

    public DialogConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included root view, so it is wrapped with
        // DialogConsultShareBinding.bind, which looks up content_layout and iv_qr_code inside it;
        // an empty slot passes null.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? DialogConsultShareBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDownloadQr = (android.widget.TextView) bindings[2];
        this.ivClose = (android.widget.ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside all three masks (0x9, 0xa and 0xc), so it rebinds every view.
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
        // 65, 31 and 32 select the image, dismiss and download values. Id 65 needs a non-null
        // Integer, because it is unboxed to int.
        if (65 == variableId) {
            setImageRes((java.lang.Integer) variable);
        }
        else if (31 == variableId) {
            setDismissClick((android.view.View.OnClickListener) variable);
        }
        else if (32 == variableId) {
            setDownloadClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageRes(int ImageRes) {
        this.mImageRes = ImageRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setDismissClick(@Nullable android.view.View.OnClickListener DismissClick) {
        this.mDismissClick = DismissClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setDownloadClick(@Nullable android.view.View.OnClickListener DownloadClick) {
        this.mDownloadClick = DownloadClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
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
            mDirtyFlags = 0;
        }
        int imageRes = mImageRes;
        android.view.View.OnClickListener dismissClick = mDismissClick;
        android.view.View.OnClickListener downloadClick = mDownloadClick;

        // 0x9 is imageRes (0x1) or invalidateAll (0x8). Resource id 0 is never applied, so with
        // flags 0x8 and imageRes 0 this call is skipped and the image view keeps what it already
        // shows.
        if ((dirtyFlags & 0x9L) != 0 && imageRes != 0) {
            this.shareLayout.ivQrCode.setImageResource(imageRes);
        }
        // 0xa is dismissClick or invalidateAll; a null listener leaves the close icon with no
        // click handler.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivClose.setOnClickListener(dismissClick);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.tvDownloadQr.setOnClickListener(downloadClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageRes
        flag 1 (0x2L): dismissClick
        flag 2 (0x4L): downloadClick
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
