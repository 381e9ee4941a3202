/*
 * Binds the curriculum-highlights fragment layout and exposes only its RecyclerView. It has no
 * bindable variables or setters, so callers use it only to reach that list after inflate.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCurriculumHighlightsBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public FragmentCurriculumHighlightsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

    @NonNull
    public static FragmentCurriculumHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root is detached, which is the form a fragment's
        // onCreateView must return.
        return ViewDataBinding.<FragmentCurriculumHighlightsBinding>inflateInternal(inflater, R.layout.fragment_curriculum_highlights, null, false, DataBindingUtil.getDefaultComponent());
    }
}
