/*
 * Click listener that closes the share dialog directly with dismissAllowingStateLoss, bypassing
 * dismissAction, and then records the click with analytics.
 */
package app.dialog;

import android.view.View;

import com.welvenex.growup.ui.dialog.ShareDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class ShareDismissListener implements View.OnClickListener {
    public final ShareDialog dialog;

    public ShareDismissListener(ShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        this.dialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
