/*
 * Click handler that closes the forgot-password screen and then reports the click to the
 * SensorsData auto-track helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.ForgetPasswordActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class CloseClickListener implements View.OnClickListener {
    public final ForgetPasswordActivity activity;

    public CloseClickListener(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        // The view can still be tracked after finish, because finish only schedules the activity
        // to close.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
