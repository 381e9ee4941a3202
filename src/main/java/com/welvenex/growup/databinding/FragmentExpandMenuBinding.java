/*
 * Binds the expand-menu fragment layout, with one image button for each gallery and a click
 * listener for each, set through abstract setters. FragmentExpandMenuBindingImpl implements those
 * setters and applies the listeners to the buttons when bindings execute.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentExpandMenuBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ImageView curriculumGalleryButton;

  @NonNull
  public final ImageView pictureBooksGalleryButton;

  @Bindable
  public View.OnClickListener mCurriculumGalleryClick;

  @Bindable
  public View.OnClickListener mPictureBooksGalleryClick;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Only the two buttons are stored here; the listener fields stay null until their setters run.
   */
  public FragmentExpandMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView curriculumGalleryButton, ImageView pictureBooksGalleryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curriculumGalleryButton = curriculumGalleryButton;
    this.pictureBooksGalleryButton = pictureBooksGalleryButton;
  }

  public abstract void setCurriculumGalleryClick(
      @Nullable View.OnClickListener curriculumGalleryClick);

  public abstract void setPictureBooksGalleryClick(
      @Nullable View.OnClickListener pictureBooksGalleryClick);

    @NonNull
    public static FragmentExpandMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentExpandMenuBinding>inflateInternal(inflater, R.layout.fragment_expand_menu, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
