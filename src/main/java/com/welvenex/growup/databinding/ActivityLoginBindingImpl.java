/*
 * Binds the login screen's views to five variables: four click listeners and a country code. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later reads and clears those bits under a lock and updates only the views whose mask overlaps
 * them. The constructor fills a slot array from the root view through mapBindings, hands the typed
 * views to the base class and ends with invalidateAll, so the first pass applies every binding.
 * Country data is shown twice: as its name, and as text built from "+" and its code.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.utils.JsonUtils;
import com.welvenex.growup.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 0 to 5 are not listed here,
     * and the array has 17 slots, so indexes run up to 16.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        viewIndexes.put(R.id.include_status_bar, 6);
        viewIndexes.put(R.id.tv_login_register, 7);
        viewIndexes.put(R.id.tv_register_hint, 8);
        viewIndexes.put(R.id.view_login_phone, 9);
        viewIndexes.put(R.id.edt_login_phone, 10);
        viewIndexes.put(R.id.view_login_code, 11);
        viewIndexes.put(R.id.edt_login_code, 12);
        viewIndexes.put(R.id.tv_get_code, 13);
        viewIndexes.put(R.id.tv_login, 14);
        viewIndexes.put(R.id.tv_login_from_wechat, 15);
        viewIndexes.put(R.id.tv_user_agreement, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView touristLoginText;

    /**
     * Builds the 17-slot bindings array for root with no included-layout table and passes it to
     * the private constructor.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIndexes));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange has nothing to handle.
        // Slot 6 holds the included status bar; when that slot is null the base class gets a null
        // binding and bind is not called.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (bindings[6] != null) ? com.welvenex.growup.databinding.LayoutStatusBarBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.welvenex.growup.widget.CountDownTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[3]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            );
        // Clears the tags of the bound views once their slots are filled; setRootTag then records
        // this binding on root.
        this.logo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.touristLoginText = (android.widget.TextView) bindings[4];
        this.touristLoginText.setTag(null);
        this.agreementText.setTag(null);
        this.loginPasswordButton.setTag(null);
        this.touristButton.setTag(null);
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep the layout's values until
        // some setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x20 alone is enough, because every update mask in
                // executeBindings contains it, so one pass writes all listeners and texts.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter, using the same id each setter passes to
        // notifyPropertyChanged. An unknown id changes nothing and returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (97 == variableId) {
            setTouristLoginClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAgreementClick((android.view.View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setCountry((com.welvenex.growup.data.CountryCode) variable);
        }
        else if (52 == variableId) {
            setLoginPasswordClick((android.view.View.OnClickListener) variable);
        }
        else if (85 == variableId) {
            setSelectCountryClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTouristLoginClick(@Nullable android.view.View.OnClickListener TouristLoginClick) {
        // Every setter follows the same order: store the field, set its own bit under the lock,
        // notify observers of the id, then request a rebind, so executeBindings sees the new value
        // together with its bit.
        this.mTouristLoginClick = TouristLoginClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setAgreementClick(@Nullable android.view.View.OnClickListener AgreementClick) {
        this.mAgreementClick = AgreementClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setCountry(@Nullable com.welvenex.growup.data.CountryCode Country) {
        this.mCountry = Country;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setLoginPasswordClick(@Nullable android.view.View.OnClickListener LoginPasswordClick) {
        this.mLoginPasswordClick = LoginPasswordClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setSelectCountryClick(@Nullable android.view.View.OnClickListener SelectCountryClick) {
        this.mSelectCountryClick = SelectCountryClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * No local fields are observed (count 0 in the constructor), so field changes never mark
     * anything dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so a setter called during this pass sets
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local so every view in this pass uses the same values.
        android.view.View.OnClickListener touristLoginClick = mTouristLoginClick;
        android.view.View.OnClickListener agreementClick = mAgreementClick;
        com.welvenex.growup.data.CountryCode country = mCountry;
        android.view.View.OnClickListener loginPasswordClick = mLoginPasswordClick;
        android.view.View.OnClickListener selectCountryClick = mSelectCountryClick;

        String countryCodeCountryName = null;
        String javaLangStringPlusCountryGetCode = null;
        java.lang.String javaLangString_Plus_country_getCode = null;

        // Mask 0x24 is country plus the full-pass bit. Example: after only setCountry the flags
        // are 0x4; 0x4 & 0x24 is nonzero, so both texts are rebuilt, while 0x4 & 0x22 is zero, so
        // the logo listener is left as it was.
        if ((dirtyFlags & 0x24L) != 0) {
                // With a null country both strings stay null, and concat is still called with "+"
                // and null.
                if (country != null) {
                    // read country.countryName
                    countryCodeCountryName = country.getCountryName();
                    // read country.code
                    javaLangStringPlusCountryGetCode = country.getCode();
                }
                javaLangString_Plus_country_getCode = JsonUtils.concat("+", javaLangStringPlusCountryGetCode);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.logo.setOnClickListener(agreementClick);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                this.touristLoginText.setOnClickListener(touristLoginClick);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // Both texts come from the same country snapshot and share one mask, so they are
                // written together.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementText, javaLangString_Plus_country_getCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.touristButton, countryCodeCountryName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.loginPasswordButton.setOnClickListener(loginPasswordClick);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // touristButton takes its text from country (bit 0x4) and its listener from
                // selectCountryClick (bit 0x10), so each can change without the other.
                this.touristButton.setOnClickListener(selectCountryClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): touristLoginClick
        flag 1 (0x2L): agreementClick
        flag 2 (0x4L): country
        flag 3 (0x8L): loginPasswordClick
        flag 4 (0x10L): selectCountryClick
        flag 5 (0x20L): null
    flag mapping end*/
}
