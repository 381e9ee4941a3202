/*
 * Abstract binding for a layout with a SmartRefreshLayout and a RecyclerView, both kept as fields.
 * It also has a bindable title and a back-click listener, set through abstract setters that a
 * subclass implements. inflate builds it from the layout by id without attaching it to a parent.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class LayoutRecyclerViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public String mTitle;

  @Bindable
  public View.OnClickListener mBackClick;

  /**
   * Stores only the two views; mTitle and mBackClick stay null until their setters run.
   */
  public LayoutRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  @NonNull
  public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false, using the default
    // DataBindingComponent. The caller must attach the returned binding's root view.
    return (LayoutRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, 2131427451, null,
        false, DataBindingUtil.getDefaultComponent());
  }
}
