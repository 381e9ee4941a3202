/*
 * Handles the back button on the phone-binding screen. A click closes the activity with finish()
 * and then reports the click to the Sensors analytics auto-tracker.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.BindPhoneActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class BindPhoneBackClickListener implements View.OnClickListener {
    public final BindPhoneActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public BindPhoneBackClickListener(BindPhoneActivity bindPhoneActivity) {
        this.activity = bindPhoneActivity;
    }
}
