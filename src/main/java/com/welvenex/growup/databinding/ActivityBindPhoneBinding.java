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
    public final AppCompatEditText code;
    @NonNull
    public final DrawableTextView countryNameText;
    @NonNull
    public final TextView countryCodeText;
    @NonNull
    public final AppCompatEditText phone;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public CountryCode mCountryCode;
    @NonNull
    public final TextView getCode;
    @Bindable
    public View.OnClickListener mSelectCountryClick;
    @NonNull
    public final CountDownTextView getCodeButton;
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityBindPhoneBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatEditText code, AppCompatEditText phone, LayoutTitleBarBinding titleBar, TextView getCode, TextView textView, CountDownTextView getCodeButton, TextView countryCodeText, DrawableTextView countryNameText, View view, View view2) {
        super(bindingComponent, root, localFieldCount);
        this.code = code;
        this.phone = phone;
        this.titleBar = titleBar;
        this.getCode = getCode;
        this.countryCodeText = countryCodeText;
        this.getCodeButton = getCodeButton;
        this.countryNameText = countryNameText;
    }
    public abstract void setBackClick(@Nullable View.OnClickListener backClick);
    public abstract void setCountryCode(@Nullable CountryCode countryCode);
    public abstract void setSelectCountryClick(@Nullable View.OnClickListener selectCountryClick);

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, DataBindingUtil.getDefaultComponent());
    }
}
