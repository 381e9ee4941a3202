/*
 * Binds a phone-binding screen to three variables (a country-select click listener, a CountryCode
 * and a back click listener) and to an included title bar binding. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears those bits, then updates only the views whose mask matches. The code text shows
 * "+" joined with the code, and the name text shows the country name and takes the select
 * listener. The back listener goes to the title bar, whose own bindings run last.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.widget.CountDownTextView;
import com.welvenex.growup.widget.DrawableTextView;

import app.utils.JsonUtils;
import com.welvenex.growup.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: slot 0, the root layout, includes layout_title_bar, and that
        // binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {com.welvenex.growup.R.layout.layout_title_bar});
        // Views that have an id but no binding expression are mapped to slots 4 to 10, so
        // mapBindings can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_confirm_register, 4);
        sViewsWithIds.put(R.id.view_phone, 5);
        sViewsWithIds.put(R.id.edt_phone, 6);
        sViewsWithIds.put(R.id.view_code, 7);
        sViewsWithIds.put(R.id.edt_code, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and onFieldChange routes field 0 to
        // onChangeTitleBar. The array indices follow the slots fixed in the static block.
        super(bindingComponent, root, 1
            , (AppCompatEditText) bindings[8]
            , (AppCompatEditText) bindings[6]
            , (LayoutTitleBarBinding) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (CountDownTextView) bindings[9]
            , (TextView) bindings[2]
            , (DrawableTextView) bindings[1]
            , (View) bindings[7]
            , (View) bindings[5]
            );
        // Links the included binding to this one as its container, so its rebinds are driven from
        // here.
        setContainedBinding(this.titleBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate each bound view.
        this.mboundView0.setTag(null);
        this.countryCodeText.setTag(null);
        this.countryNameText.setTag(null);
        setRootTag(root);
        // Forces a first full bind; without it the views stay empty until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask tested in executeBindings, so one pass refreshes all
                // views. Assigning it, rather than OR-ing, drops the single bits, which it already
                // covers.
                mDirtyFlags = 0x10L;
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
        // A pending change inside the title bar counts too, even when this binding's own bits are
        // clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unmatched id leaves variableSet false, so the caller learns the variable is not part
        // of this layout. A value of the wrong type fails the cast.
        if (85 == variableId) {
            setSelectCountryClick((View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setCountryCode((CountryCode) variable);
        }
        else if (5 == variableId) {
            setBackClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectCountryClick(@Nullable View.OnClickListener SelectCountryClick) {
        this.mSelectCountryClick = SelectCountryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setCountryCode(@Nullable CountryCode CountryCode) {
        this.mCountryCode = CountryCode;
        synchronized(this) {
            // Bit 0x4, example: new country gives flags 0x4. Then 0x4 & 0x14 is nonzero, while 0x4
            // & 0x18 and 0x4 & 0x12 are zero, so both texts refresh and neither listener is
            // re-set.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            // Bit 0x8 only re-sends the listener to the title bar (mask 0x18).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar(fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(int fieldId) {
        // Only field id 0 counts as a change: it is recorded in bit 0x1 and true is returned,
        // while any other id returns false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setter running meanwhile re-marks its bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        View.OnClickListener selectCountryClick = mSelectCountryClick;
        CountryCode countryCode = mCountryCode;
        View.OnClickListener backClick = mBackClick;
        java.lang.String countryCodeString11 = null;
        java.lang.String countryCodeCountryName = null;
        java.lang.String countryCodeCode = null;

        if ((dirtyFlags & 0x14L) != 0) {


                // A null CountryCode leaves name and code null, so the name view gets null and the
                // code text is built from "+" and null.
                if (countryCode != null) {
                    // read countryCode.countryName
                    countryCodeCountryName = countryCode.getCountryName();
                    // read countryCode.code
                    countryCodeCode = countryCode.getCode();
                }


                // read @{"+"+countryCode.code}
                countryCodeString11 = JsonUtils.concat("+", countryCodeCode);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleBar.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.countryCodeText, countryCodeString11);
            TextViewBindingAdapter.setText(this.countryNameText, countryCodeCountryName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.countryNameText.setOnClickListener(selectCountryClick);
        }
        // Runs the title bar's bindings after its back listener was set above, so the new value
        // takes effect in this same pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
