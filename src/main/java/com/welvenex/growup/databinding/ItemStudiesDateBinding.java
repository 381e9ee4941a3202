package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenex.growup.data.StudiesCampTime;

public abstract class ItemStudiesDateBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;
  @Bindable
  public StudiesCampTime campTime;

  public ItemStudiesDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCampTime(@Nullable StudiesCampTime campTime);

}
