/*
 * Declares the binding for the studies detail screen. The constructor hands in seven views once.
 * Five bindable values (a StudiesDetail model, title, back and right-image listeners, and the
 * selected tab index) are applied to views by a subclass. Four of them have abstract setters. In
 * ActivityStudiesDetailBindingImpl, selectedTab is assigned through setVariable instead.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welvenex.growup.data.StudiesDetail;
import com.welvenex.growup.widget.DrawableTextView;
import com.welvenex.growup.widget.NestedScrollLayout;

public abstract class ActivityStudiesDetailBinding extends ViewDataBinding {
  /**
   * Zero, so the base class tracks no observable fields for this binding.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final RecyclerView rcvIntroduce;

  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollLayout scrollLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final DrawableTextView tvConsult;

  @NonNull
  public final TextView tvGoToApply;

  @Bindable
  public StudiesDetail studiesDetail;

  @Bindable
  public String title;

  @Bindable
  public View.OnClickListener backClick;

  /**
   * A primitive int, so it reads 0 until assigned, unlike the nullable references beside it.
   */
  @Bindable
  public int selectedTab;

  @Bindable
  public View.OnClickListener rightImageClick;

  /**
   * Stores the views located by the subclass after the super call registers the root and field
   * count.
   */
  public ActivityStudiesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvIntroduce, RecyclerView chapterList, FrameLayout rootView,
      NestedScrollLayout scrollLayout, TabLayout tabLayout, DrawableTextView tvConsult,
      TextView tvGoToApply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvIntroduce = rcvIntroduce;
    this.chapterList = chapterList;
    this.rootView = rootView;
    this.scrollLayout = scrollLayout;
    this.tabLayout = tabLayout;
    this.tvConsult = tvConsult;
    this.tvGoToApply = tvGoToApply;
  }

  public abstract void setStudiesDetail(@Nullable StudiesDetail studiesDetail);

  public abstract void setTitle(@Nullable String title);

  public abstract void setBackClick(
      @Nullable android.view.View.OnClickListener backClick);

  public abstract void setRightImageClick(
      @Nullable android.view.View.OnClickListener rightImageClick);

    /**
     * Inflates R.layout.activity_studies_detail with no parent and unattached, so the caller must
     * add the root to its hierarchy.
     */
    @NonNull
    public static ActivityStudiesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<ActivityStudiesDetailBinding>inflateInternal(inflater, R.layout.activity_studies_detail, null, false, DataBindingUtil.getDefaultComponent());
    }
}
