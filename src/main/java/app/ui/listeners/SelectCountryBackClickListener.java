/*
 * Back button handler for the country selection screen: it finishes the activity, then reports the
 * click to the Sensors Analytics auto-tracker.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.SelectCountryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SelectCountryBackClickListener implements View.OnClickListener {

	public final SelectCountryActivity activity;

	public SelectCountryBackClickListener(SelectCountryActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
