/*
 * Back button handler for the curriculum screen: it finishes the activity, then reports the click
 * to the Sensors Analytics auto-tracker, so tracking still runs while the screen closes.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CurriculumBackClickListener implements View.OnClickListener {

	public final CurriculumActivity activity;

	public CurriculumBackClickListener(CurriculumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
