/*
 * Abstract binding for a phone-binding screen. It keeps final references to the code and phone
 * inputs, the country name and code texts, the confirm button, the countdown button and the
 * included title bar. It also exposes bindable back-click, country-code and country-selection
 * fields that a concrete subclass fills through the abstract setters. `inflate` builds an instance
 * from `R.layout.activity_bind_phone` with the default binding component.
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

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.widget.CountDownTextView;
import com.welvenex.growup.widget.DrawableTextView;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatEditText edtCode;
    @NonNull
    public final DrawableTextView countryNameText;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final AppCompatEditText edtPhone;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public CountryCode mCountryCode;
    @NonNull
    public final TextView tvConfirm;
    @Bindable
    public View.OnClickListener mSelectCountryClick;
    @NonNull
    public final CountDownTextView tvGetCode;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The `getCode` argument becomes `tvConfirm` and `getCodeButton` becomes `tvGetCode`. The
     * `textView`, `view` and `view2` arguments are not kept.
     */
    public ActivityBindPhoneBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText code, AppCompatEditText phone, LayoutTitleBarBinding titleBar, TextView getCode, TextView textView, CountDownTextView getCodeButton, TextView countryCodeText, DrawableTextView countryNameText, View view, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.edtCode = code;
        this.edtPhone = phone;
        this.titleBar = titleBar;
        this.tvConfirm = getCode;
        this.countryCodeText = countryCodeText;
        this.tvGetCode = getCodeButton;
        this.countryNameText = countryNameText;
    }
    public abstract void setBackClick(@Nullable View.OnClickListener backClick);
    /**
     * Implementations are expected to store the value in `mCountryCode`, which `getCountryCode`
     * returns.
     */
    public abstract void setCountryCode(@Nullable CountryCode countryCode);
    @Nullable
    public CountryCode getCountryCode() {
        return mCountryCode;
    }
    public abstract void setSelectCountryClick(@Nullable View.OnClickListener selectCountryClick);
    @Nullable
    public View.OnClickListener getSelectCountryClick() {
        return mSelectCountryClick;
    }
    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClick;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and `attachToParent` is false, so the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
    }
}
