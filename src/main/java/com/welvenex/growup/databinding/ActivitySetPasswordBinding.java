/*
 * Binds the activity_set_password layout: five password edit fields, two ConstraintLayout groups,
 * an included title bar binding and a confirm text view, plus bindable title and back-click
 * values. A screen inflates it, fills the title and listener through the abstract setters, and can
 * show one set of fields or the other by switching the groups, since a Group sets the visibility
 * of every view it references at once.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetPasswordBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;

    @NonNull
    public final AppCompatEditText edtAffirmNewPassword;
    @NonNull
    public final AppCompatEditText edtAffirmPassword;
    @NonNull
    public final AppCompatEditText edtNewPassword;
    @NonNull
    public final AppCompatEditText edtOldPassword;
    @NonNull
    public final AppCompatEditText edtPassword;
    @NonNull
    public final Group groupSetPassword;
    @NonNull
    public final Group groupUpdatePassword;
    /**
     * The included layout has its own binding object, so its views are reached through titleBar
     * rather than through fields of this class.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final TextView tvConfirm;

    /**
     * Fields are assigned by position, not by parameter name: the first five edit texts become
     * edtAffirmNewPassword, edtAffirmPassword, edtNewPassword, edtOldPassword and edtPassword in
     * that order, the two groups become groupSetPassword and groupUpdatePassword, and the first
     * text view becomes tvConfirm. A caller must pass the views in exactly this order or each
     * field will hold a different widget.
     */
    public ActivitySetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatEditText accountField, AppCompatEditText codeField, AppCompatEditText newPasswordField,
            AppCompatEditText passwordField, AppCompatEditText phoneField, Group firstGroup, Group secondGroup,
            LayoutTitleBarBinding titleBar, TextView navRegister, TextView send, TextView tipText,
            View accountLine, View codeLine, View newPasswordLine, View passwordLine, View phoneLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAffirmNewPassword = accountField;
        this.edtAffirmPassword = codeField;
        this.edtNewPassword = newPasswordField;
        this.edtOldPassword = passwordField;
        this.edtPassword = phoneField;
        this.groupSetPassword = firstGroup;
        this.groupUpdatePassword = secondGroup;
        this.titleBar = titleBar;
        this.tvConfirm = navRegister;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setBackClick(@Nullable View.OnClickListener BackClick);

    @NonNull
    public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the same detached inflation as the other bindings, so the activity must display the
        // returned root itself.
        return ViewDataBinding.<ActivitySetPasswordBinding>inflateInternal(inflater, R.layout.activity_set_password, null, false, DataBindingUtil.getDefaultComponent());
    }
}
