/*
 * Fills the course header of an order's details from an Order: the cover image, the name, and the
 * sale price formatted through R.string.common_price. setOrder records one dirty bit and requests
 * a rebind. executeBindings then takes the bits and, when the order bit or the invalidateAll bit
 * is set, reads the order once and writes all three views. The constructor calls invalidateAll, so
 * the views are filled even if no order is ever set.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class ItemOrderInfoHeaderCurriculumBindingImpl extends ItemOrderInfoHeaderCurriculumBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three ids take slots 1 to 3 and the root takes slot 0, which is why mapBindings is
        // asked for 4 entries.
        sViewsWithIds.put(R.id.cover_image, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.price_text, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemOrderInfoHeaderCurriculumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderInfoHeaderCurriculumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three views are handed to the superclass constructor by slot index. A
        // localFieldCount of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, which the 0x3 mask in executeBindings includes, so the first pass
        // binds whatever mOrder holds, including null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 56 is the id setOrder passes to notifyPropertyChanged. Any other id returns false and
        // leaves the binding unchanged.
        if (56 == variableId) {
            setOrder((com.welvenex.growup.data.Order) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.welvenex.growup.data.Order Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock setOrder uses, so an order set during this
        // pass schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.Order order = mOrder;
        com.welvenex.growup.data.CoverImage orderImagesFormat = null;
        java.lang.String orderName = null;
        java.lang.String orderSalePrice = null;
        java.lang.String orderCoverImg = null;
        java.lang.String priceTextString = null;

        // 0x3 covers the order bit (0x1) and the invalidateAll bit (0x2). Both lead to the same
        // full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order the name, price and image format all stay null, and so does
                // the cover URL below.
                if (order != null) {
                    // read order.imagesFormat()
                    orderImagesFormat = order.imagesFormat();
                    // read order.name
                    orderName = order.getName();
                    // read order.salePrice
                    orderSalePrice = order.getSalePrice();
                }
                if (orderImagesFormat != null) {
                    // read order.imagesFormat().coverImg
                    orderCoverImg = orderImagesFormat.getCoverImg();
                }
                // The price string is built even when the sale price is null, so the price view
                // always gets the common_price format with that argument.
                priceTextString = priceText.getResources().getString(R.string.common_price, orderSalePrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image load runs on every pass that matches the mask, so a null order passes a
            // null cover URL to loadImage.
            app.common.AppUtils.loadImage(this.coverImage, orderCoverImg, 8.0f, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
