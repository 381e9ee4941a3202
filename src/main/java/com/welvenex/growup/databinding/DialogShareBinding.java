/*
 * Binds the share dialog layout, which inflate creates unattached from R.layout.dialog_share. The
 * two image buttons are kept as fields. Three click listeners, one for each share target and one
 * for cancel, are handed over through abstract setters, and the subclass decides how they reach
 * the views.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * Zero because the layout watches no observable fields, so no local change tracking is set up.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView wechatButton;

  @NonNull
  public final ImageView circleButton;

  @Bindable
  public View.OnClickListener mWechatShareClick;

  @Bindable
  public View.OnClickListener mCircleShareClick;

  @Bindable
  public View.OnClickListener mCancelClick;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView wechatButton, ImageView circleButton, View margin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wechatButton = wechatButton;
    this.circleButton = circleButton;
  }

  public abstract void setWechatShareClick(@Nullable View.OnClickListener wechatShareClick);

  public abstract void setCircleShareClick(@Nullable View.OnClickListener circleShareClick);

  public abstract void setCancelClick(@Nullable View.OnClickListener cancelClick);

    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back without a parent because none is given and attachToRoot is false, so
        // the caller must attach it, for example as dialog content.
        return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, DataBindingUtil.getDefaultComponent());
    }
}
