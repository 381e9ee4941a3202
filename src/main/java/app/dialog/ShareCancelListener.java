/*
 * Cancel listener for the share dialog. It does not dismiss the dialog itself but runs the
 * dialog's dismissAction if one is set, so closing depends on that action. With no action set, the
 * click is only recorded.
 */
package app.dialog;

import android.view.View;

import com.welvenex.growup.ui.dialog.ShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareCancelListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareCancelListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Function0<Unit> function0 = this.dialog.dismissAction;
        if (function0 != null) {
            function0.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
