/*
 * Back-button handler for the curriculum learning screen: it finishes the activity and then
 * reports the click to analytics auto-tracking, which still has the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumLearnActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CurriculumLearnBackClickListener implements View.OnClickListener {
    public final CurriculumLearnActivity activity;

    public CurriculumLearnBackClickListener(CurriculumLearnActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
