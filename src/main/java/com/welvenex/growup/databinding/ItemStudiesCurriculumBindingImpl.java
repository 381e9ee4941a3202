/*
 * Binds one curriculum card from a StudiesCurriculum and an item click listener: cover image,
 * name, details, a price label and a struck-through original price. Setters mark bit 0
 * (curriculum) or bit 1 (itemClick) and request a rebind. executeBindings snapshots and clears the
 * flags under the lock and updates only the affected views. The cover comes from
 * courseImagesFormat().getCoverImg(); a null at either step passes null to AppUtils.loadImage. The
 * price label shows the formatted sale price only when isPay() is true, and a fixed literal
 * otherwise.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.CoverImage;
import com.welvenex.growup.data.StudiesCurriculum;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ItemStudiesCurriculumBindingImpl extends ItemStudiesCurriculumBinding {

    // bit 0: curriculum, bit 1: itemClick, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView5;

    public ItemStudiesCurriculumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged slots; no view is captured by id alone, so the id map argument is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemStudiesCurriculumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the marker tags that mapBindings used to locate each view.
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.detailsText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // Forces the first full pass, the only one that applies the strike-through flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone suffices, because the masks 0x5, 0x6 and 0x4 in executeBindings all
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
        // Ids 26 and 47 match the ids the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (26 == variableId) {
            setCurriculum((StudiesCurriculum) variable);
        }
        else if (47 == variableId) {
            setItemClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurriculum(@Nullable StudiesCurriculum Curriculum) {
        this.curriculum = Curriculum;
        synchronized(this) {
            // Bit 0 refreshes everything except the root's click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes are never reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The lock shared with the setters keeps a bit set after this snapshot for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudiesCurriculum curriculum = this.curriculum;
        CoverImage curriculumCourseImagesFormat = null;
        String curriculumDetails = null;
        String curriculumCourseImagesFormatCoverImg = null;
        boolean curriculumIsOriginalPay = false;
        String curriculumName = null;
        String curriculumPrice = null;
        int curriculumOriginalPayViewVISIBLEViewGONE = 0;
        View.OnClickListener itemClick = this.itemClick;
        String mboundView5PriceText = null;
        String curriculumSalePrice = null;
        String priceTextSalePrice = null;
        String priceTextValue = null;
        boolean curriculumPay = false;

        // 0x5 is bits 0 and 2. Example: after setCurriculum the flags are 0x1, 0x1 & 0x5 is 1, so
        // every curriculum value is read again.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null curriculum leaves isOriginalPay and isPay false and all strings null: the
                // original price is hidden, the literal price is shown and the cover is null.
                if (curriculum != null) {
                    // read curriculum.isOriginalPay()
                    curriculumIsOriginalPay = curriculum.isOriginalPay();
                    // read curriculum.courseImagesFormat()
                    curriculumCourseImagesFormat = curriculum.courseImagesFormat();
                    // read curriculum.details
                    curriculumDetails = curriculum.getDetails();
                    // read curriculum.isPay()
                    curriculumPay = curriculum.isPay();
                    // read curriculum.name
                    curriculumName = curriculum.getName();
                    // read curriculum.price
                    curriculumPrice = curriculum.getPrice();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(curriculumIsOriginalPay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x10 marks a paid item and is the only bit of these two tests that is checked later,
            // where it gates the sale-price read.
            if((dirtyFlags & 0x5L) != 0) {
                if(curriculumPay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read curriculum.isOriginalPay() ? View.VISIBLE : View.GONE
                curriculumOriginalPayViewVISIBLEViewGONE = curriculumIsOriginalPay ? View.VISIBLE : View.GONE;
                // read mboundView5.getResources().getString(price format, curriculum.price)
                mboundView5PriceText = this.mboundView5.getResources().getString(R.string.common_price, curriculumPrice);

                // A null courseImagesFormat() result leaves the cover string null.
                if (curriculumCourseImagesFormat != null) {
                    // read curriculum.courseImagesFormat().coverImg
                    curriculumCourseImagesFormatCoverImg = curriculumCourseImagesFormat.getCoverImg();
                }
        }
        // Reached only when isPay() was true, so getSalePrice and its formatting are skipped for
        // unpaid items.
        if ((dirtyFlags & 0x10L) != 0) {

                if (curriculum != null) {
                    // read curriculum.salePrice
                    curriculumSalePrice = curriculum.getSalePrice();
                }
                // read priceText.getResources().getString(price format, curriculum.salePrice)
                priceTextSalePrice = this.priceText.getResources().getString(R.string.common_price, curriculumSalePrice);
        }

        // Chooses between the formatted sale price and the fixed literal; with curriculum null,
        // isPay stays false and the literal is used.
        if ((dirtyFlags & 0x5L) != 0) {

                // read curriculum.isPay() ? priceText.getResources().getString(price format, curriculum.salePrice) : "免费"
                priceTextValue = curriculumPay ? priceTextSalePrice : "免费";
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the cover string, 12f and null for the remaining AppUtils.loadImage
            // parameters.
            AppUtils.loadImage(this.coverImage, curriculumCourseImagesFormatCoverImg, 12f, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5PriceText);
            // The original price is shown only when isOriginalPay() is true.
            this.mboundView5.setVisibility(curriculumOriginalPayViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.detailsText, curriculumDetails);
            TextViewBindingAdapter.setText(this.nameText, curriculumName);
            TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }
        // 0x6 is bits 1 and 2, so the root's listener is set on a click change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(itemClick);
        }
        // Tests bit 2 only, so the strike-through is applied on a full rebind, not on each
        // curriculum change.
        if ((dirtyFlags & 0x4L) != 0) {
            AppUtils.addPaintFlags(this.mboundView5, android.graphics.Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
    @Override
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.itemClick = ItemClick;
        synchronized(this) {
            // Bit 1 affects only the root layout's click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
}
