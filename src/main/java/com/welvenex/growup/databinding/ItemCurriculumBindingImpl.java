/*
 * Binds a Curriculum and a click listener onto a list item made of a cover image, title, details,
 * original price and sale price. The setters store the value, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the lock and writes only the views
 * whose inputs changed. A curriculum change refreshes the texts, the image and the price
 * visibility, and a listener change refreshes only the click handler. The full-rebind bit that
 * invalidateAll sets covers both of these and also applies the price paint flag.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenex.growup.data.CoverImage;
import com.welvenex.growup.data.Curriculum;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ItemCurriculumBindingImpl extends ItemCurriculumBinding {

    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView priceText;

    public ItemCurriculumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps six views from the root. Slot 0 is the item layout and slot 5 the price text, and
        // slots 1 to 4 go to the superclass view fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ItemCurriculumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to find each view.
        this.coverImage.setTag(null);
        this.itemLayout = (ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.detailsText.setTag(null);
        this.titleText.setTag(null);
        this.salePriceText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void setCurriculum(@Nullable Curriculum Curriculum) {
        this.mCurriculum = Curriculum;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a bit set here is not lost when
            // the flags are swapped out.
            mDirtyFlags |= 0x1L;
        }
        // Property id 26 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags. Setter calls that arrive during the pass mark
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Curriculum curriculum = mCurriculum;
        View.OnClickListener itemClick = mItemClick;
        // The mask 0x5 combines the curriculum bit 0x1 with the full-rebind bit 0x4. After
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 is 4, which is nonzero, so every
        // curriculum-driven view is rewritten.
        long curriculumDirty = dirtyFlags & 0x5L;
        boolean curriculumIsPay;
        int curriculumVisiblePrice;
        String priceTextString;
        String curriculumCoverImg;
        String titleTextLessonName;
        String detailsTextDetails;
        if (curriculumDirty != 0) {
                boolean curriculumIsOriginalPay;
                CoverImage curriculumCourseImagesFormat;
                String curriculumPrice;
                // A null curriculum gives null texts and false flags, which empties the texts and
                // hides the original price.
                if (curriculum != null) {
                    curriculumIsOriginalPay = curriculum.isOriginalPay();
                    curriculumCourseImagesFormat = curriculum.courseImagesFormat();
                    titleTextLessonName = curriculum.getLessonName();
                    detailsTextDetails = curriculum.getDetails();
                    curriculumIsPay = curriculum.isPay();
                    curriculumPrice = curriculum.getPrice();
                }
                else {
                    curriculumCourseImagesFormat = null;
                    titleTextLessonName = null;
                    detailsTextDetails = null;
                    curriculumPrice = null;
                    curriculumIsOriginalPay = false;
                    curriculumIsPay = false;
                }
                if (curriculumDirty != 0) {
                    if (curriculumIsOriginalPay) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (curriculumIsPay) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // The original price occupies layout space only when isOriginalPay is true. GONE
                // removes it from the layout.
                curriculumVisiblePrice = curriculumIsOriginalPay ? View.VISIBLE : View.GONE;
                priceTextString = priceText.getResources().getString(R.string.common_price, curriculumPrice);
                curriculumCoverImg = curriculumCourseImagesFormat != null ? curriculumCourseImagesFormat.getCoverImg() : null;
        }
        else {
                priceTextString = null;
                titleTextLessonName = null;
                detailsTextDetails = null;
                curriculumCoverImg = null;
                curriculumVisiblePrice = 0;
                curriculumIsPay = false;
        }
        // The mask 0x6 refreshes the listener on either the itemClick bit 0x2 or a full rebind.
        long itemClickDirty = dirtyFlags & 0x6L;
        String salePriceStringText;
        // Bit 0x10 is set above only when the curriculum section ran and isPay was true, so the
        // sale price is formatted only for paid courses.
        if ((dirtyFlags & 0x10L) != 0) {
                String curriculumSalePrice = curriculum != null ? curriculum.getSalePrice() : null;
                salePriceStringText = this.salePriceText.getResources().getString(R.string.common_price, curriculumSalePrice);
        }
        else {
                salePriceStringText = null;
        }
        long bindDirty = dirtyFlags & 0x5L;
        // courses that are not paid show a "free" label instead of the sale price
        String priceTextView = bindDirty != 0 ? (!curriculumIsPay ? "\u514d\u8d39" : salePriceStringText) : null;
        // A single guard writes all curriculum-derived views, so a listener-only change leaves
        // them untouched.
        if (bindDirty != 0) {
                AppUtils.loadImage(this.coverImage, curriculumCoverImg, 12.0F, null, null, null, null, null);
                TextViewBindingAdapter.setText(this.priceText, priceTextString);
                this.priceText.setVisibility(curriculumVisiblePrice);
                TextViewBindingAdapter.setText(this.detailsText, detailsTextDetails);
                TextViewBindingAdapter.setText(this.titleText, titleTextLessonName);
                TextViewBindingAdapter.setText(this.salePriceText, priceTextView);
        }
        if (itemClickDirty != 0) {
                this.itemLayout.setOnClickListener(itemClick);
        }
        // Only invalidateAll sets 0x4, so the flag 16 is added on a full rebind and not on a
        // setCurriculum call.
        if ((dirtyFlags & 0x4L) != 0) {
                // 16 is the strike-through paint flag for the original price
                AppUtils.addPaintFlags(this.priceText, 16);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the pending bits rather than OR-ing them, since 0x4 alone already satisfies
            // both the 0x5 and 0x6 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        this.mItemClick = ItemClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 47 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 26 is the curriculum and id 47 the click listener. Any other id returns false to
        // signal it was not handled, and a value of the wrong type throws ClassCastException.
        if (26 == variableId) {
            setCurriculum((Curriculum) variable);
        }
        else {
            if (47 != variableId) {
                return false;
            }
            setItemClick((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flags: 0x1 curriculum, 0x2 itemClick, 0x4 full rebind,
    // 0x8/0x10 isPay false/true, 0x20/0x40 isOriginalPay false/true
    public long mDirtyFlags = 0xffffffffffffffffL;
}
