/*
 * Data binding for a forgot-password screen. It maps the layout's views into fixed slots, embeds a
 * title-bar binding, and holds three variables: the back click, the country and the select-country
 * click. Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings
 * takes and clears those bits under the lock, then updates only the views whose bits are set.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to the nested
 * title bar, and its change notifications set bit 0x1.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

import app.utils.JsonUtils;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the 11-slot bindings array, and setIncludes on root index 0 puts the
        // layout_title_bar binding into slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar});
        // Views that have ids get fixed slots 4 to 10 in the bindings array, which the private
        // constructor then casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_forget_password_title, 4);
        sViewsWithIds.put(R.id.view_phone, 5);
        sViewsWithIds.put(R.id.edt_phone, 6);
        sViewsWithIds.put(R.id.view_code, 7);
        sViewsWithIds.put(R.id.edt_code, 8);
        sViewsWithIds.put(R.id.tv_get_code, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // dirty bits: 0x1 titleBar, 0x2 selectCountryClick, 0x4 country, 0x8 backClick, 0x10 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-entry array using the include
        // and id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title bar, which is local field 0
        // in onFieldChange. The casts must follow the superclass constructor's parameter order, so
        // each slot index here has to match the tables above.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (com.welvenex.growup.databinding.LayoutTitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.welvenex.growup.widget.CountDownTextView) bindings[9]
            , (com.welvenex.growup.widget.DrawableTextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Registers the included title bar as a child binding, so it follows this binding's
        // lifecycle and rebinds.
        setContainedBinding(this.titleBar1);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags left on the bound views once they have been mapped.
        this.mboundView0.setTag(null);
        this.tvCountryCode.setTag(null);
        this.countryPicker.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone hits every mask in executeBindings
                // (0x14, 0x18, 0x12), so everything is rebound.
                mDirtyFlags = 0x10L;
        }
        titleBar1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts here, including 0x1 set by title-bar changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 5, 84 and 85 are the same ids the setters pass to notifyPropertyChanged. An
        // unknown id returns false, and a value of the wrong type fails at the cast.
        if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (84 == variableId) {
            setCountry((com.welvenex.growup.data.CountryCode) variable);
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
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        // The field is written before the bit is set, because the later rebind reads the field.
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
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
    public void setSelectCountryClick(@Nullable android.view.View.OnClickListener SelectCountryClick) {
        this.mSelectCountryClick = SelectCountryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LayoutTitleBarBinding titleBar = (LayoutTitleBarBinding) object;
                return onChangeTitleBar(fieldId);
        }
        return false;
    }
    public final boolean onChangeTitleBar(int fieldId) {
        // Only field id 0 marks the title bar dirty. Returning true tells the framework a rebind
        // is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener selectCountryClick = this.mSelectCountryClick;
        com.welvenex.growup.data.CountryCode country = this.mCountry;
        android.view.View.OnClickListener backClick = this.mBackClick;
        java.lang.String countryCodeMCode = null;
        java.lang.String countryCountryName = null;

        // Mask 0x14 means a country change or a full rebind. A null country leaves both strings
        // null before the "+" concat.
        if ((dirtyFlags & 0x14L) != 0) {
            if (country != null) {
                countryCountryName = country.getCountryName();
                countryCodeMCode = country.getCode();
            }
            countryCodeMCode = JsonUtils.concat("+", countryCodeMCode);
        }
        // Mask 0x18 means a back-click change or a full rebind. The listener is passed on to the
        // title bar's own variable.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleBar1.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountryCode, countryCodeMCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryPicker, countryCountryName);
        }
        // Mask 0x12 means a select-country change or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            this.countryPicker.setOnClickListener(selectCountryClick);
        }
        // Runs the title bar's pending bindings after this binding's own views are updated.
        executeBindingsOn(titleBar1);
    }
}
