/*
 * Finishes the feedback activity when its back view is clicked, and then reports the click to the
 * Sensors auto-track helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.FeedbackActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 返回按钮监听
 */
public final class FeedbackBackListener implements View.OnClickListener {

    public final FeedbackActivity activity;

    public FeedbackBackListener(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
