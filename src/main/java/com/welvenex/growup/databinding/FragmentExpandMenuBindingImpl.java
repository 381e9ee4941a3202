/*
 * Concrete binding for the expand-menu layout. The public constructor collects the three tagged
 * views, clears their tags and marks everything dirty. Each listener setter records its value,
 * sets a dirty bit and schedules a rebind. executeBindings later takes and clears the bits under
 * the object's lock and reapplies only the listeners whose bits are set, so mDirtyFlags is the
 * state shared between the setters and that pass.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExpandMenuBindingImpl extends FragmentExpandMenuBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentExpandMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 3 tagged views in an array: index 0 is the root
        // ConstraintLayout, and 1 and 2 are the image buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private FragmentExpandMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes curriculumGalleryButton and bindings[1] becomes
        // pictureBooksGalleryButton, following the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // The tags were needed only to locate the views and are cleared. setRootTag then links the
        // root view back to this binding.
        this.curriculumGalleryButton.setTag(null);
        this.pictureBooksGalleryButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 2 alone. Masks 0x5 and 0x6 both include that bit, so the next pass
                // reapplies both listeners.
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
        // These ids must match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setCurriculumGalleryClick((android.view.View.OnClickListener) variable);
        }
        else if (60 == variableId) {
            setPictureBooksGalleryClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurriculumGalleryClick(@Nullable android.view.View.OnClickListener CurriculumGalleryClick) {
        // The field is written before the bit is set, so the executeBindings pass that sees the
        // bit reads the new listener.
        this.mCurriculumGalleryClick = CurriculumGalleryClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setPictureBooksGalleryClick(@Nullable android.view.View.OnClickListener PictureBooksGalleryClick) {
        this.mPictureBooksGalleryClick = PictureBooksGalleryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit for a later rebind, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener curriculumGalleryClick = mCurriculumGalleryClick;
        android.view.View.OnClickListener pictureBooksGalleryClick = mPictureBooksGalleryClick;
        // Example: after only setCurriculumGalleryClick the flags are 0x1. 0x1 & 0x5 is nonzero,
        // so the curriculum button is updated, while 0x1 & 0x6 is 0 and the other button is left
        // alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.curriculumGalleryButton.setOnClickListener(curriculumGalleryClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.pictureBooksGalleryButton.setOnClickListener(pictureBooksGalleryClick);
        }
    }
    // bit 0: curriculumGalleryClick, bit 1: pictureBooksGalleryClick, bit 2: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
