/*
 * A ViewBinding for a refresh header whose only member, getRoot, returns null instead of a view.
 */
package com.welvenex.growup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

// ViewBinding 是一个接口，它指向一个包含了视图应用逻辑的布局文件的根，并为安全地访问这些视图提供了方式。
public final class ViewRefreshHeaderBinding implements ViewBinding {

  @Override
  @NonNull
  public View getRoot() {
    return null;
  }
}
