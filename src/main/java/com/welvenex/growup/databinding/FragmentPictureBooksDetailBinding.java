/*
 * Abstract data-binding base for the picture-book detail layout, exposing its image and text views
 * as public final fields and three bindable click listeners. A generated subclass receives the
 * views by position and implements the four listener setters, while the getters read the
 * m-prefixed fields that subclass setters store into. inflate builds an instance from
 * fragment_picture_books_detail with the default binding component.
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

/**
 * 绘本详情
 */
public abstract class FragmentPictureBooksDetailBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  /**
   * Views are matched purely by position, so any caller must pass them in this parameter order.
   */
  public FragmentPictureBooksDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView autoPlayImage, ImageView backImage, ImageView playImage,
      ImageView screenImage, ScrollView scrollView, TextView titleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayImage = autoPlayImage;
    this.backImage = backImage;
    this.playImage = playImage;
    this.screenImage = screenImage;
    this.titleText = titleText;
    this.timeText = timeText;
  }

  /**
   * Each setter is implemented by the subclass; FragmentPictureBooksDetailBindingImpl stores the
   * value, marks a dirty bit and requests a rebind for the first three.
   */
  public abstract void setAutoPlayClick(@Nullable View.OnClickListener autoPlayClick);

  public abstract void setPlayClick(@Nullable View.OnClickListener playClick);

  public abstract void setScreenClick(@Nullable View.OnClickListener screenClick);

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  /**
   * Each getter returns the field its setter last stored, or null before any listener is set.
   */
  @Nullable
  public View.OnClickListener getAutoPlayClick() {
    return mAutoPlayClick;
  }

  @Nullable
  public View.OnClickListener getPlayClick() {
    return mPlayClick;
  }

  @Nullable
  public View.OnClickListener getScreenClick() {
    return mScreenClick;
  }

  @NonNull
  public final ImageView autoPlayImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @Bindable
  public View.OnClickListener mAutoPlayClick;

  @Bindable
  public View.OnClickListener mPlayClick;

  @Bindable
  public View.OnClickListener mScreenClick;

    /**
     * Inflates with no parent and without attaching, so the caller must place getRoot into its own
     * container.
     */
    @NonNull
    public static FragmentPictureBooksDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentPictureBooksDetailBinding>inflateInternal(inflater, R.layout.fragment_picture_books_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
