/*
 * Declares the login screen's binding: typed handles to ten views of the activity_login layout,
 * plus five bindable values, a CountryCode and four click listeners. A subclass implements the
 * five setters, and the getters return the m-prefixed fields as stored. inflate builds an instance
 * from the layout with the default binding component.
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
import com.welvenex.growup.widget.CountDownTextView;
import com.welvenex.growup.widget.DrawableTextView;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final AppCompatEditText edtLoginCode;

    @NonNull
    public final AppCompatEditText edtLoginPhone;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final CountDownTextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final DrawableTextView loginPasswordButton;

    @NonNull
    public final DrawableTextView tvLoginFromWechat;

    @NonNull
    public final DrawableTextView touristButton;

    @NonNull
    public final TextView tvUserAgreement;

    /**
     * A subclass setter writes these fields; because they are public, they can also be assigned
     * directly, which requests no rebind.
     */
    @Bindable
    public CountryCode mCountry;
    @Bindable
    public View.OnClickListener mAgreementClick;
    @Bindable
    public View.OnClickListener mLoginPasswordClick;
    @Bindable
    public View.OnClickListener mSelectCountryClick;
    @Bindable
    public View.OnClickListener mTouristLoginClick;
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText phoneInput
        , androidx.appcompat.widget.AppCompatEditText codeInput
        , LayoutStatusBarBinding statusBar
        , android.widget.ImageView logo
        , TextView agreementText
        , CountDownTextView sendCodeButton
        , TextView forgetPasswordText
        , com.welvenex.growup.widget.DrawableTextView loginPasswordButton
        , com.welvenex.growup.widget.DrawableTextView countryPicker
        , TextView line1
        , TextView line2
        , com.welvenex.growup.widget.DrawableTextView touristButton
        , TextView loginButton
        , android.view.View lineHorizontal
        , android.view.View lineVertical
    ) {
        // Only the component, root and local field count reach ViewDataBinding; the views that are
        // kept go into final fields and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtLoginCode = phoneInput;
        this.edtLoginPhone = codeInput;
        this.logo = logo;
        this.agreementText = agreementText;
        this.tvGetCode = sendCodeButton;
        this.tvLogin = forgetPasswordText;
        this.loginPasswordButton = loginPasswordButton;
        this.tvLoginFromWechat = countryPicker;
        this.touristButton = touristButton;
        this.tvUserAgreement = loginButton;
    }
    public abstract void setCountry(@Nullable com.welvenex.growup.data.CountryCode Country);
    public abstract void setAgreementClick(@Nullable android.view.View.OnClickListener AgreementClick);
    public abstract void setLoginPasswordClick(@Nullable android.view.View.OnClickListener LoginPasswordClick);
    public abstract void setSelectCountryClick(@Nullable android.view.View.OnClickListener SelectCountryClick);
    public abstract void setTouristLoginClick(@Nullable android.view.View.OnClickListener TouristLoginClick);
    /**
     * Getters read without locking or scheduling a rebind, so they return a value that has been
     * set but not yet bound before it appears on screen, and null if nothing was stored.
     */
    @Nullable
    public CountryCode getCountry() {
        return mCountry;
    }
    @Nullable
    public View.OnClickListener getAgreementClick() {
        return mAgreementClick;
    }
    @Nullable
    public View.OnClickListener getLoginPasswordClick() {
        return mLoginPasswordClick;
    }
    @Nullable
    public View.OnClickListener getSelectCountryClick() {
        return mSelectCountryClick;
    }
    @Nullable
    public View.OnClickListener getTouristLoginClick() {
        return mTouristLoginClick;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, DataBindingUtil.getDefaultComponent());
    }
}
