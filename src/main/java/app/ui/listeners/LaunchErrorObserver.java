/*
 * Calls navigateNext on the launch screen whenever the observed value changes. The value itself is
 * ignored, so any emission, including null, triggers navigation.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.ui.activity.LaunchActivity;

public final class LaunchErrorObserver implements Observer {
  public final LaunchActivity activity;

  @Override
  public final void onChanged(Object p1) {

    LaunchActivity launchActivity = this.activity;
    launchActivity.navigateNext();

  }

  public LaunchErrorObserver(LaunchActivity activity) {
    this.activity = activity;
  }
}
