/*
 * Declares the data-binding contract for a certificate screen that nests two included layout
 * bindings, one for the certificate itself and one for sharing it. A title, a title-bar mode and
 * click listeners for back, the right image, saving and two share actions are held as bindable
 * fields. The setters are abstract and left to a concrete subclass.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCurriculumCertificateBinding extends ViewDataBinding {
    public static final int NONE = 0;

    /**
     * Both nested bindings are final and are set once in the constructor, so they stay the same
     * for the life of this binding.
     */
    @NonNull
    public final LayoutCurriculumCertificateBinding certificateLayout;
    @NonNull
    public final LayoutCurriculumCertificateShareBinding shareLayout;

    @Bindable
    public String mTitle;

    @Bindable
    public android.view.View.OnClickListener mBackClick;

    /**
     * This is a primitive int, so it reads 0 until a value is assigned.
     */
    @Bindable
    public int mTitleBarMode;

    @Bindable
    public android.view.View.OnClickListener mRightImageClick;

    @Bindable
    public android.view.View.OnClickListener mSaveImageClick;

    @Bindable
    public android.view.View.OnClickListener mWechatShareClick;

    @Bindable
    public android.view.View.OnClickListener mCircleShareClick;

    public ActivityCurriculumCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutCurriculumCertificateBinding certificateLayout, LayoutCurriculumCertificateShareBinding shareLayout) {
        // The super call has to come first in Java; it hands the root view and the count of
        // observed local fields to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.certificateLayout = certificateLayout;
        this.shareLayout = shareLayout;
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setBackClick(@Nullable android.view.View.OnClickListener backClick);

    public abstract void setRightImageClick(@Nullable
            android.view.View.OnClickListener rightImageClick);

    public abstract void setSaveImageClick(@Nullable
            android.view.View.OnClickListener saveImageClick);

    public abstract void setWechatShareClick(@Nullable
            android.view.View.OnClickListener wechatShareClick);

    public abstract void setCircleShareClick(@Nullable
            android.view.View.OnClickListener circleShareClick);
}
