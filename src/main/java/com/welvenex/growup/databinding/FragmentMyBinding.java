/*
 * Abstract data-binding base for the fragment_my layout, holding its views as public final fields
 * and five bindable variables: a UserChildInfo and four click listeners. A generated subclass
 * supplies the views by position through the constructor and implements the abstract setters,
 * while the getters here only read back the stored fields. Callers create an instance through
 * inflate, then assign the child info and listeners through the setters so the subclass can push
 * them into the views.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.UserChildInfo;

public abstract class FragmentMyBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Every view arrives by position, so a caller must pass them in exactly this parameter order;
   * swapping two arguments of the same type still compiles but wires the wrong view to the field.
   */
  public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group childInfoGroup, Group emptyChildGroup, Group bottomGroup, ImageView dividerImage1,
      ImageView avatarImage, ImageView nextImage1, ImageView genderImage, ImageView dividerImage4,
      ImageView headerImage, ImageView backImage, ImageView menuBackImage, ImageView msgImage,
      ImageView nextImage6, ImageView nextImage7, TextView addChildText,
      TextView ageText, TextView nicknameText, TextView titleText, TextView idText,
      TextView orderText, TextView orderText1, TextView orderText2, TextView systemText,
      TextView titleText1, TextView userArrowText, View addChildView,
      View dividerView, View dividerView1, View dividerView2, View dividerView3,
      View dividerView4, View addBackView, View myOrderView, View settingView,
      View systemDividerView, View systemView, View viewChildInfo, Group groupAddChild,
      Group groupChildInfo, Group groupStudyTime, TextView tvNoProgressHint, TextView sexText,
      TextView birthdayText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childInfoGroup = childInfoGroup;
    this.emptyChildGroup = emptyChildGroup;
    this.bottomGroup = bottomGroup;
    this.avatarImage = avatarImage;
    this.genderImage = genderImage;
    this.ageText = ageText;
    this.nicknameText = nicknameText;
    this.titleText = titleText;
    this.orderText = orderText;
    this.orderText2 = orderText2;
    this.systemText = systemText;
    this.userArrowText = userArrowText;
    this.addChildView = addChildView;
    this.dividerView = dividerView;
    this.myOrderView = myOrderView;
    this.settingView = settingView;
    this.viewChildInfo = viewChildInfo;
    this.groupAddChild = groupAddChild;
    this.groupChildInfo = groupChildInfo;
    this.groupStudyTime = groupStudyTime;
    this.tvNoProgressHint = tvNoProgressHint;
    this.sexText = sexText;
    this.birthdayText = birthdayText;
  }

  /**
   * Declared abstract so the concrete binding decides how a child info reaches the views; the
   * annotation allows a null argument.
   */
  public abstract void setChildInfo(@Nullable UserChildInfo childInfo);

  /**
   * Returns whatever mChildInfo last held, which is null until a setter or a direct field write
   * stores a value.
   */
  @Nullable
  public UserChildInfo getChildInfo() {
    return mChildInfo;
  }

  @Nullable
  public View.OnClickListener getClickUser() {
    return mClickUser;
  }

  @Nullable
  public View.OnClickListener getClickSetting() {
    return mClickSetting;
  }

  @Nullable
  public View.OnClickListener getClickAddChild() {
    return mClickAddChild;
  }

  @Nullable
  public View.OnClickListener getClickMyOrder() {
    return mClickMyOrder;
  }

  /**
   * Listener setters are abstract like setChildInfo; each getter above reads the matching
   * m-prefixed field, so a getter reflects a new listener only if the subclass setter stores it
   * there.
   */
  public abstract void setClickUser(@Nullable View.OnClickListener clickUser);

  public abstract void setClickSetting(@Nullable View.OnClickListener clickSetting);

  public abstract void setClickAddChild(@Nullable View.OnClickListener clickAddChild);

  public abstract void setClickMyOrder(@Nullable View.OnClickListener clickMyOrder);

  /**
   * View fields are final and set once in the constructor, so they cannot be swapped later; the
   * NonNull annotation relies on the caller passing real views.
   */
  @NonNull
  public final Group childInfoGroup;

  @NonNull
  public final Group emptyChildGroup;

  @NonNull
  public final Group bottomGroup;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView genderImage;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView orderText2;

  @NonNull
  public final TextView systemText;

  @NonNull
  public final TextView userArrowText;

  @NonNull
  public final View addChildView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View myOrderView;

  @NonNull
  public final View settingView;

  @NonNull
  public final View viewChildInfo;

  @NonNull
  public final Group groupAddChild;

  @NonNull
  public final Group groupChildInfo;

  @NonNull
  public final Group groupStudyTime;

  @NonNull
  public final TextView tvNoProgressHint;

  @NonNull
  public final TextView sexText;

  @NonNull
  public final TextView birthdayText;

  /**
   * Public bindable variables; assigning one directly changes what its getter returns but skips
   * whatever the subclass setter does with the value.
   */
  @Bindable
  public UserChildInfo mChildInfo;

  @Bindable
  public View.OnClickListener mClickUser;

  @Bindable
  public View.OnClickListener mClickSetting;

  @Bindable
  public View.OnClickListener mClickAddChild;

  @Bindable
  public View.OnClickListener mClickMyOrder;

    /**
     * Inflates fragment_my with no parent and attachToParent false, so the caller must add getRoot
     * to a container itself; DataBindingUtil's default component supplies any binding adapters.
     */
    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, DataBindingUtil.getDefaultComponent());
    }
}
