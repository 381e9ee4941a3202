/*
 * Closes the studies detail screen when the bound view is clicked, then reports the click to the
 * auto-tracking helper.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.welvenex.growup.ui.activity.StudiesDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 关闭页面
 */
public final class StudiesDetailFinishClickListener implements View.OnClickListener{
    public final StudiesDetailActivity activity;

    public StudiesDetailFinishClickListener(StudiesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        activity.finish();
        // Tracking runs after finish, which only requests the activity's teardown, so the view can
        // still be used here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
