/*
 * Connects the privacy-agreement dialog's views to two click-listener variables. The constructor
 * resolves the views into an array through mapBindings and passes them to the base class. Each
 * setter stores its listener, raises one dirty bit and requests a rebind. executeBindings then
 * attaches only the listeners whose own bit, or the rebind-everything bit, is set. The flags are
 * read and written under the instance lock, so setters and the rebind can run on different
 * threads.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

public class DialogPrivacyAgreementBindingImpl extends DialogPrivacyAgreementBinding {

    /**
     * Maps view ids to slot numbers in the array that the private constructor reads by index; for
     * example, slot 4 becomes the ScrollView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenex.growup.R.id.tv_privacy_agreement_title, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(com.welvenex.growup.R.id.tv_privacy_agreement_content, 5);
        sViewsWithIds.put(com.welvenex.growup.R.id.iv_privacy_icon, 6);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public DialogPrivacyAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 to 6, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogPrivacyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.agreeText.setTag(null);
        this.disagreeText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 2 alone, so the first
        // executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 2 by itself already satisfies both masks in
                // executeBindings.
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
        // Unknown ids leave variableSet false; a value that is not an OnClickListener throws
        // ClassCastException at the cast.
        if (30 == variableId) {
            setDisagreeClick((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAgreeClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisagreeClick(@Nullable android.view.View.OnClickListener DisagreeClick) {
        this.mDisagreeClick = DisagreeClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setAgreeClick(@Nullable android.view.View.OnClickListener AgreeClick) {
        this.mAgreeClick = AgreeClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable field is ever tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that a setter running during the rebind
            // sets its bit again, and the next pass picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener disagreeClick = mDisagreeClick;
        android.view.View.OnClickListener agreeClick = mAgreeClick;
        // 0x6 is the agree bit plus rebind-everything. After only setAgreeClick the flags are 0x2,
        // so this branch runs and the 0x5 branch below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.agreeText.setOnClickListener(agreeClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.disagreeText.setOnClickListener(disagreeClick);
        }
    }
    // bit 0: disagreeClick, bit 1: agreeClick, bit 2: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
