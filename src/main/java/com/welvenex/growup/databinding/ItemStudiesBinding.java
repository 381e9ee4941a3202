/*
 * Declares the binding for a studies list item with a cover image, a tag list, a name, a sale
 * price and a city label drawn by DrawableTextView. A Studies object and an item click listener
 * are the bindable inputs. A subclass implements the setters, and inflate creates the view
 * together with its binding.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenex.growup.data.Studies;
import com.welvenex.growup.widget.DrawableTextView;

public abstract class ItemStudiesBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView tagRecyclerView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final DrawableTextView cityText;

  @Bindable
  public Studies studies;

  @Bindable
  public View.OnClickListener itemClick;

  /**
   * Stores the views the subclass found in the layout; the tag RecyclerView is exposed so callers
   * can attach its adapter themselves.
   */
  public ItemStudiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, RecyclerView tagRecyclerView, TextView nameText, TextView salePriceText,
      DrawableTextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.tagRecyclerView = tagRecyclerView;
    this.nameText = nameText;
    this.salePriceText = salePriceText;
    this.cityText = cityText;
  }

  public abstract void setStudies(@Nullable Studies studies);

  public abstract void setItemClick(@Nullable View.OnClickListener itemClick);

    /**
     * Inflates item_studies with the default binding component and returns the binding tied to the
     * new view.
     */
    @NonNull
    public static ItemStudiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStudiesBinding>inflateInternal(inflater, R.layout.item_studies, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
