/*
 * Click handler for the add-child screen that toggles the gender value 1. It flips the host's
 * gender field between 1 and null and passes the new value to setGender for display. It then
 * reports the click to the analytics auto-tracker.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.AddChildActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@SuppressWarnings("all")
public final class AddChildClickListener implements View.OnClickListener {

    public final AddChildActivity activity;

    public AddChildClickListener(AddChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AddChildActivity host = activity;
        Integer gender = host.gender;
        Integer newGender;
        // 再次点击已选中的选项时取消选择
        if (gender == null || gender != 1) {
            newGender = 1;
        } else {
            newGender = null;
        }
        host.gender = newGender;
        host.setGender(newGender);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
