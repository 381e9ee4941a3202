/*
 * Binds the curriculum learning report layout to its views and to five variables: a title, a back
 * listener, a progress value, a right-image listener and a Curriculum. A caller gets an instance
 * from inflate, then pushes values through the abstract setters, which subclasses implement. The
 * constructor keeps six of the seventeen views it receives as public fields, and getCurriculum
 * reads the value last stored in the curriculum field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.Curriculum;

public abstract class ActivityCurriculumLearningReportBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  @NonNull
  public final Group groupRecommend;

  @NonNull
  public final ImageView ivCurriculumCover;

  @NonNull
  public final RecyclerView lessonList;

  @NonNull
  public final TextView watchTimeText;

  @NonNull
  public final TextView lessonNameText;

  @NonNull
  public final TextView durationText;

  @Bindable
  public String title;

  @Bindable
  public View.OnClickListener backClick;

  @Bindable
  public int progress;

  @Bindable
  public View.OnClickListener rightImageClick;

  @Bindable
  public Curriculum curriculum;

  public ActivityCurriculumLearningReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group contentGroup, Guideline guideline, ImageView imageView,
      ImageView imageView2, ImageView coverImage, ImageView imageView3, RecyclerView lessonList,
      TextView textView, TextView watchTimeText, TextView lessonNameText, TextView textView2,
      TextView durationText, View view, View view2, View view3, View view4, View view5,
      View divider) {
    // The local field count tells ViewDataBinding how many observable local fields to track, and
    // Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The field takes the contentGroup argument, so the pairing of field and view comes from this
    // assignment, not from matching names.
    this.groupRecommend = contentGroup;
    this.ivCurriculumCover = coverImage;
    this.lessonList = lessonList;
    this.watchTimeText = watchTimeText;
    this.lessonNameText = lessonNameText;
    this.durationText = durationText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  /**
   * Progress is a primitive int, so it starts at 0 and cannot be cleared with null the way the
   * other variables can.
   */
  public abstract void setProgress(int progress);

  public abstract void setRightImageClick(@Nullable View.OnClickListener rightImageClick);

  public abstract void setCurriculum(@Nullable Curriculum curriculum);

  @Nullable
  public Curriculum getCurriculum() {
    // This returns null until a Curriculum has been stored in the field.
    return curriculum;
  }

    @NonNull
    public static ActivityCurriculumLearningReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false for attaching returns a root view with no parent, so the
        // caller decides where to place it.
        return ViewDataBinding.<ActivityCurriculumLearningReportBinding>inflateInternal(inflater, R.layout.activity_curriculum_learning_report, null, false, DataBindingUtil.getDefaultComponent());
    }
}
