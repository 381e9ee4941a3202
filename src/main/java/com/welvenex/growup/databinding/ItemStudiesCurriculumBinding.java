/*
 * Declares the binding for a curriculum item with a cover image, a details text, a name and a
 * price. A StudiesCurriculum and a click listener are the bindable inputs that the subclass
 * setters apply.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.StudiesCurriculum;

public abstract class ItemStudiesCurriculumBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public StudiesCurriculum curriculum;

  @Bindable
  public View.OnClickListener itemClick;

  /**
   * Stores the four views the subclass located; they are final and never reassigned.
   */
  public ItemStudiesCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, TextView detailsText, TextView nameText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.detailsText = detailsText;
    this.nameText = nameText;
    this.priceText = priceText;
  }

  /**
   * There is no inflate helper here, so callers obtain this binding through the data binding
   * library directly.
   */
  public abstract void setCurriculum(@Nullable StudiesCurriculum curriculum);

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

}
