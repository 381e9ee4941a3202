/*
 * Declares the binding for the studies payment screen. It keeps ten views as fields: back and logo
 * images, goods and payment-method lists, and price, discount, total, amount, coupon and submit
 * texts. Six bindable values (pay info, a price string and four click listeners) are set through
 * abstract setters and read back through getters. How those values reach views is left to a
 * subclass.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.StudiesPayInfo;

public abstract class ActivityStudiesPayBinding extends ViewDataBinding {
  /**
   * Zero, so the base class tracks no observable fields for this binding.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView goodsList;

  @NonNull
  public final RecyclerView payMethodList;

  @NonNull
  public final TextView originalPriceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView payAmountText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView submitText;

  /**
   * The pay model and price string a subclass reads when updating views; both are null until
   * assigned.
   */
  @Bindable
  public StudiesPayInfo mPayInfo;

  @Bindable
  public String mPriceText;

  /**
   * Listeners for the agree toggle, agreement link, back button and order submit; each is null
   * until assigned.
   */
  @Bindable
  public View.OnClickListener mAgreeClick;

  @Bindable
  public View.OnClickListener mAgreementClick;

  @Bindable
  public View.OnClickListener mBackClick;

  @Bindable
  public View.OnClickListener mSubmitOrderClick;

  /**
   * Views arrive in a fixed positional order, so adding or reordering a parameter changes what
   * every positional caller passes.
   */
  public ActivityStudiesPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ImageView logoImage, ImageView agreeImage, RecyclerView goodsList,
      RecyclerView payMethodList, TextView remainCouponHintText, TextView originalPriceText,
      TextView discountText, TextView couponHintText, TextView agreementText,
      TextView payAmountTitleText, TextView payAmountHintText, TextView totalText,
      TextView payAmountText, TextView couponText, TextView submitText, View dividerGoodsList,
      View dividerGoodsList2, View dividerCouponText, View dividerDiscontText,
      View dividerPayAmountText, View dividerSubmitText, View viewBgAgree) {
    // The super call must come first; it registers the root and field count with the base class
    // before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.goodsList = goodsList;
    this.payMethodList = payMethodList;
    this.originalPriceText = originalPriceText;
    this.discountText = discountText;
    this.totalText = totalText;
    this.payAmountText = payAmountText;
    this.couponText = couponText;
    this.submitText = submitText;
  }

  /**
   * Abstract setters: the subclass decides whether storing a value also schedules a view update.
   */
  public abstract void setPayInfo(@Nullable StudiesPayInfo payInfo);

  public abstract void setPriceText(@Nullable String priceText);

  public abstract void setAgreeClick(@Nullable android.view.View.OnClickListener agreeClick);

  public abstract void setAgreementClick(
      @Nullable android.view.View.OnClickListener agreementClick);

  public abstract void setBackClick(
      @Nullable android.view.View.OnClickListener backClick);

  public abstract void setSubmitOrderClick(
      @Nullable android.view.View.OnClickListener submitOrderClick);

  /**
   * Getters return the stored field and never trigger a rebind; each reads null until assigned.
   */
  @Nullable
  public StudiesPayInfo getPayInfo() {
    return mPayInfo;
  }

  @Nullable
  public String getPriceText() {
    return mPriceText;
  }

  @Nullable
  public View.OnClickListener getAgreeClick() {
    return mAgreeClick;
  }

  @Nullable
  public View.OnClickListener getAgreementClick() {
    return mAgreementClick;
  }

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  @Nullable
  public View.OnClickListener getSubmitOrderClick() {
    return mSubmitOrderClick;
  }

    /**
     * Inflates R.layout.activity_studies_pay unattached and without a parent, using the default
     * binding component, so the caller must attach the root itself.
     */
    @NonNull
    public static ActivityStudiesPayBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityStudiesPayBinding>inflateInternal(inflater, R.layout.activity_studies_pay, null, false, DataBindingUtil.getDefaultComponent());
    }
}
