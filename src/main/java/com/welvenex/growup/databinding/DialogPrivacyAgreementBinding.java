/*
 * Exposes the privacy-agreement dialog layout as a data-binding object. inflate builds it from
 * R.layout.dialog_privacy_agreement with no parent, and the agree, disagree and title text views
 * are kept as fields for direct access. The two click listeners reach the layout only through
 * abstract setters that a subclass supplies.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPrivacyAgreementBinding extends ViewDataBinding {
  /**
   * Zero means this layout has no observable fields for the binding to watch for changes.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView disagreeText;

  @NonNull
  public final TextView titleText;

  @Bindable
  public View.OnClickListener mDisagreeClick;

  @Bindable
  public View.OnClickListener mAgreeClick;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ScrollView scrollView, TextView agreeText, TextView disagreeText,
      TextView titleText, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeText = agreeText;
    this.disagreeText = disagreeText;
    this.titleText = titleText;
  }

  public abstract void setDisagreeClick(@Nullable View.OnClickListener disagreeClick);

  public abstract void setAgreeClick(@Nullable View.OnClickListener agreeClick);

    @NonNull
    public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent and attachToRoot false return a detached root, so the caller must place
        // it in a dialog or container itself.
        return ViewDataBinding.<DialogPrivacyAgreementBinding>inflateInternal(inflater, R.layout.dialog_privacy_agreement, null, false, DataBindingUtil.getDefaultComponent());
    }
}
