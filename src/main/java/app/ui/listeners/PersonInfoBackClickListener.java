/*
 * Back-button handler for the person info screen: it finishes the activity, then reports the click
 * to analytics auto-tracking.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.PersonInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PersonInfoBackClickListener implements View.OnClickListener {
    public final PersonInfoActivity activity;

    public PersonInfoBackClickListener(PersonInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
