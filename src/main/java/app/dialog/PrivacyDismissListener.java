/*
 * Agree listener for the privacy dialog. It dismisses the dialog first, then runs agreeAction if
 * one is set, and records the click. Because dismissal comes first, the action runs after the
 * close is requested; if the action is null, the click only closes the dialog.
 */
package app.dialog;

import android.view.View;

import com.welvenex.growup.ui.dialog.PrivacyAgreementDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyDismissListener implements View.OnClickListener {
    public final PrivacyAgreementDialog dialog;

    public PrivacyDismissListener(PrivacyAgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {
        PrivacyAgreementDialog dialog = this.dialog;
        dialog.dismissAllowingStateLoss();
        Function0<Unit> onAgree = dialog.agreeAction;
        if (onAgree != null) {
            onAgree.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
