/*
 * Holds the certificate dialog's two included layouts as view bindings, plus two bindable click
 * listeners: one to close the dialog and one to save an image. The setters are abstract, so the
 * subclass attaches each listener to its view. The getters return the last value set, or null
 * before any.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCurriculumCertificateBinding extends ViewDataBinding {
    /** The certificate shown in the dialog. */
    @NonNull
    public final LayoutCurriculumCertificateBinding certificateLayout;
    /** The picture that is saved (certificate, child's name, QR code). */
    @NonNull
    public final LayoutCurriculumCertificateShareBinding includeSaveImage;

    @Bindable
    public View.OnClickListener mCloseClick;
    @Bindable
    public View.OnClickListener mSaveImageClick;

    /**
     * Both included bindings are built by the subclass from views found in the inflated layout.
     */
    public DialogCurriculumCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutCurriculumCertificateBinding certificateLayout
        , LayoutCurriculumCertificateShareBinding includeSaveImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateLayout = certificateLayout;
        this.includeSaveImage = includeSaveImage;
    }

    public abstract void setCloseClick(@Nullable View.OnClickListener closeClick);

    public abstract void setSaveImageClick(@Nullable View.OnClickListener saveImageClick);

    @Nullable
    public View.OnClickListener getCloseClick() {
        return mCloseClick;
    }

    @Nullable
    public View.OnClickListener getSaveImageClick() {
        return mSaveImageClick;
    }

    @NonNull
    public static DialogCurriculumCertificateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must place the returned root
        // view.
        return (DialogCurriculumCertificateBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.dialog_curriculum_certificate, null, false, DataBindingUtil.getDefaultComponent());
    }
}
