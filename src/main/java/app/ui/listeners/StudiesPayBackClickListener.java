/*
 * Back button handler for the study payment screen. It calls onBackPressed instead of finish, so
 * the activity's own back handling runs, then reports the click for auto-tracking.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.StudiesPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

// 返回按钮
public final class StudiesPayBackClickListener implements View.OnClickListener {

	public final StudiesPayActivity activity;

	public StudiesPayBackClickListener(StudiesPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.onBackPressed();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
