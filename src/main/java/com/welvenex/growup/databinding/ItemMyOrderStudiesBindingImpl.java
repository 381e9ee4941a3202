/*
 * Renders one order row from an Order. setOrder stores the order, marks bit 0x1 and requests a
 * rebind, and setVariable routes id 56 to it. executeBindings reads every displayed value from the
 * order in one pass. It formats the amount, order number and sale price through string resources,
 * derives the pay section's visibility from isWaitPay, and writes all the views together. The row
 * has only the order bit and the invalidateAll bit, and both fall inside the same mask.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class ItemMyOrderStudiesBindingImpl extends ItemMyOrderStudiesBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten view ids are mapped to slots 1 to 10. Slot 0 is the root, which is why the array
        // size below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_no, 1);
        sViewsWithIds.put(R.id.order_status, 2);
        sViewsWithIds.put(R.id.cover_image, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.sale_price, 5);
        sViewsWithIds.put(R.id.pay_layout, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.pay_state, 8);
        sViewsWithIds.put(R.id.countdown_text, 9);
        sViewsWithIds.put(R.id.original_price, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;

    public ItemMyOrderStudiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are passed, only the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ItemMyOrderStudiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout and slot 4 is the name view; these two are held only
        // by this class, and the other nine go to the base constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // The first pass fills every view, because invalidateAll sets bit 0x2 and mask 0x3
        // includes it.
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
        // Any other id is reported as not set. A value for 56 that is not an Order fails the cast.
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
        this.order = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock, so a setOrder that arrives mid-pass
            // sets its bit for a later pass.
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.CoverImage orderImagesFormat = null;
        com.welvenex.growup.data.Order order = this.order;
        java.lang.String orderOrderAmt = null;
        java.lang.String orderName = null;
        java.lang.String orderOrderStatus = null;
        boolean orderIsWaitPay = false;
        int orderOrderStatusTextColor = 0;
        java.lang.String salePriceAndroidStringCommonPriceOrderSalePrice = null;
        java.lang.String orderOrderId = null;
        java.lang.String payStateOrderPayStatus = null;
        java.lang.String orderSalePrice = null;
        java.lang.String amountAndroidStringCommonPriceOrderOrderAmt = null;
        java.lang.String orderNoAndroidStringCommonOrderNoOrderOrderId = null;
        java.lang.String orderCoverImg = null;
        int payLayoutVisibility = 0;

        // 0x3 is the order bit plus invalidateAll, so either one recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null order every read is skipped. The strings stay null, isWaitPay stays
                // false and the status color stays 0.
                if (order != null) {
                    // read order.orderAmt
                    orderOrderAmt = order.getOrderAmt();
                    // read order.orderStatusTextColor()
                    orderOrderStatusTextColor = order.orderStatusTextColor();
                    // read order.orderStatus()
                    orderOrderStatus = order.orderStatus();
                    // read order.id
                    orderOrderId = order.getId();
                    // read order.imagesFormat()
                    orderImagesFormat = order.imagesFormat();
                    // read order.name
                    orderName = order.getName();
                    // read order.salePrice
                    orderSalePrice = order.getSalePrice();
                    // read order.isWaitPay()
                    orderIsWaitPay = order.isWaitPay();
                    // read order.payStatus()
                    payStateOrderPayStatus = order.payStatus();
                }

                // These three format calls run even when the order is null, so the resource
                // templates are applied with a null argument instead of being skipped.
                amountAndroidStringCommonPriceOrderOrderAmt = amount.getResources().getString(R.string.common_price, orderOrderAmt);
                orderNoAndroidStringCommonOrderNoOrderOrderId = orderNo.getResources().getString(R.string.common_order_no, orderOrderId);
                salePriceAndroidStringCommonPriceOrderSalePrice = salePrice.getResources().getString(R.string.common_price, orderSalePrice);
                // read order.isWaitPay() ? View.VISIBLE : View.GONE
                payLayoutVisibility = ((orderIsWaitPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The cover url comes from the images-format object, not from the order itself. A
                // null images-format leaves the url null, and loadImage then receives null.
                if (orderImagesFormat != null) {
                    // read order.imagesFormat().coverImg
                    orderCoverImg = orderImagesFormat.getCoverImg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Worked example: a null order hides the pay layout (GONE), clears the name, pay state
            // and status text, and sets the status color to 0, which is fully transparent as an
            // ARGB int.
            app.common.AppUtils.loadImage(this.coverImage, orderCoverImg, 8.0f, null, null, null, null, null);
            this.payLayout.setVisibility(payLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, orderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, amountAndroidStringCommonPriceOrderOrderAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNo, orderNoAndroidStringCommonOrderNoOrderOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payState, payStateOrderPayStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, orderOrderStatus);
            this.orderStatus.setTextColor(orderOrderStatusTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePrice, salePriceAndroidStringCommonPriceOrderSalePrice);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
