/*
 * Typed view holder for the password login screen. The constructor stores nine views from the
 * layout as final fields. Five bindable variables (four click listeners and a CountryCode) come in
 * through abstract setters that a concrete subclass must implement. Callers get an instance from
 * the static inflate method, which uses R.layout.activity_login_from_password and the default
 * binding component, and then call the setters before showing the screen.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.widget.DrawableTextView;

public abstract class ActivityLoginFromPasswordBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edtLoginPassword;
    @NonNull
    public final AppCompatEditText edtLoginPhone;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tvLogin;
    @NonNull
    public final TextView forgetPasswordText;
    @NonNull
    public final DrawableTextView loginButton;
    @NonNull
    public final TextView tvUserAgreement;
    // variables
    @Bindable
    public View.OnClickListener mSelectCountryClick;
    /**
     * The m-prefixed variables are public and non-final, and each stays null until a value is
     * stored in it.
     */
    @Bindable
    public View.OnClickListener mAgreementClick;
    @Bindable
    public CountryCode mCountry;
    @Bindable
    public View.OnClickListener mForgetPasswordClick;
    @Bindable
    public View.OnClickListener mBackClick;

    public ActivityLoginFromPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText phoneInput
        , AppCompatEditText passwordInput
        , LayoutTitleBarBinding titleBar
        , ImageView logoImage
        , TextView titleText
        , TextView agreementText
        , TextView forgetPasswordText
        , TextView firstLabel
        , TextView secondLabel
        , DrawableTextView loginButton
        , TextView countryText
        , View firstDivider
        , View secondDivider
        ) {
        // The superclass constructor must run first, taking the binding component, the root view
        // and the count of observed local fields before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLoginPassword = phoneInput;
        this.edtLoginPhone = passwordInput;
        this.titleBar = titleBar;
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.tvLogin = agreementText;
        this.forgetPasswordText = forgetPasswordText;
        this.loginButton = loginButton;
        this.tvUserAgreement = countryText;
    }

    public static final int NO_FLAG = 0;

    public abstract void setSelectCountryClick(@Nullable View.OnClickListener selectCountryClick);

    public abstract void setAgreementClick(@Nullable View.OnClickListener agreementClick);

    public abstract void setCountry(@Nullable CountryCode country);

    @Nullable
    public CountryCode getCountry() {
        return mCountry;
    }

    public abstract void setForgetPasswordClick(@Nullable View.OnClickListener forgetPasswordClick);

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    @NonNull
    public static ActivityLoginFromPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false gives back a detached root view, so the
        // caller must add getRoot() to a view hierarchy itself.
        return ViewDataBinding.<ActivityLoginFromPasswordBinding>inflateInternal(inflater, R.layout.activity_login_from_password, null, false, DataBindingUtil.getDefaultComponent());
    }
}
