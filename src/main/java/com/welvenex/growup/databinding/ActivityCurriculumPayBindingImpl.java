/*
 * Binds the course payment screen. It maps the inflated views and keeps six bound variables, a
 * CurriculumPayInfo, a title and four click listeners, and pushes them into text, image and
 * listener properties and into an included title bar. Setters mark one bit each in mDirtyFlags
 * under the object lock and request a rebind. executeBindings takes and clears the bits and
 * updates only the views whose mask overlaps them. Bit 0x40 means a full refresh and is in every
 * mask. It is also the only trigger for the one-time AppUtils calls on mboundView4 and
 * mboundView6.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welvenex.growup.R;

import app.common.AppUtils;

public class ActivityCurriculumPayBindingImpl extends ActivityCurriculumPayBinding  {

    /**
     * The title bar is included directly in the root (slot 0) and its binding is stored in slot
     * 11.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids fill slots 12 to 21 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots in total; this must agree with the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar"},
            new int[] {11},
            new int[] {R.layout.layout_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_studies_info, 12);
        sViewsWithIds.put(R.id.tv_studies, 13);
        sViewsWithIds.put(R.id.view_line1, 14);
        sViewsWithIds.put(R.id.view_total_price, 15);
        sViewsWithIds.put(R.id.view_pay_type, 16);
        sViewsWithIds.put(R.id.tv_pay_type, 17);
        sViewsWithIds.put(R.id.view_line2, 18);
        sViewsWithIds.put(R.id.view_wechat_pay, 19);
        sViewsWithIds.put(R.id.iv_wechat, 20);
        sViewsWithIds.put(R.id.tv_agreement_prefix, 21);
    }
    /**
     * Binding of the included title bar, which receives the title and the back listener.
     */
    @Nullable
    public final LayoutTitleBarBinding mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * These are root children without ids. Slot 10 gets the submit-order listener, slot 4 shows
     * the formatted price, and slot 6 is an image handed to AppUtils.setSelected on a full
     * refresh.
     */
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.ImageView mboundView6;

    public ActivityCurriculumPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityCurriculumPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameters; slots 1 to 3, 5 and 7 to 9 hold
        // bound views, and the rest come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            );
        // Clears the tags that located these bound views during mapping.
        this.agreeView.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView1 = (LayoutTitleBarBinding) bindings[11];
        // Registers the title bar as a child binding so it is refreshed along with this one.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.agreementText.setTag(null);
        this.nameText.setTag(null);
        this.salePriceText.setTag(null);
        this.oldPriceText.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones field initializer with the single full-refresh bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Invalidating the child too keeps the title bar from showing stale values after a full
        // refresh.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the title bar also counts, even when this binding's own flags are
        // clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing; a value of the wrong type for a matched id
        // throws ClassCastException.
        if (3 == variableId) {
            setAgreementClick((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setPayInfo((com.welvenex.growup.data.CurriculumPayInfo) variable);
        }
        else if (96 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setBackClick((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setAgreeClick((android.view.View.OnClickListener) variable);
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
    public void setAgreementClick(@Nullable android.view.View.OnClickListener AgreementClick) {
        // Every setter stores the value, sets its own bit, notifies its property id and schedules
        // a rebind; the bit values must match the masks used in executeBindings.
        this.agreementClick = AgreementClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setPayInfo(@Nullable com.welvenex.growup.data.CurriculumPayInfo PayInfo) {
        this.payInfo = PayInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setBackClick(@Nullable android.view.View.OnClickListener BackClick) {
        this.backClick = BackClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAgreeClick(@Nullable android.view.View.OnClickListener AgreeClick) {
        this.agreeClick = AgreeClick;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSubmitOrderClick(@Nullable android.view.View.OnClickListener SubmitOrderClick) {
        this.submitOrderClick = SubmitOrderClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included title bar on the same lifecycle owner.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during the pass
        // schedules a new pass and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener agreementClick = this.agreementClick;
        com.welvenex.growup.data.CurriculumPayInfo payInfo = this.payInfo;
        java.lang.String title = this.title;
        android.view.View.OnClickListener backClick = this.backClick;
        android.view.View.OnClickListener agreeClick = this.agreeClick;
        android.view.View.OnClickListener submitOrderClick = this.submitOrderClick;
        java.lang.String payInfoStrikePrice = null;
        java.lang.String payInfoName = null;
        java.lang.String salePriceString = null;
        java.lang.String oldPriceString = null;
        java.lang.String totalPriceString = null;
        java.lang.String payInfoImagesCoverImg = null;
        int payInfoPriceVisibility = 0;

        // 0x42 is payInfo (0x2) plus full refresh. With a null payInfo the price stays 0.0 and the
        // name, prices and image are null, so the price in mboundView4 is hidden and each price
        // text is built from a null argument.
        if ((dirtyFlags & 0x42L) != 0) {
            double payInfoPriceDouble = 0.0;
            com.welvenex.growup.data.CoverImage payInfoImages = null;
            java.lang.String payInfoSalePrice = null;
            java.lang.String payInfoPrice = null;
            if (payInfo != null) {
                // read payInfo.priceDouble()
                payInfoPriceDouble = payInfo.priceDouble();
                // read payInfo::name
                payInfoName = payInfo.getName();
                // read payInfo::imagesFormat
                payInfoImages = payInfo.imagesFormat();
                // read payInfo::salePrice
                payInfoSalePrice = payInfo.getSalePrice();
                // read payInfo::price
                payInfoPrice = payInfo.getPrice();
            }
            // Decides whether mboundView4 is shown. Example: a priceDouble of 59.0 gives true and
            // visibility 0 (View.VISIBLE); 0.0 or a negative value gives 8 (View.GONE).
            boolean payInfoDoubleGt0 = payInfoPriceDouble > 0.0;
            // salePriceText, oldPriceText and totalPriceText are all filled from salePrice through
            // the common_price resource; only mboundView4 uses price.
            salePriceString = this.salePriceText.getResources().getString(R.string.common_price, payInfoSalePrice);
            oldPriceString = this.oldPriceText.getResources().getString(R.string.common_price, payInfoSalePrice);
            totalPriceString = this.totalPriceText.getResources().getString(R.string.common_price, payInfoSalePrice);
            payInfoStrikePrice = this.mboundView4.getResources().getString(R.string.common_price, payInfoPrice);
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= payInfoDoubleGt0 ? 0x100L : 0x80L;
            }
            // With no formatted images, loadImage gets a null cover URL.
            payInfoImagesCoverImg = (payInfoImages != null) ? payInfoImages.getCoverImg() : null;
            // read payInfo.priceDouble() > 0 ? 0 : 8
            payInfoPriceVisibility = payInfoDoubleGt0 ? 0 : 8;
        }

        // 0x50 is agreeClick (0x10) plus full refresh. Each listener below has its own
        // bit-plus-0x40 mask, so setting one listener leaves the others untouched.
        if ((dirtyFlags & 0x50L) != 0) {
            this.agreeView.setOnClickListener(agreeClick);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // The cover, name, price texts and mboundView4's visibility change together whenever
            // payInfo changes or a full refresh runs.
            AppUtils.loadImage(this.coverImage, payInfoImagesCoverImg, 8.0f, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, payInfoStrikePrice);
            this.mboundView4.setVisibility(payInfoPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salePriceText, salePriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, oldPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceText, totalPriceString);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView1.setBackClick(backClick);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView1.setTitle(title);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView10.setOnClickListener(submitOrderClick);
        }
        // Runs only on a full refresh, the initial bind or invalidateAll, because no setter sets
        // 0x40. AppUtils receives flag value 16 for mboundView4 and true for mboundView6.
        if ((dirtyFlags & 0x40L) != 0) {
            AppUtils.addPaintFlags(this.mboundView4, 16);
            AppUtils.setSelected(this.mboundView6, true);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.agreementText.setOnClickListener(agreementClick);
        }
        // The title bar's new title and listener are applied in this same pass.
        executeBindingsOn(mboundView1);
    }
    /**
     * Bits 0x80 and 0x100 record the price check made on the local copy during executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agreementClick
        flag 1 (0x2L): payInfo
        flag 2 (0x4L): title
        flag 3 (0x8L): backClick
        flag 4 (0x10L): agreeClick
        flag 5 (0x20L): submitOrderClick
        flag 6 (0x40L): null
        flag 7 (0x80L): payInfo.priceDouble() <= 0
        flag 8 (0x100L): payInfo.priceDouble() > 0
    flag mapping end*/
}
