/*
 * Binds a feedback layout to a content EditText, a submit TextView and three variables: the
 * content string and the back and submit listeners. The setters are abstract and drop the m prefix
 * of the fields they correspond to.
 */
package com.welvenex.growup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  @NonNull
  public final EditText contentInput;

  @NonNull
  public final TextView submitButton;

  @Bindable
  public String mContent;

  @Bindable
  public View.OnClickListener mBackClick;

  @Bindable
  public View.OnClickListener mSubmitClick;

  public ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contentInput, TextView submitButton) {
    // This super call must come first and gives ViewDataBinding the number of observable local
    // fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentInput = contentInput;
    this.submitButton = submitButton;
  }

  /**
   * A null argument is allowed, so the content may be empty before any text is set.
   */
  public abstract void setContent(@Nullable String content);

  public abstract void setBackClick(@Nullable View.OnClickListener backClick);

  public abstract void setSubmitClick(@Nullable View.OnClickListener submitClick);
}
