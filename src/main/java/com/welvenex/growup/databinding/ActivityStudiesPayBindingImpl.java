/*
 * Connects the studies payment layout to its six variables: the pay info, a price string and four
 * click listeners. The constructor locates the views once through an id-to-slot table. Each setter
 * then stores its value, sets one dirty bit and asks for a rebind. executeBindings later takes the
 * accumulated bits and updates only the views tied to them, while a separate invalidate bit forces
 * every view to refresh. The constructor schedules the first bind.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvenex.growup.R;

public class ActivityStudiesPayBindingImpl extends ActivityStudiesPayBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 3 to 25 come from this table;
        // slots 0 to 2 are not listed here and hold the three bound views stored below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_image, 3);
        sViewsWithIds.put(R.id.logo_image, 4);
        sViewsWithIds.put(R.id.agree_image, 5);
        sViewsWithIds.put(R.id.goods_list, 6);
        sViewsWithIds.put(R.id.pay_method_list, 7);
        sViewsWithIds.put(R.id.remain_coupon_hint_text, 8);
        sViewsWithIds.put(R.id.original_price_text, 9);
        sViewsWithIds.put(R.id.discount_text, 10);
        sViewsWithIds.put(R.id.coupon_hint_text, 11);
        sViewsWithIds.put(R.id.agreement_text, 12);
        sViewsWithIds.put(R.id.pay_amount_title_text, 13);
        sViewsWithIds.put(R.id.pay_amount_hint_text, 14);
        sViewsWithIds.put(R.id.total_text, 15);
        sViewsWithIds.put(R.id.pay_amount_text, 16);
        sViewsWithIds.put(R.id.coupon_text, 17);
        sViewsWithIds.put(R.id.submit_text, 18);
        sViewsWithIds.put(R.id.divider_goods_list, 19);
        sViewsWithIds.put(R.id.divider_goods_list2, 20);
        sViewsWithIds.put(R.id.divider_coupon_text, 21);
        sViewsWithIds.put(R.id.divider_discont_text, 22);
        sViewsWithIds.put(R.id.divider_pay_amount_text, 23);
        sViewsWithIds.put(R.id.divider_submit_text, 24);
        sViewsWithIds.put(R.id.view_bg_agree, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView agreementText;
    @NonNull
    public final android.widget.TextView payAmountTitleText;

    public ActivityStudiesPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 26 slots: the three bound views at 0 to 2 plus the 23 table entries at 3 to
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityStudiesPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are tracked, which is why
        // onFieldChange returns false. Slots 3 to 25 go to the parent in table order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag used while mapping bindings is cleared once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.agreementText = (android.widget.TextView) bindings[12];
        this.payAmountTitleText = (android.widget.TextView) bindings[13];
        setRootTag(root);
        // This sets the invalidate bit and schedules the first executeBindings, so views bound to
        // variables start from null values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x40 is part of every mask in executeBindings, so
                // bits set earlier add nothing, and the all-ones start value is replaced.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is waiting, including the 0x40 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setAgreeClick((android.view.View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setAgreementClick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (94 == variableId) {
            setSubmitOrderClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayInfo(@Nullable com.welvenex.growup.data.StudiesPayInfo PayInfo) {
        // Unlike the listener setters, this setter and setPriceText do not call
        // notifyPropertyChanged, so property-change listeners hear nothing when pay info or price
        // text change.
        this.mPayInfo = PayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Override
    public void setPriceText(@Nullable java.lang.String PriceText) {
        this.mPriceText = PriceText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setAgreeClick(@Nullable android.view.View.OnClickListener AgreeClick) {
        this.mAgreeClick = AgreeClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The number passed is the same variable id that setVariable checks for this listener.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAgreementClick(@Nullable android.view.View.OnClickListener AgreementClick) {
        this.mAgreementClick = AgreementClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.mBackClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSubmitOrderClick(@Nullable android.view.View.OnClickListener SubmitOrderClick) {
        this.mSubmitOrderClick = SubmitOrderClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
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
            // Bits are copied and cleared under the lock, so a setter called during binding sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenex.growup.data.StudiesPayInfo payInfo = this.mPayInfo;
        java.lang.String priceText = this.mPriceText;
        android.view.View.OnClickListener agreeClick = this.mAgreeClick;
        android.view.View.OnClickListener agreementClick = this.mAgreementClick;
        android.view.View.OnClickListener backClick = this.mBackClick;
        android.view.View.OnClickListener submitOrderClick = this.mSubmitOrderClick;
        com.welvenex.growup.data.CoverImage payInfoImagesFormat = null;
        java.lang.String payInfoName = null;
        java.lang.String payInfoSalePrice = null;
        java.lang.String payInfoCoverImg = null;
        java.lang.String originalPriceTextString = null;

        // Mask 0x41 means pay info or invalidate. With a null payInfo, the name, sale price and
        // cover all stay null, so the name text and the image receive null.
        if ((dirtyFlags & 0x41L) != 0) {

                if (payInfo != null) {
                    // read payInfo.imagesFormat()
                    payInfoImagesFormat = payInfo.imagesFormat();
                    // read payInfo.name
                    payInfoName = payInfo.getName();
                    // read payInfo.salePrice
                    payInfoSalePrice = payInfo.getSalePrice();
                }
                if (payInfoImagesFormat != null) {
                    // read payInfo.imagesFormat().coverImg
                    payInfoCoverImg = payInfoImagesFormat.getCoverImg();
                }
                // The price string is formatted from the common_price resource with the sale price
                // as its argument, using the resources of the original-price view.
                originalPriceTextString = originalPriceText.getResources().getString(R.string.common_price, payInfoSalePrice);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The cover URL is null whenever payInfo or its imagesFormat is null.
            app.common.AppUtils.loadImage(this.logoImage, payInfoCoverImg, 8.0f, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, payInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, originalPriceTextString);
        }
        // For example, after setPriceText alone the bits are 0x2. 0x2 & 0x42 is nonzero, so the
        // price view updates, while 0x2 & 0x41 is 0, so the pay info block is skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payAmountTitleText, priceText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Each listener is reattached only when its own bit or the invalidate bit is set, so
            // changing one listener leaves the other three views untouched.
            this.backImage.setOnClickListener(agreeClick);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.agreementText.setOnClickListener(agreementClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView1.setOnClickListener(backClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView2.setOnClickListener(submitOrderClick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payInfo
        flag 1 (0x2L): priceText
        flag 2 (0x4L): agreeClick
        flag 3 (0x8L): agreementClick
        flag 4 (0x10L): backClick
        flag 5 (0x20L): submitOrderClick
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
