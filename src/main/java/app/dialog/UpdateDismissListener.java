/*
 * Click listener that closes the update-version dialog, even if the host's state is already saved,
 * and then records the click with analytics.
 */
package app.dialog;

import android.view.View;

import com.welvenex.growup.ui.dialog.UpdateVersionDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class UpdateDismissListener implements View.OnClickListener {
    public final UpdateVersionDialog dialog;

    public UpdateDismissListener(UpdateVersionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
