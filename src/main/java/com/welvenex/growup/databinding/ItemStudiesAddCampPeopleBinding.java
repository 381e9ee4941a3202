/*
 * Declares the binding for a row that adjusts a count with minus and plus buttons and shows a
 * name, a number and a price. It holds a CampTimeSkuShowVo and two click listeners as bindable
 * variables. Subclasses supply the setters and the work of pushing these values into the views.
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

import com.welvenex.growup.data.CampTimeSkuShowVo;

public abstract class ItemStudiesAddCampPeopleBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final TextView showNameText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView priceText;

  @Bindable
  public CampTimeSkuShowVo skuShowVo;

  @Bindable
  public View.OnClickListener minusClick;

  @Bindable
  public View.OnClickListener plusClick;

  /**
   * Receives views that the subclass has already located in the inflated layout; they are stored
   * once and never reassigned.
   */
  public ItemStudiesAddCampPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView minusButton, ImageView plusButton, TextView showNameText, TextView numText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.showNameText = showNameText;
    this.numText = numText;
    this.priceText = priceText;
  }

  /**
   * The three setters are abstract; the fields above only change when a subclass implementation
   * assigns them.
   */
  public abstract void setSkuShowVo(@Nullable CampTimeSkuShowVo skuShowVo);

  public abstract void setMinusClick(@Nullable View.OnClickListener minusClick);

  public abstract void setPlusClick(@Nullable View.OnClickListener plusClick);

    /**
     * Inflates item_studies_add_camp_people with the default binding component; when attachToRoot
     * is false, root only supplies layout parameters.
     */
    @NonNull
    public static ItemStudiesAddCampPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStudiesAddCampPeopleBinding>inflateInternal(inflater, R.layout.item_studies_add_camp_people, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
