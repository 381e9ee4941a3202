/*
 * Declares the view fields and bindable variables for the add-child screen; the concrete binding
 * supplies the abstract setters. The constructor receives the layout's views and stores several of
 * them twice, under a second set of field names, so both sets refer to the same objects. Extra
 * accessors map the variable names childInfo and state onto the stored child info and submit flag.
 * inflate creates the binding from the layout without attaching it to a parent.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.UserChildInfo;

/**
 * Layout activity_add_child. The activity names the views by their role (edtChildName, ivBoy, ...);
 * ActivityAddChildBindingImpl names the bound ones by the fields it binds (nickName, sexBoy, ...):
 * both names point to the same view.
 */
public abstract class ActivityAddChildBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edtChildName;
    @NonNull
    public final LayoutTitleBarBinding includeTitleBar;
    @NonNull
    public final ImageView ivBoy;
    @NonNull
    public final ImageView ivGirl;
    @NonNull
    public final ImageView ivBoySelected;
    @NonNull
    public final ImageView ivGirlSelected;
    @NonNull
    public final TextView tvBoy;
    @NonNull
    public final TextView tvGirl;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvLoginRegister;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView birthdayText;
    @NonNull
    public final View viewChildBirthday;

    // the same views under the names the Impl binds
    @NonNull
    public final AppCompatEditText nickName;
    /**
     * These second-name fields receive no views of their own; the constructor copies references
     * from the first set.
     */
    @NonNull
    public final LayoutTitleBarBinding titleBar;
    @NonNull
    public final TextView nickNameIconClean;
    @NonNull
    public final ImageView sexBoy;
    @NonNull
    public final ImageView sexGirl;
    @NonNull
    public final TextView nickNameText;
    @NonNull
    public final TextView sexMan;

    /**
     * The getters below read these fields directly, so they return whatever the concrete setters
     * last stored.
     */
    @Bindable
    public UserChildInfo mUserChildInfo;
    @Bindable
    public boolean mCanSubmit;
    @Bindable
    public String mTitle;
    @Bindable
    public View.OnClickListener mBackClick;
    @Bindable
    public View.OnClickListener mSkipClick;
    @Bindable
    public View.OnClickListener mBoyClick;
    @Bindable
    public View.OnClickListener mGirlClick;

    /**
     * Views arrive in the order the concrete binding passes them, which differs from the field
     * order above, so match arguments by parameter name, not by position.
     */
    public ActivityAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatEditText edtChildName
        , LayoutTitleBarBinding includeTitleBar
        , ImageView divider
        , ImageView ivBoy
        , ImageView ivBoySelected
        , ImageView ivGirl
        , ImageView ivGirlSelected
        , TextView tvGirl
        , TextView tvLoginRegister
        , TextView birthdayText
        , TextView tvConfirm
        , TextView childNameTitle
        , TextView tvBoy
        , TextView birthdayTitle
        , TextView tvSkip
        , View childNameLine
        , View viewChildBirthday
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtChildName = edtChildName;
        this.includeTitleBar = includeTitleBar;
        this.ivBoy = ivBoy;
        this.ivBoySelected = ivBoySelected;
        this.ivGirl = ivGirl;
        this.ivGirlSelected = ivGirlSelected;
        this.tvGirl = tvGirl;
        this.tvLoginRegister = tvLoginRegister;
        this.birthdayText = birthdayText;
        this.tvConfirm = tvConfirm;
        this.tvBoy = tvBoy;
        this.tvSkip = tvSkip;
        this.viewChildBirthday = viewChildBirthday;
        // Each second name gets the same reference as a first-name field: for example, sexBoy is
        // ivBoy and sexMan is tvConfirm. A listener or text set through either name therefore
        // changes one view.
        this.nickName = edtChildName;
        this.titleBar = includeTitleBar;
        this.nickNameIconClean = tvSkip;
        this.sexBoy = ivBoy;
        this.sexGirl = ivGirl;
        this.nickNameText = birthdayText;
        this.sexMan = tvConfirm;
    }

    /**
     * These are implemented by the concrete binding. The wrappers further down call them, so
     * changing one implementation affects both variable names.
     */
    public abstract void setUserChildInfo(@Nullable UserChildInfo userChildInfo);

    public abstract void setCanSubmit(boolean canSubmit);

    public abstract void setTitle(@Nullable String title);

    public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    public abstract void setSkipClick(@Nullable View.OnClickListener skipClick);

    public abstract void setBoyClick(@Nullable View.OnClickListener boyClick);

    public abstract void setGirlClick(@Nullable View.OnClickListener girlClick);

    @Nullable
    public UserChildInfo getUserChildInfo() {
        return mUserChildInfo;
    }

    public boolean getCanSubmit() {
        return mCanSubmit;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @Nullable
    public View.OnClickListener getBackClick() {
        return mBackClick;
    }

    @Nullable
    public View.OnClickListener getSkipClick() {
        return mSkipClick;
    }

    @Nullable
    public View.OnClickListener getBoyClick() {
        return mBoyClick;
    }

    @Nullable
    public View.OnClickListener getGirlClick() {
        return mGirlClick;
    }

    /** Variable {@code childInfo} (BR 14). */
    public void setChildInfo(@Nullable UserChildInfo childInfo) {
        // This forwards to setUserChildInfo, so childInfo and userChildInfo end up in the same
        // field, mUserChildInfo.
        setUserChildInfo(childInfo);
    }

    /** Variable {@code state}: whether the form can be submitted (BR 24, confirmEnable). */
    public boolean getState() {
        // getState and getCanSubmit read the same field, and setState forwards to setCanSubmit, so
        // either name drives the submit state.
        return mCanSubmit;
    }

    public void setState(boolean state) {
        setCanSubmit(state);
    }

    @NonNull
    public static ActivityAddChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attachToParent false leaves the root unattached; the
        // caller must add it, for example with setContentView. The cast holds only while the
        // layout maps to this binding class.
        return (ActivityAddChildBinding) ViewDataBinding.inflateInternal(inflater, com.welvenex.growup.R.layout.activity_add_child, null, false, DataBindingUtil.getDefaultComponent());
    }
}
