/*
 * Click listener for the edit dialog's dismiss control. It closes the dialog without calling
 * confirmCallback, so nothing entered is delivered, then reports the click to analytics.
 */
package app.dialog;

import android.view.View;

import com.welvenex.growup.ui.dialog.EditDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class EditDismissListener implements View.OnClickListener {
    public final EditDialog dialog;

    public EditDismissListener(EditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        this.dialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
