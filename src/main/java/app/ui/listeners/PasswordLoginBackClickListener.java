/*
 * Back button handler for the password login screen: it finishes the activity, then reports the
 * click to the auto-tracker.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PasswordLoginBackClickListener implements View.OnClickListener {

	public final LoginFromPasswordActivity activity;

	public PasswordLoginBackClickListener(LoginFromPasswordActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		// It calls finish directly rather than onBackPressed, so the activity's own back handling
		// is not run.
		activity.finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
