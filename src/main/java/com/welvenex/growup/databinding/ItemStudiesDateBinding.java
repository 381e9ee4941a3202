/*
 * Declares a binding for a date item whose only input is a StudiesCampTime. It holds no view
 * references, so any view updates depend entirely on the subclass setter.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;
import android.view.ViewGroup;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.StudiesCampTime;

public abstract class ItemStudiesDateBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  /**
   * Unlike the other bindings this field carries an m prefix, and it is assigned only through
   * setCampTime.
   */
  @Bindable
  public StudiesCampTime mCampTime;

  public ItemStudiesDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCampTime(@Nullable StudiesCampTime campTime);

    /**
     * Inflates item_studies_date with the default binding component.
     */
    @NonNull
    public static ItemStudiesDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemStudiesDateBinding>inflateInternal(inflater, R.layout.item_studies_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
