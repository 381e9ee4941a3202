/*
 * Binds one camp-time row: the formatted time goes into a TextView that is enabled only while the
 * camp is not sold out, and an ImageView shows only when it is sold out. A separate selected flag
 * is applied to the same TextView through AppUtils.setSelected. The setters record dirty bits and
 * request a rebind, and executeBindings later takes and clears those bits and updates only the
 * views whose inputs changed.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.StudiesCampTime;

import app.common.AppUtils;

public class ItemStudiesAddCampDateBindingImpl extends ItemStudiesAddCampDateBinding {

    // bit 0: campTime, bit 1: checked, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final ImageView mboundView2;

    public ItemStudiesAddCampDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemStudiesAddCampDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass fill every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough because both masks tested in executeBindings, 0x5 and 0x6,
                // include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the two ids the setters below also raise; any other id returns false so the
        // caller knows this binding lacks that variable.
        if (9 == variableId) {
            setCampTime((StudiesCampTime) variable);
        }
        else if (86 == variableId) {
            // A non-Boolean value for this id throws ClassCastException; null is allowed and later
            // unboxes to false.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCampTime(@Nullable StudiesCampTime CampTime) {
        this.mCampTime = CampTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Checked) {
        this.mSelected = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passes zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudiesCampTime campTime = mCampTime;
        String campTimeCampTimeFormat = null;
        Boolean checked = mSelected;
        boolean checkedBoolean = false;
        boolean campTimeCampSoldOut = false;
        int campTimeCampSoldOutViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null campTime the text becomes null and sold-out stays false, so the text
                // stays enabled and the icon is hidden.
                if (campTime != null) {
                    // read campTime.campSoldOut
                    campTimeCampSoldOut = campTime.campSoldOut();
                    // read campTime.campTimeFormat
                    campTimeCampTimeFormat = campTime.campTimeFormat();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(campTimeCampSoldOut) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read campTimeCampSoldOut ? View.VISIBLE : View.GONE
                campTimeCampSoldOutViewVISIBLEViewGONE = campTimeCampSoldOut ? View.VISIBLE : View.GONE;
                // read !campTimeCampSoldOut
                campTimeCampSoldOut = !campTimeCampSoldOut;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(checked)
                checkedBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setEnabled(campTimeCampSoldOut);
            TextViewBindingAdapter.setText(this.mboundView1, campTimeCampTimeFormat);
            this.mboundView2.setVisibility(campTimeCampSoldOutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            AppUtils.setSelected(this.mboundView1, checkedBoolean);
        }
    }
}
