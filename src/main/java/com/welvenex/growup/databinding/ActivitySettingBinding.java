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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final ImageView pushSwitchImage;

  @NonNull
  public final TextView cacheText;

  @NonNull
  public final TextView updateText;

  @NonNull
  public final TextView wechatBindText;

  @NonNull
  public final TextView pushSwitchText;

  @Bindable
  public String title;

  @Bindable
  public View.OnClickListener backClick;

  @Bindable
  public View.OnClickListener setPasswordClick;

  @Bindable
  public View.OnClickListener wechatUnbindClick;

  @Bindable
  public View.OnClickListener pushSwitchClick;

  @Bindable
  public View.OnClickListener clearCacheClick;

  @Bindable
  public View.OnClickListener aboutClick;

  @Bindable
  public View.OnClickListener updateClick;

  @Bindable
  public View.OnClickListener logoutClick;

  @Bindable
  public Boolean loggedIn;

  @Bindable
  public Boolean wechatBound;

  @Bindable
  public Boolean pushEnabled;

  @Bindable
  public String pushStatusText;

  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pushSwitchImage, TextView cacheText, TextView updateText,
      TextView wechatBindText, TextView pushSwitchText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushSwitchImage = pushSwitchImage;
    this.cacheText = cacheText;
    this.updateText = updateText;
    this.wechatBindText = wechatBindText;
    this.pushSwitchText = pushSwitchText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setBackClick(
      @Nullable android.view.View.OnClickListener backClick);

  public abstract void setSetPasswordClick(
      @Nullable android.view.View.OnClickListener setPasswordClick);

  public abstract void setWechatUnbindClick(
      @Nullable android.view.View.OnClickListener wechatUnbindClick);

  public abstract void setPushSwitchClick(
      @Nullable android.view.View.OnClickListener pushSwitchClick);

  public abstract void setClearCacheClick(
      @Nullable android.view.View.OnClickListener clearCacheClick);

  public abstract void setAboutClick(@Nullable android.view.View.OnClickListener aboutClick);

  public abstract void setUpdateClick(
      @Nullable android.view.View.OnClickListener updateClick);

  public abstract void setLogoutClick(
      @Nullable android.view.View.OnClickListener logoutClick);

  public abstract void setLoggedIn(@Nullable Boolean loggedIn);

  public abstract void setWechatBound(@Nullable Boolean wechatBound);

  public abstract void setPushEnabled(@Nullable Boolean pushEnabled);

  public abstract void setPushStatusText(@Nullable String pushStatusText);

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
    }
}
