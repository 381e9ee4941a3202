/*
 * Handles a tap on a back control in SettingActivity by finishing the activity, then reports the
 * tapped view to the Sensors Data auto-track helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SettingBackClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SettingBackClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
