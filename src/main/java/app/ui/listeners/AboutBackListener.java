/*
 * Closes the about activity when the bound view is clicked, and then reports that click to the
 * Sensors analytics auto-track helper so the tap is still recorded.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.AboutActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 返回按钮监听
 */
public final class AboutBackListener implements View.OnClickListener {

    public final AboutActivity activity;

    public AboutBackListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
