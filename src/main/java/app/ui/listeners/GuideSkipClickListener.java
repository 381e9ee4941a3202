/*
 * Handles a tap on the guide screen's skip control: it stores false under the guide-shown key,
 * opens the login screen as a first entry with no URL, closes the guide screen and then reports
 * the click to the analytics helper.
 */
package app.ui.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.welvenex.growup.ui.activity.GuideActivity;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.core.AppSession;
import app.common.AppUtils;

public final class GuideSkipClickListener implements View.OnClickListener {

	public final GuideActivity activity;

	public GuideSkipClickListener(GuideActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		SharedPreferences preferences = AppSession.preferences;
		// When the session holds no preferences the flag is not written, but navigation still goes
		// ahead.
		if (preferences != null) {
			AppUtils.putBoolean(preferences, "key_guide_page_show", false);
		}
		Intent intent = new Intent(activity, LoginActivity.class);
		// FLAG_ACTIVITY_NEW_TASK
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("intent_is_first_enter", true);
		intent.putExtra("intent_url", (String) null);
		activity.startActivity(intent);
		activity.finish();
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
