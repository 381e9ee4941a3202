/*
 * Binds the update-version dialog to two click listeners, a version string and a force-update
 * flag. Setters raise a dirty bit and request a rebind. executeBindings snapshots and clears the
 * flags, then updates only the views whose input changed, or all of them when 0x10 is set. The
 * force-update flag controls the close image, mboundView3: true hides it with GONE, while false or
 * null shows it. The close listener sits on that same image, and the string set by setContent
 * becomes versionLabel's text.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

public class DialogUpdateVersionBindingImpl extends DialogUpdateVersionBinding {

    /**
     * Seven views are found by id into slots 4 to 10; the constructor reads slots 0 to 3 without
     * an entry here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenex.growup.R.id.view_background, 4);
        sViewsWithIds.put(com.welvenex.growup.R.id.iv_icon, 5);
        sViewsWithIds.put(com.welvenex.growup.R.id.tv_update_title, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(com.welvenex.growup.R.id.progressBar, 8);
        sViewsWithIds.put(com.welvenex.growup.R.id.tv_progress, 9);
        sViewsWithIds.put(com.welvenex.growup.R.id.view_bottom, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView3;

    public DialogUpdateVersionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogUpdateVersionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvUpdate.setTag(null);
        this.versionLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (22 == variableId) {
            setCloseClick((android.view.View.OnClickListener) variable);
        }
        else if (99 == variableId) {
            setUpdateClick((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            // Values arrive as Object and are cast. A value of the wrong type throws
            // ClassCastException, and unknown ids return false.
            setContent((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setForceUpdate((java.lang.Boolean) variable);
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
    public void setUpdateClick(@Nullable android.view.View.OnClickListener UpdateClick) {
        this.mUpdateClick = UpdateClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable java.lang.String VersionText) {
        // The content is kept in mVersionText and is written to versionLabel on the next pass.
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    @Override
    public void setForceUpdate(@Nullable java.lang.Boolean Hidden) {
        // Stored in mHidden; null is accepted here and is read as false when bound.
        this.mHidden = Hidden;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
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
        android.view.View.OnClickListener closeClick = mCloseClick;
        android.view.View.OnClickListener updateClick = mUpdateClick;
        java.lang.String versionText = mVersionText;
        java.lang.Boolean hidden = mHidden;
        int hiddenViewGONE = 0;
        boolean hiddenGetValue = false;

        if ((dirtyFlags & 0x18L) != 0) {
            // safeUnbox turns a null flag into false, which leaves the close image visible.
            hiddenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hidden);
            if((dirtyFlags & 0x18L) != 0) {
                if(hiddenGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // For example, setForceUpdate(true) leaves the flags at 0x8, which matches 0x18,
                // so hiddenViewGONE becomes View.GONE. A full rebind with a null flag gives
                // View.VISIBLE.
                hiddenViewGONE = hiddenGetValue ? View.GONE : View.VISIBLE;
        }
        // The listener and the visibility of the same image use separate bits, so changing one
        // leaves the other untouched.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setOnClickListener(closeClick);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setVisibility(hiddenViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvUpdate.setOnClickListener(updateClick);
        }
        // Runs when the content bit 0x4 or the full-rebind bit is set.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionLabel, versionText);
        }
    }
    // bit 0: closeClick, bit 1: updateClick, bit 2: versionText, bit 3: hidden, bit 4: rebind everything,
    // bits 5 and 6: hidden was false / true
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
