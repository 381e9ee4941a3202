/*
 * Binds the curriculum payment layout to its views and to six variables: a CurriculumPayInfo, a
 * title and four click listeners for the agreement text, back, agree and submit-order actions. A
 * caller gets an instance from inflate and supplies values through the abstract setters, which
 * subclasses implement. Of the seventeen views passed to the constructor, it keeps seven as public
 * fields: the agree image, the cover, the name, the sale, old and total price texts, and the
 * agreement text.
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

import com.welvenex.growup.data.CurriculumPayInfo;

public abstract class ActivityCurriculumPayBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  @NonNull
  public final ImageView agreeView;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView totalPriceText;

  @Bindable
  public View.OnClickListener agreementClick;

  @Bindable
  public CurriculumPayInfo payInfo;

  @Bindable
  public String title;

  @Bindable
  public View.OnClickListener backClick;

  @Bindable
  public View.OnClickListener agreeClick;

  @Bindable
  public View.OnClickListener submitOrderClick;

  public ActivityCurriculumPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView agreeView, ImageView coverImage, ImageView centerLine, TextView discountHintText,
      TextView agreementText, TextView nameText, TextView salePriceText, TextView oldPriceText,
      TextView promotionText, TextView submitButton, TextView totalPriceText, View contentBg,
      View discountBg, View divider1, View fragmentContainer, View promotionBg, View strikePriceSpace) {
    // ViewDataBinding sizes its tracking of observable local fields from this count, so the super
    // call must stay first.
    super(_bindingComponent, _root, _localFieldCount);
    // Views that are not stored here, such as the submit button and the promotion views, are
    // reachable only through the root view.
    this.agreeView = agreeView;
    this.coverImage = coverImage;
    this.agreementText = agreementText;
    this.nameText = nameText;
    this.salePriceText = salePriceText;
    this.oldPriceText = oldPriceText;
    this.totalPriceText = totalPriceText;
  }

  public abstract void setAgreementClick(@Nullable View.OnClickListener agreementClick);

  /**
   * The pay info is one object, so a single set supplies the data for the name, price and cover
   * views together.
   */
  public abstract void setPayInfo(@Nullable CurriculumPayInfo payInfo);

  public abstract void setTitle(@Nullable String title);

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  /**
   * agreeClick and agreementClick are separate variables, so setting one leaves the other
   * unchanged.
   */
  public abstract void setAgreeClick(@Nullable View.OnClickListener agreeClick);

  public abstract void setSubmitOrderClick(@Nullable View.OnClickListener submitOrderClick);

    @NonNull
    public static ActivityCurriculumPayBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and attachToParent false leave the root view detached for the caller to
        // attach.
        return ViewDataBinding.<ActivityCurriculumPayBinding>inflateInternal(inflater, R.layout.activity_curriculum_pay, null, false, DataBindingUtil.getDefaultComponent());
    }
}
