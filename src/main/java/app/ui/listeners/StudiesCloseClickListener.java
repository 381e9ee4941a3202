/*
 * Click listener that closes the studies screen by finishing the held activity, then passes the
 * clicked view to the Sensors Data helper for click tracking.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.StudiesActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class StudiesCloseClickListener implements View.OnClickListener {

    public final StudiesActivity activity;

    public StudiesCloseClickListener(StudiesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
