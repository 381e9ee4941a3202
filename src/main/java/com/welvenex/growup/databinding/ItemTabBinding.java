/*
 * Abstract binding for a single-view tab item that exposes its TabTextView and declares no
 * bindable variables.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.widget.TabTextView;

public abstract class ItemTabBinding extends ViewDataBinding {
  @NonNull
  public final TabTextView tabText;

  public ItemTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabTextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    // This view is also the layout root, as the concrete subclass shows by taking it from
    // mapBindings slot 0.
    this.tabText = tabText;
  }
}
