/*
 * Closes the set-password screen when the attached view is tapped, then reports that click to the
 * analytics auto-track helper.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.welvenex.growup.ui.activity.SetPasswordActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@SuppressWarnings("all")
public final class FinishClickListener implements View.OnClickListener {

    public final SetPasswordActivity activity;

    public FinishClickListener(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity host = activity;
        // Finishing comes first, so the click is reported after the activity is already marked as
        // finishing.
        host.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
