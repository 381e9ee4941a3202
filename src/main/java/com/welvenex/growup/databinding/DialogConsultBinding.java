/*
 * Holds the consult dialog's bindable state: a drawable id for the QR code and two click
 * listeners, dismiss and download. It also holds the included share layout as a view binding. The
 * setters are abstract, so the subclass writes each value into its view, and the getters return
 * whatever was last set.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogConsultBinding extends ViewDataBinding {
    @NonNull
    public final DialogConsultShareBinding shareLayout;

    /** Drawable resource of the consultant's QR code. */
    @Bindable
    public int mImageRes;
    @Bindable
    public View.OnClickListener mDismissClick;
    @Bindable
    public View.OnClickListener mDownloadClick;

    public DialogConsultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DialogConsultShareBinding shareLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareLayout = shareLayout;
    }

    /**
     * A value of 0 leaves the QR image unchanged when bindings run.
     */
    public abstract void setImageRes(int imageRes);

    public abstract void setDismissClick(@Nullable View.OnClickListener dismissClick);

    public abstract void setDownloadClick(@Nullable View.OnClickListener downloadClick);

    /**
     * Returns 0 until setImageRes is called.
     */
    public int getImageRes() {
        return mImageRes;
    }

    @Nullable
    public View.OnClickListener getDismissClick() {
        return mDismissClick;
    }

    @Nullable
    public View.OnClickListener getDownloadClick() {
        return mDownloadClick;
    }

    @NonNull
    public static DialogConsultBinding inflate(@NonNull LayoutInflater inflater) {
        return (DialogConsultBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.dialog_consult, null, false, DataBindingUtil.getDefaultComponent());
    }
}
