/*
 * Abstract binding for a gallery screen with a bindable title and back-click listener. The
 * constructor accepts the tab layout and view pager but stores neither, so subclasses reach only
 * the root and the two variables.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPictureBooksGalleryBinding extends ViewDataBinding {
  @Bindable
  public String mTitle;

  @Bindable
  public View.OnClickListener mBackClick;

  public ActivityPictureBooksGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager2 view) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Only the back click has an abstract setter here; the subclass stores the title through
   * setVariable instead.
   */
  public abstract void setBackClick(@Nullable View.OnClickListener backClick);
}
