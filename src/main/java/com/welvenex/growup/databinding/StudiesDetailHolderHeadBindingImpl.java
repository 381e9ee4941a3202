/*
 * Shows the goods name and sale price of a StudiesDetail at the top of the studies detail screen.
 * Only those two texts are bound here. The tag list, camp time title and camp date list are handed
 * to the superclass for other code to fill. setStudiesDetail sets dirty bit 0x1 and requests a
 * rebind. executeBindings reads the bits and, for 0x1 or the invalidateAll bit 0x2, reads the
 * nested saleGoods and writes the two texts.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class StudiesDetailHolderHeadBindingImpl extends StudiesDetailHolderHeadBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Five views take slots 1 to 5 and the root takes slot 0, so mapBindings fills 6 entries.
        sViewsWithIds.put(R.id.name_text, 1);
        sViewsWithIds.put(R.id.price_text, 2);
        sViewsWithIds.put(R.id.tag_recycler_view, 3);
        sViewsWithIds.put(R.id.camp_time_title, 4);
        sViewsWithIds.put(R.id.camp_date_list, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public StudiesDetailHolderHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StudiesDetailHolderHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the superclass constructor's parameters, not in
        // slot order: 5, 4, 1, 2, 3.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 0x2, so the first pass writes the name and price even
        // before a StudiesDetail is set.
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
        // 91 is the id setStudiesDetail notifies. Any other id returns false without touching the
        // binding.
        if (91 == variableId) {
            setStudiesDetail((com.welvenex.growup.data.StudiesDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudiesDetail(@Nullable com.welvenex.growup.data.StudiesDetail StudiesDetail) {
        this.mStudiesDetail = StudiesDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock the setter uses, so a detail set during
        // this pass is bound in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.StudiesDetail studiesDetail = mStudiesDetail;
        com.welvenex.growup.data.SaleGoods studiesDetailSaleGoods = null;
        java.lang.String saleGoodsName = null;
        java.lang.String saleGoodsSalePrice = null;
        java.lang.String priceTextString = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null detail, or one without saleGoods, leaves both the name and the sale price
                // null.
                if (studiesDetail != null) {
                    // read studiesDetail.saleGoods
                    studiesDetailSaleGoods = studiesDetail.getSaleGoods();
                }
                if (studiesDetailSaleGoods != null) {
                    // read studiesDetail.saleGoods.name
                    saleGoodsName = studiesDetailSaleGoods.getName();
                    // read studiesDetail.saleGoods.salePrice
                    saleGoodsSalePrice = studiesDetailSaleGoods.getSalePrice();
                }
                // The price string is formatted from R.string.common_price even when the sale
                // price is null, so the price view never keeps stale text.
                priceTextString = priceText.getResources().getString(R.string.common_price, saleGoodsSalePrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the name and price are written; the recycler views and the camp time title get
            // nothing from this binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, saleGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studiesDetail
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
