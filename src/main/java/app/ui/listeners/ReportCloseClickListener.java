/*
 * Closes PictureBooksLearningReportActivity by finishing it when the view is clicked, then reports
 * the click to Sensors auto-tracking.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.welvenex.growup.ui.activity.PictureBooksLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * PictureBooksLearningReportActivity 中关闭页面的点击回调
 */
public final class ReportCloseClickListener implements View.OnClickListener {
    public final PictureBooksLearningReportActivity activity;

    public ReportCloseClickListener(PictureBooksLearningReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only finish is called, so the field is held as a plain Activity here.
        Activity activity = this.activity;
        int defaultScene = PictureBooksLearningReportActivity.defaultScene;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // finish only asks for the activity to close; the tracking call after it still runs in
        // this same click.
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
