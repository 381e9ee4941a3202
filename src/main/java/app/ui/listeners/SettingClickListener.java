/*
 * Handles a click on the settings screen by setting the activity's downloading flag to true and
 * then calling its init method. It reports the click to analytics afterwards.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        Intrinsics.checkNotNullParameter(settingActivity, "this$0");
        settingActivity.setDownloading(true);
        settingActivity.init();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
