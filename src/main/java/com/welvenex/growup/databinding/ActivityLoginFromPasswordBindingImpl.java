/*
 * Binds the password-login screen's views to four click listeners and a country code, and drives
 * an included title-bar binding. Setters set bits 0x2 to 0x20 and request a rebind.
 * executeBindings snapshots and clears mDirtyFlags, updates the views whose masks overlap, passes
 * backClick to the title bar and then runs the title bar's own bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach into titleBar, so it is refreshed, checked
 * and given a lifecycle together with this layout. The title bar is observed as local field 0, and
 * its changes set bit 0x1.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.utils.JsonUtils;
import com.welvenex.growup.R;

public class ActivityLoginFromPasswordBindingImpl extends ActivityLoginFromPasswordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Sizes the slot table at 14 and records that the root, slot 0, includes layout_title_bar,
        // whose binding lands in slot 5.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {5},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // Slots 1 to 4 are not listed in this id table.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.tv_login_title, 6);
        viewIndexes.put(R.id.tv_login_hint, 7);
        viewIndexes.put(R.id.view_login_phone, 8);
        viewIndexes.put(R.id.edt_login_phone, 9);
        viewIndexes.put(R.id.view_login_password, 10);
        viewIndexes.put(R.id.edt_login_password, 11);
        viewIndexes.put(R.id.tv_login, 12);
        viewIndexes.put(R.id.tv_user_agreement, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityLoginFromPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIndexes));
    }
    private ActivityLoginFromPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange treats field 0 as the title
        // bar.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            );
        // Registers the included title bar as contained in this binding.
        setContainedBinding(this.titleBar);
        this.logoImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.forgetPasswordText.setTag(null);
        this.loginButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, which every update mask includes, and also invalidates the
                // title bar, so both do a full pass.
                mDirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending work for this binding too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 34 and 5 reach the forget-password and back listeners. Any other id not listed
        // returns false with nothing changed.
        boolean variableSet = true;
        if (85 == variableId) {
            setSelectCountryClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAgreementClick((android.view.View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setCountry((com.welvenex.growup.data.CountryCode) variable);
        }
        else if (34 == variableId) {
            setForgetPasswordClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectCountryClick(@Nullable android.view.View.OnClickListener SelectCountryClick) {
        this.mSelectCountryClick = SelectCountryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setAgreementClick(@Nullable android.view.View.OnClickListener AgreementClick) {
        this.mAgreementClick = AgreementClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable com.welvenex.growup.data.CountryCode Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setForgetPasswordClick(@Nullable android.view.View.OnClickListener ForgetPasswordClick) {
        this.mForgetPasswordClick = ForgetPasswordClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar observes the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, and it stands for the title bar.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar(fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 marks the title bar as changed. None of the update masks in executeBindings test it,
     * so it only keeps hasPendingBindings true until the next pass clears it. Returning true
     * reports the change as handled.
     */
    public final boolean onChangeTitleBar(int fieldId) {
        // field id 0 means all properties of the included title bar changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the flags under the lock so that setter calls made during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener selectCountryClick = mSelectCountryClick;
        android.view.View.OnClickListener agreementClick = mAgreementClick;
        com.welvenex.growup.data.CountryCode country = mCountry;
        android.view.View.OnClickListener forgetPasswordClick = mForgetPasswordClick;
        android.view.View.OnClickListener backClick = mBackClick;

        String countryCodeCountryName = null;
        String javaLangStringPlusCountryGetCode = null;
        java.lang.String javaLangString_Plus_country_getCode = null;

        // Example: after only setCountry the flags are 0x8. 0x8 & 0x48 is nonzero, so the
        // titleText and loginButton texts are rebuilt. 0x8 & 0x60, 0x44, 0x50 and 0x42 are all
        // zero, so no listener is touched.
        if ((dirtyFlags & 0x48L) != 0) {
                if (country != null) {
                    // read country.countryName
                    countryCodeCountryName = country.getCountryName();
                    // read country.code
                    javaLangStringPlusCountryGetCode = country.getCode();
                }
                javaLangString_Plus_country_getCode = JsonUtils.concat("+", javaLangStringPlusCountryGetCode);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // Hands the listener to the included binding as a variable; it reaches the title
                // bar's views during that binding's own pass at the end of this method.
                this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.logoImage.setOnClickListener(agreementClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, javaLangString_Plus_country_getCode);
                // loginButton gets its text from the country name here and its listener from
                // selectCountryClick further down.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, countryCodeCountryName);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.forgetPasswordText.setOnClickListener(forgetPasswordClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                this.loginButton.setOnClickListener(selectCountryClick);
        }
        // Runs the title bar's pending bindings last, after this pass has handed it backClick.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): selectCountryClick
        flag 2 (0x4L): agreementClick
        flag 3 (0x8L): country
        flag 4 (0x10L): forgetPasswordClick
        flag 5 (0x20L): backClick
        flag 6 (0x40L): null
    flag mapping end*/
}
