/*
 * Declares the password-reset screen's binding: six view handles, the included title bar's
 * binding, and three bindable values (a back listener, a CountryCode and a country-select
 * listener). A subclass implements the setters, the getters return the stored fields unchanged,
 * and inflate builds an instance from activity_forget_password.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.widget.CountDownTextView;
import com.welvenex.growup.widget.DrawableTextView;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final AppCompatEditText edtCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtPhone;

    @NonNull
    public final LayoutTitleBarBinding titleBar1;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvCountryCode;

    /**
     * These bindable fields are public and are read back by the getters below without locking or a
     * rebind; they stay null until something assigns them.
     */
    @Bindable
    public android.view.View.OnClickListener mBackClick;
    @Bindable
    public com.welvenex.growup.data.CountryCode mCountry;
    @Bindable
    public android.view.View.OnClickListener mSelectCountryClick;
    @NonNull
    public final CountDownTextView tvGetCode;
    @NonNull
    public final DrawableTextView countryPicker;
    public ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText phoneInput
        , androidx.appcompat.widget.AppCompatEditText codeInput
        , LayoutTitleBarBinding titleBar1
        , TextView nextButton
        , TextView tvCountryCode
        , TextView tvForget
        , CountDownTextView sendCodeButton
        , DrawableTextView countryPicker
        , android.view.View lineHorizontal
        , android.view.View lineVertical
    ) {
        // _localFieldCount is passed straight to ViewDataBinding; each view that is kept goes into
        // a final field and never changes afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtCode = phoneInput;
        this.edtPhone = codeInput;
        this.titleBar1 = titleBar1;
        this.tvConfirm = nextButton;
        this.tvCountryCode = tvCountryCode;
        this.tvGetCode = sendCodeButton;
        this.countryPicker = countryPicker;
    }
    public abstract void setBackClick(@Nullable android.view.View.OnClickListener BackClick);
    public abstract void setCountry(@Nullable com.welvenex.growup.data.CountryCode Country);
    public abstract void setSelectCountryClick(@Nullable android.view.View.OnClickListener SelectCountryClick);
    @Nullable
    public android.view.View.OnClickListener getBackClick() {
        return mBackClick;
    }
    @Nullable
    public com.welvenex.growup.data.CountryCode getCountry() {
        return mCountry;
    }
    @Nullable
    public android.view.View.OnClickListener getSelectCountryClick() {
        return mSelectCountryClick;
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, DataBindingUtil.getDefaultComponent());
    }
}
