/*
 * Finishes the learning report activity when the bound view is tapped, then records the click with
 * the analytics auto-tracker. It keeps no state beyond the activity reference.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumLearningReportActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ClosePageClick implements View.OnClickListener {
    public final CurriculumLearningReportActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ClosePageClick(CurriculumLearningReportActivity curriculumLearningReportActivity) {
        this.activity = curriculumLearningReportActivity;
    }
}
