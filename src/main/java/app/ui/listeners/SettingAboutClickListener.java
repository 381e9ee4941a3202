/*
 * Handles a click on the About item in settings. It opens the About screen with an explicit intent
 * from the settings activity, then reports the click to the Sensors analytics tracker. The intent
 * carries no extras, so AboutActivity starts with no arguments.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.AboutActivity;
import com.welvenex.growup.ui.activity.SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class SettingAboutClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    @Override
    public final void onClick(View view) {
        int defaultCode = SettingActivity.defaultCode;
        this.activity.startActivity(new Intent(this.activity, AboutActivity.class));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public SettingAboutClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }
}
