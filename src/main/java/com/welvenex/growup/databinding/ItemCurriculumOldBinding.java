/*
 * Abstract binding for a course list item. It keeps the cover image and five text views, and
 * declares bindable fields for a Curriculum and two click listeners; the concrete subclass
 * implements the listener setters and stores the curriculum through setVariable.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.widget.RoundImageView;

public abstract class ItemCurriculumOldBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView lessonNameText;

  @NonNull
  public final TextView lowerNumText;

  @NonNull
  public final TextView progressText;

  /**
   * The subclass's executeBindings reads this to fill the image, texts, button state and progress
   * visibility.
   */
  @Bindable
  public Curriculum mCurriculum;

  @Bindable
  public View.OnClickListener mButtonClick;

  @Bindable
  public View.OnClickListener mItemClick;

  /**
   * Parameters map to fields with different names: textContent becomes detailsText, textButton
   * becomes buttonText, textLesson becomes lessonNameText, textProgress becomes progressText and
   * textTitle becomes lowerNumText. Callers must pass views in this parameter order.
   */
  public ItemCurriculumOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView coverImage, TextView textContent, TextView textButton, TextView textLesson,
      TextView textProgress, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.detailsText = textContent;
    this.buttonText = textButton;
    this.lessonNameText = textLesson;
    this.progressText = textProgress;
    this.lowerNumText = textTitle;
  }

  /**
   * Implementations attach this listener to the whole item's root view.
   */
  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

  /**
   * Implementations attach this listener to buttonText only.
   */
  public abstract void setButtonClick(@Nullable View.OnClickListener buttonClick);
}
