/*
 * Binds an edit dialog's data and two click listeners to its views, tracking which inputs changed
 * in a bit mask. Each setter stores its value, sets one bit under the object lock, reports the
 * change and requests a rebind; setVariable routes ids 29, 10 and 23 to those setters.
 * executeBindings then takes and clears the mask and pushes only what it covers: hint and texts
 * for the data, and each listener to its own view. invalidateAll sets a separate bit that every
 * mask includes, which forces a full push.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class DialogEditBindingImpl extends DialogEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each bound view id to its slot in the array that mapBindings fills. Slot 0 is taken
        // by the root, so the array size passed below is 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_content, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.btn_confirm, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCancel;

    public DialogEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 3 and 1 go to the base constructor as btnConfirm and edtContent. Slot 0 is the root
     * FrameLayout and slot 2 the cancel text view, and those two are held only by this class.
     */
    private DialogEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes the data and both listeners
        // even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because bit 0x8 on its own matches
                // all three masks tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a setter or invalidateAll until the next
        // executeBindings clears the mask.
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
        if (29 == variableId) {
            setData((com.welvenex.growup.ui.dialog.EditDialog.EditDialogData) variable);
        }
        else if (10 == variableId) {
            setCancelClick((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setConfirmClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welvenex.growup.ui.dialog.EditDialog.EditDialogData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id reported matches the one setVariable maps to setData, so observers see the same
        // id whichever way the value was set.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCancelClick(@Nullable android.view.View.OnClickListener CancelClick) {
        this.mCancelClick = CancelClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setConfirmClick(@Nullable android.view.View.OnClickListener ConfirmClick) {
        this.mConfirmClick = ConfirmClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the mask in one locked step means a setter that runs during
            // this pass sets its bit afterwards and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenex.growup.ui.dialog.EditDialog.EditDialogData data = mData;
        android.view.View.OnClickListener cancelClick = mCancelClick;
        android.view.View.OnClickListener confirmClick = mConfirmClick;
        java.lang.String dataHintContent = null;
        java.lang.String dataContent = null;
        java.lang.String dataConfirmButton = null;

        // 0x9 is the data bit plus the invalidateAll bit. Example: after only setCancelClick the
        // mask is 0x2, 0x2 & 0x9 is 0, and the text views are left alone.
        if ((dirtyFlags & 0x9L) != 0) {

                // With null data all three strings stay null, so the hint, the input text and the
                // button label are all cleared.
                if (data != null) {
                    // read data.hintContent
                    dataHintContent = data.hintContent;
                    // read data.content
                    dataContent = data.content;
                    // read data.confirmButton
                    dataConfirmButton = data.confirmButton;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.edtContent.setHint(dataHintContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, dataConfirmButton);
        }
        // 0xa is cancelClick plus invalidateAll. In the example above, 0x2 & 0xa is 0x2, so only
        // this listener is reassigned.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvCancel.setOnClickListener(cancelClick);
        }
        // 0xc is confirmClick plus invalidateAll. A null listener passed here removes the click
        // handler.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnConfirm.setOnClickListener(confirmClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): cancelClick
        flag 2 (0x4L): confirmClick
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
