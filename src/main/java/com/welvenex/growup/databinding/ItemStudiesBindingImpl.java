/*
 * Binds one study card from a Studies object and an item click listener: cover image, name, city,
 * sale price, a struck-through original price and a sold-out image. Setters record bit 0 (studies)
 * or bit 1 (itemClick) in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags under the lock and recomputes only the dependent views. The sale price is formatted only
 * when isPay() is true; otherwise the label gets a fixed literal. The original-price text and
 * sold-out image switch between View.VISIBLE and View.GONE from the Studies flags.
 */
package com.welvenex.growup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.R;
import com.welvenex.growup.data.Studies;
import com.welvenex.growup.widget.DrawableTextView;

import app.common.AppUtils;

public class ItemStudiesBindingImpl extends ItemStudiesBinding {

    // bit 0: studies, bit 1: itemClick, bit 2: rebind everything
    public long mDirtyFlags = -1L;

    /**
     * Maps R.id.tag_recycler_view to slot 7 so that mapBindings also captures that view by its id;
     * no value is bound to it here and it is only handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag_recycler_view, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final ImageView mboundView6;

    public ItemStudiesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 to 6 are tagged views and 7 is the id-mapped RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ItemStudiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (DrawableTextView) bindings[2]
            );
        // Clears the marker tags that mapBindings used for lookup; the RecyclerView found by id is
        // not touched.
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.nameText.setTag(null);
        this.salePriceText.setTag(null);
        this.cityText.setTag(null);
        setRootTag(root);
        // Forces the first full pass, which is also the only pass that applies the strike-through
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone is enough, because each mask below (0x5, 0x6, 0x4) includes it.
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
        // Ids 8 and 47 match what the setters send to notifyPropertyChanged; any other id returns
        // false.
        if (8 == variableId) {
            setStudies((Studies) variable);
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
    public void setStudies(@Nullable Studies Studies) {
        this.studies = Studies;
        synchronized(this) {
            // Bit 0 drives every view except the root's click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the superclass received 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the setters' lock keeps a bit set after this point for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Studies studies = this.studies;
        String studiesCityName = null;
        boolean studiesSoldOut = false;
        String studiesName = null;
        boolean studiesOriginalPay = false;
        String studiesListImages = null;
        String studiesPrice = null;
        String mboundView5PriceText = null;
        int studiesOriginalPayViewVISIBLEViewGONE = 0;
        boolean studiesPay = false;
        View.OnClickListener itemClick = this.itemClick;
        int studiesSoldOutViewVISIBLEViewGONE = 0;
        String studiesSalePrice = null;
        String salePriceTextValue = null;

        // 0x5 is bits 0 and 2. Example: after setItemClick alone the flags are 0x2, so no studies
        // values are read and only the root listener is reattached.
        if ((dirtyFlags & 0x5L) != 0) {

                // With studies null, every string stays null and every flag false, so both
                // optional views become GONE and the sale label gets the fixed literal.
                if (studies != null) {
                    // read studies.cityName
                    studiesCityName = studies.getCityName();
                    // read studies.price
                    studiesPrice = studies.getPrice();
                    // read studies.isPay()
                    studiesPay = studies.isPay();
                    // read studies.isSoldOut()
                    studiesSoldOut = studies.isSoldOut();
                    // read studies.name
                    studiesName = studies.getName();
                    // read studies.listImages
                    studiesListImages = studies.getListImages();
                    // read studies.isOriginalPay()
                    studiesOriginalPay = studies.isOriginalPay();
                }
            // Records the isPay() outcome in the local flags, 0x100 when paid and 0x80 when not;
            // only 0x100 is tested below, to decide whether the sale price is read.
            if((dirtyFlags & 0x5L) != 0) {
                if(studiesPay) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(studiesSoldOut) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(studiesOriginalPay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read mboundView5.getResources().getString(price format, studies.price)
                mboundView5PriceText = this.mboundView5.getResources().getString(R.string.common_price, studiesPrice);
                // read studiesOriginalPay ? View.VISIBLE : View.GONE
                studiesOriginalPayViewVISIBLEViewGONE = studiesOriginalPay ? View.VISIBLE : View.GONE;
                // read studiesSoldOut ? View.VISIBLE : View.GONE
                studiesSoldOutViewVISIBLEViewGONE = studiesSoldOut ? View.VISIBLE : View.GONE;
        }
        // Reached only when isPay() was true in this pass, so getSalePrice is never called for
        // unpaid items.
        if ((dirtyFlags & 0x100L) != 0) {

                if (studies != null) {
                    // read studies.salePrice
                    studiesSalePrice = studies.getSalePrice();
                }
                // read salePriceText.getResources().getString(price format, studies.salePrice)
                salePriceTextValue = this.salePriceText.getResources().getString(R.string.common_price, studiesSalePrice);
        }

        // For paid items this keeps the formatted sale price from above; for unpaid ones, or when
        // studies is null, the fixed literal replaces the still-null value.
        if ((dirtyFlags & 0x5L) != 0) {

                // read studies.isPay() ? salePriceText.getResources().getString(price format, studies.salePrice) : "免费"
                salePriceTextValue = studiesPay ? salePriceTextValue : "免费";
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // AppUtils.loadImage receives the list image string, 12f and null for the remaining
            // parameters; a null image string is passed on as it is.
            AppUtils.loadImage(this.coverImage, studiesListImages, 12f, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5PriceText);
            // The original price is visible only when isOriginalPay() is true, and the sold-out
            // image only when isSoldOut() is true.
            this.mboundView5.setVisibility(studiesOriginalPayViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(studiesSoldOutViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.nameText, studiesName);
            TextViewBindingAdapter.setText(this.salePriceText, salePriceTextValue);
            TextViewBindingAdapter.setText(this.cityText, studiesCityName);
        }
        // 0x6 is bits 1 and 2, so the listener on the root layout, which makes the whole card
        // clickable, is set on a click change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(itemClick);
        }
        // Tests bit 2 only, so the strike-through is added on a full rebind and not again when
        // studies changes.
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
