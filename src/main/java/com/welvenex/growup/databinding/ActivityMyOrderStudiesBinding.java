/*
 * Abstract binding for an order-details screen. It keeps references to the cover image, the scroll
 * view and five text views of the inflated layout. It also declares three bindable variables, an
 * Order, a title string and a back-click listener, each with an abstract setter that a concrete
 * subclass implements. Callers get an instance through inflate and then call the setters.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.Order;
import com.welvenex.growup.widget.RoundImageView;

public abstract class ActivityMyOrderStudiesBinding extends ViewDataBinding {
  /**
   * A blank static final, so it must be assigned exactly once, which the static block below does
   * with 0.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RoundImageView coverImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView campTimeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView salePriceText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView orderIdText;

  /**
   * Starts as null until setOrder runs. Reading it directly does not trigger a rebind; the setters
   * are the path that marks the binding for update.
   */
  @Bindable
  public Order mOrder;

  @Bindable
  public String mTitle;

  @Bindable
  public View.OnClickListener mBackClick;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Receives every id-bearing view of the layout in a fixed positional order but stores only seven
   * of them as fields; the guideline, the product container, the label text views and the three
   * plain views are accepted and not kept. _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityMyOrderStudiesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineOrder, RoundImageView coverImage, LinearLayout layoutProduct,
      ScrollView scrollView, TextView campTimeText, TextView textOrder, TextView textPrice,
      TextView textProductName, TextView textSalePrice, TextView nameText, TextView salePriceText,
      TextView textSpecs, TextView orderTimeText, TextView textTime, TextView orderIdText,
      TextView textType, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.scrollView = scrollView;
    this.campTimeText = campTimeText;
    this.nameText = nameText;
    this.salePriceText = salePriceText;
    this.orderTimeText = orderTimeText;
    this.orderIdText = orderIdText;
  }

  public abstract void setOrder(@Nullable Order order);

  public abstract void setTitle(@Nullable String title);

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

    @NonNull
    public static ActivityMyOrderStudiesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates activity_my_order_studies with a null parent and attachToParent false, using
        // the default DataBindingComponent, so the caller must attach the returned binding's root
        // view itself.
        return ViewDataBinding.<ActivityMyOrderStudiesBinding>inflateInternal(inflater, R.layout.activity_my_order_studies, null, false, DataBindingUtil.getDefaultComponent());
    }
}
