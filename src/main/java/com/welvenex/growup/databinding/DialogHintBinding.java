/*
 * Base binding for a hint dialog layout. It holds the container LinearLayout and three bindable
 * values: the dialog data and the cancel and confirm listeners, whose setters a subclass must
 * supply. inflate builds the binding from the dialog_hint layout without a parent, so the returned
 * root is not attached to anything.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.ui.dialog.HintDialog;

public abstract class DialogHintBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    @Bindable
    public HintDialog.HintDialogData mData;
    @Bindable
    public View.OnClickListener mCancelClick;
    @Bindable
    public View.OnClickListener mConfirmClick;

    public DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public abstract void setData(@Nullable HintDialog.HintDialogData data);

    public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

    public abstract void setConfirmClick(@Nullable View.OnClickListener confirmClick);

    @NonNull
    public static DialogHintBinding inflate(@NonNull LayoutInflater inflater) {
        // The cast relies on inflateInternal returning the binding registered for dialog_hint.
        return (DialogHintBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.dialog_hint, null, false, DataBindingUtil.getDefaultComponent());
    }
}
