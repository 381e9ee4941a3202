/*
 * Click listener that closes the consult dialog and then reports the click to analytics.
 * dismissAllowingStateLoss lets the close go through even after the host's state has been saved,
 * where a plain dismiss would throw.
 */
package app.dialog;

import android.view.View;

import com.welvenex.growup.ui.dialog.ConsultDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ConsultDismissListener implements View.OnClickListener {
    public final ConsultDialog dialog;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.dialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }

    public ConsultDismissListener(ConsultDialog dialog) {
        this.dialog = dialog;
    }
}
