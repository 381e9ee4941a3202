/*
 * Click handler that flips the activity's gender between 0 and null and passes the new value to
 * the activity's setGender.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.AddChildActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class AddChildToggleClickListener implements View.OnClickListener {
    public final AddChildActivity activity;

    public AddChildToggleClickListener(AddChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // toggles between 0 and no selection
        Integer current = activity.gender;
        Integer next;
        // Null or any nonzero value becomes 0, and only an existing 0 clears it; for example, 1
        // becomes 0 and 0 becomes null.
        if (current == null || current.intValue() != 0) {
            next = 0;
        } else {
            next = null;
        }
        // The field is written as well as passed to setGender, so the next click reads the value
        // just set.
        activity.gender = next;
        activity.setGender(next);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
