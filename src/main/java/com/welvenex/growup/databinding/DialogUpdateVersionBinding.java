/*
 * Binds the version-update dialog layout, which inflate builds unattached from
 * R.layout.dialog_update_version. The progress bar, the progress and update text views and the
 * version label are fields, so calling code can change them directly. The close and update
 * listeners, a version string and a Boolean go through abstract setters. The parameters of
 * setContent and setForceUpdate are named versionText and hidden, matching the mVersionText and
 * mHidden fields rather than the setter names.
 */
package com.welvenex.growup.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import com.welvenex.growup.R;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateVersionBinding extends ViewDataBinding {
  /**
   * Zero: none of this layout's variables are observable objects whose changes must be tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView versionLabel;

  @Bindable
  public View.OnClickListener mCloseClick;

  @Bindable
  public View.OnClickListener mUpdateClick;

  @Bindable
  public String mVersionText;

  @Bindable
  public Boolean mHidden;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public DialogUpdateVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon, ProgressBar progressBar, ScrollView scrollView, TextView tvProgress,
      TextView tvUpdate, TextView contentText, TextView versionLabel, View line,
      View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
    this.tvUpdate = tvUpdate;
    this.versionLabel = versionLabel;
  }

  public abstract void setCloseClick(@Nullable View.OnClickListener closeClick);

  public abstract void setUpdateClick(@Nullable View.OnClickListener updateClick);

  public abstract void setContent(@Nullable String versionText);

  public abstract void setForceUpdate(@Nullable Boolean hidden);

    @NonNull
    public static DialogUpdateVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, as in the other dialog bindings, so attaching the root is the
        // caller's job.
        return ViewDataBinding.<DialogUpdateVersionBinding>inflateInternal(inflater, R.layout.dialog_update_version, null, false, DataBindingUtil.getDefaultComponent());
    }
}
