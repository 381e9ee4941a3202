/*
 * Abstract data-binding type for the curriculum fragment layout, holding the list and the
 * pull-to-refresh container that wraps it; inflate builds one from the layout resource.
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

public abstract class FragmentCurriculumBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

    @NonNull
    public static FragmentCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, using the default binding component, so the
        // caller must add the returned root to a view hierarchy itself.
        return ViewDataBinding.<FragmentCurriculumBinding>inflateInternal(inflater, R.layout.fragment_curriculum, null, false, DataBindingUtil.getDefaultComponent());
    }
}
