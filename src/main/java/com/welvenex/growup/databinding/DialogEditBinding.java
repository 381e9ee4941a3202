/*
 * Holds typed references to an edit dialog layout's text input and confirm button, plus the three
 * bindable values that layout reads: the dialog data and the cancel and confirm listeners. A
 * subclass must supply the three setters. inflate builds the concrete binding from the dialog_edit
 * layout with no parent, so the returned root is not attached to anything.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.ui.dialog.EditDialog;

public abstract class DialogEditBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edtContent;
    /** The same input as {@link #edtContent}. */
    @NonNull
    public final AppCompatEditText etInput;
    @NonNull
    public final TextView btnConfirm;

    @Bindable
    public EditDialog.EditDialogData mData;
    @Bindable
    public View.OnClickListener mCancelClick;
    @Bindable
    public View.OnClickListener mConfirmClick;

    /**
     * Parameter order is btnConfirm, then edtContent. The implementation passes the views mapped
     * at slots 3 and 1, in that order.
     */
    public DialogEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnConfirm
        , AppCompatEditText edtContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.edtContent = edtContent;
        this.etInput = edtContent;
    }

    public abstract void setData(@Nullable EditDialog.EditDialogData data);

    public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

    public abstract void setConfirmClick(@Nullable View.OnClickListener confirmClick);

    @NonNull
    public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's layout attributes are not resolved
        // against a container, and the caller attaches the root itself.
        return (DialogEditBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.dialog_edit, null, false, DataBindingUtil.getDefaultComponent());
    }
}
