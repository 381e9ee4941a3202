/*
 * Abstract data-binding base for a refresh layout wrapping a RecyclerView, holding both as public
 * final fields set once by a subclass constructor; inflate creates it from fragment_recycler_view.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 刷新的简单布局
 */
public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAG = 0;

  /**
   * The recycler view comes before the refresh layout, so a subclass must pass them in that order.
   */
  public FragmentRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

    /**
     * No parent and no attach, so the caller adds getRoot to a container.
     */
    @NonNull
    public static FragmentRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.<FragmentRecyclerViewBinding>inflateInternal(inflater, R.layout.fragment_recycler_view, null, false, DataBindingUtil.getDefaultComponent());
    }
}
