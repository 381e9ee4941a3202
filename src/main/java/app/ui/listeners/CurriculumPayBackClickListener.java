/*
 * Click handler that sends CurriculumPayActivity back the same way the system back action does,
 * then reports the click to the analytics auto-tracker.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CurriculumPayBackClickListener implements View.OnClickListener {
    public final CurriculumPayActivity activity;

    public CurriculumPayBackClickListener(CurriculumPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CurriculumPayActivity curriculumPayActivity = activity;
        int i = CurriculumPayActivity.PAY_STATUS_NONE;
        Intrinsics.checkNotNullParameter(curriculumPayActivity, "this$0");
        // Tracking follows the back action, so an exception from onBackPressed means the click is
        // not reported.
        curriculumPayActivity.onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
