/*
 * Declares the binding for the settings screen. The constructor fills seven view references once.
 * A set of bindable values (title, row click listeners, login, WeChat, push and password flags,
 * push status text, nickname) is pushed in through abstract setters and read back through plain
 * getters. A subclass implements the setters and decides when views refresh. A getter only returns
 * its field, so a value reads null until something assigns it. inflate builds an instance from
 * R.layout.activity_setting without a parent.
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

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Zero, like the literal 0 the subclass passes as the local field count: no observable fields
   * are tracked by this binding.
   */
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

  @NonNull
  public final TextView cacheSizeText;

  @NonNull
  public final TextView versionText;

  /**
   * Bindable values are written by the setters and read back by the getters below. The Boolean
   * ones stay boxed, so null (never set) is kept apart from false.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public View.OnClickListener mBackClick;

  @Bindable
  public View.OnClickListener mSetPasswordClick;

  @Bindable
  public View.OnClickListener mWechatUnbindClick;

  @Bindable
  public View.OnClickListener mPushSwitchClick;

  @Bindable
  public View.OnClickListener mClearCacheClick;

  @Bindable
  public View.OnClickListener mAboutClick;

  @Bindable
  public View.OnClickListener mUpdateClick;

  @Bindable
  public View.OnClickListener mLogoutClick;

  @Bindable
  public Boolean mIsLoggedIn;

  @Bindable
  public Boolean mIsBindWechat;

  @Bindable
  public Boolean mPushEnabled;

  @Bindable
  public String mPushStatusText;

  @Bindable
  public Boolean mIsSetPassword;

  @Bindable
  public String mNickName;

  /**
   * Stores views already located by the subclass. The super call must come first, as Java
   * requires, and registers the root and field count with the base class.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pushSwitchImage, TextView cacheText, TextView updateText,
      TextView wechatBindText, TextView pushSwitchText, TextView cacheSizeText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushSwitchImage = pushSwitchImage;
    this.cacheText = cacheText;
    this.updateText = updateText;
    this.wechatBindText = wechatBindText;
    this.pushSwitchText = pushSwitchText;
    this.cacheSizeText = cacheSizeText;
    this.versionText = versionText;
  }

  /**
   * Abstract setters: the subclass decides whether a value marks views for refresh. The getters
   * below never trigger a rebind.
   */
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

  public abstract void setIsLoggedIn(@Nullable Boolean isLoggedIn);

  public abstract void setIsBindWechat(@Nullable Boolean isBindWechat);

  public abstract void setPushEnabled(@Nullable Boolean pushEnabled);

  public abstract void setPushStatusText(@Nullable String pushStatusText);

  public abstract void setIsSetPassword(@Nullable Boolean isSetPassword);

  public abstract void setNickName(@Nullable String nickName);

  /**
   * Returns the field as it stands; null until a setter has stored a title.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public View.OnClickListener getBackClick() {
    return mBackClick;
  }

  @Nullable
  public View.OnClickListener getSetPasswordClick() {
    return mSetPasswordClick;
  }

  @Nullable
  public View.OnClickListener getWechatUnbindClick() {
    return mWechatUnbindClick;
  }

  @Nullable
  public View.OnClickListener getPushSwitchClick() {
    return mPushSwitchClick;
  }

  @Nullable
  public View.OnClickListener getClearCacheClick() {
    return mClearCacheClick;
  }

  @Nullable
  public View.OnClickListener getAboutClick() {
    return mAboutClick;
  }

  @Nullable
  public View.OnClickListener getUpdateClick() {
    return mUpdateClick;
  }

  @Nullable
  public View.OnClickListener getLogoutClick() {
    return mLogoutClick;
  }

  @Nullable
  public Boolean getIsLoggedIn() {
    return mIsLoggedIn;
  }

  @Nullable
  public Boolean getIsSetPassword() {
    return mIsSetPassword;
  }

  @Nullable
  public Boolean getIsBindWechat() {
    return mIsBindWechat;
  }

  @Nullable
  public String getNickName() {
    return mNickName;
  }

  @Nullable
  public Boolean getPushEnabled() {
    return mPushEnabled;
  }

  @Nullable
  public String getPushStatusText() {
    return mPushStatusText;
  }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the returned
     * binding's root to a view hierarchy itself. It uses the default binding component from
     * DataBindingUtil.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, DataBindingUtil.getDefaultComponent());
    }
}
