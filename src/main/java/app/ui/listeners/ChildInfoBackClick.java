/*
 * Closes the child info screen when the bound view is tapped. The click is reported to the
 * analytics auto-tracker only after finish has been requested.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.ChildInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ChildInfoBackClick implements View.OnClickListener {
    public final ChildInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ChildInfoBackClick(ChildInfoActivity childInfoActivity) {
        this.activity = childInfoActivity;
    }
}
