/*
 * Fills a recommended-camp card from a Studies object: cover image, name, a sale price, and an
 * original price that shows only when the item reports one. setStudies marks bit 1 and
 * invalidateAll sets bit 2. executeBindings turns these into extra bits that choose how the price
 * text is built. The original-price view gets its paint flag only on a full invalidation.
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

import com.welvenex.growup.data.Studies;

import app.common.AppUtils;
import com.welvenex.growup.R;

public class ItemRecommendCampBindingImpl extends ItemRecommendCampBinding {
    /**
     * Input bits are 1 for studies and 2 for a full rebind. executeBindings adds 32 or 16 for paid
     * or not, and 8 or 4 for original price present or not.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView5;

    public ItemRecommendCampBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings is told to expect five views and is given no id-to-index table.
        this(component, view, mapBindings(component, view, 5, null, null));
    }

    private ItemRecommendCampBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1],
                (TextView) bindings[2], (TextView) bindings[3]);
        // invalidateAll replaces this at once with bit 2, which also enables the paint-flag step
        // on the first pass.
        this.mDirtyFlags = -1;
        this.ivCover.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[4];
        this.mboundView5 = textView;
        textView.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setStudies(@Nullable Studies studies) {
        this.studies = studies;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override

    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (8 != variableId) {
            return false;
        }
        setStudies((Studies) obj);
        return true;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Studies studies = this.studies;
        long studiesChanged = flags & 3;
        boolean isPay;
        int tvOriginalPriceVis;
        String originalPriceString;
        String name;
        String coverUrl;
        if (studiesChanged != 0) {
            boolean isOriginalPay;
            String priceString;
            if (studies != null) {
                isPay = studies.isPay();
                name = studies.getName();
                coverUrl = studies.getListImages();
                isOriginalPay = studies.isOriginalPay();
                priceString = studies.getPrice();
            } else {
                isPay = false;
                name = null;
                coverUrl = null;
                isOriginalPay = false;
                priceString = null;
            }
            if (studiesChanged != 0) {
                // Paid items get bit 32, which later causes the sale price to be read and
                // formatted; only bit 32 is checked below.
                flags |= isPay ? 32 : 16;
            }
            if ((flags & 3) != 0) {
                flags |= isOriginalPay ? 8 : 4;
            }
            // When isOriginalPay is false the original-price view is GONE, though its text is
            // still formatted from getPrice.
            tvOriginalPriceVis = isOriginalPay ? View.VISIBLE : View.GONE;
            originalPriceString = this.mboundView5.getResources().getString(R.string.common_price, priceString);
        } else {
            tvOriginalPriceVis = 0;
            originalPriceString = null;
            name = null;
            isPay = false;
            coverUrl = null;
        }
        String saleString;
        if ((32 & flags) != 0) {
            // Formats getSalePrice with the common_price string resource. A paid item yields that
            // formatted text, while an unpaid item never reaches this branch and keeps null here.
            String salePrice = studies != null ? studies.getSalePrice() : null;
            saleString = this.tvPrice.getResources().getString(R.string.common_price, salePrice);
        } else {
            saleString = null;
        }
        long bindChanged = 3 & flags;
        if (bindChanged != 0) {
            // Whenever a rebind happens, an unpaid item shows the fixed literal instead of a
            // price, even if a sale price is set.
            if (!isPay) {
                saleString = "免费";
            }
        } else {
            saleString = null;
        }
        if (bindChanged != 0) {
            AppUtils.loadImage(this.ivCover, coverUrl, 8.0f, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.mboundView5, originalPriceString);
            this.mboundView5.setVisibility(tvOriginalPriceVis);
            TextViewBindingAdapter.setText(this.tvName, name);
            TextViewBindingAdapter.setText(this.tvPrice, saleString);
        }
        // Bit 2 comes only from invalidateAll, so a setStudies call alone never reapplies paint
        // flag 16 to the original-price view.
        if ((flags & 2) != 0) {
            AppUtils.addPaintFlags(this.mboundView5, 16);
        }
    }
}
