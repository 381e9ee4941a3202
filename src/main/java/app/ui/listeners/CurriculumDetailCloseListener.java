/*
 * Click listener that closes the curriculum detail screen by finishing the held activity, then
 * passes the clicked view to the Sensors Data helper for click tracking.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CurriculumDetailCloseListener implements View.OnClickListener {

    public final CurriculumDetailActivity activity;

    public CurriculumDetailCloseListener(CurriculumDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
