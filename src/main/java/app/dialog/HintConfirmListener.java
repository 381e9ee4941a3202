/*
 * Handles a click on the hint dialog's confirm button. It dismisses the dialog, then runs
 * confirmAction if one is set. With no action set, the click only closes the dialog.
 */
package app.dialog;

import android.view.View;

import com.welvenex.growup.ui.dialog.HintDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HintConfirmListener implements View.OnClickListener {
    public final HintDialog dialog;

    public HintConfirmListener(HintDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        HintDialog dialog = this.dialog;
        // Dismissal comes before the callback, which may open another prompt such as the system
        // permission request.
        dialog.dismissAllowingStateLoss();
        Function0<Unit> onConfirm = dialog.confirmAction;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        // The click is reported to analytics after the callback has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
