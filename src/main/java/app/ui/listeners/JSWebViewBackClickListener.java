/*
 * Back button handler for the JS web view screen. It goes through onBackPressed rather than
 * finish, so any back handling the activity defines applies, then reports the click for
 * auto-tracking.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.JSWebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class JSWebViewBackClickListener implements View.OnClickListener {

	public final JSWebViewActivity activity;

	public JSWebViewBackClickListener(JSWebViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
