/*
 * Closes the curriculum certificate dialog when the attached view is clicked, and then reports the
 * click to the analytics tracker.
 */
package app.curriculum.ui;

import android.view.View;

import com.welvenex.growup.ui.curriculum.CurriculumCertificateDialog;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateDismissListener implements View.OnClickListener {
    public final CurriculumCertificateDialog dialog;

    public CertificateDismissListener(CurriculumCertificateDialog curriculumCertificateDialog) {
        this.dialog = curriculumCertificateDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RiseDialogFragment dialog = this.dialog;
        int code = CurriculumCertificateDialog.DEFAULT_VALUE;
        // A listener built with a null dialog fails here with an exception, before any dismissal
        // or tracking.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // The close goes through dismissAllowingStateLoss on the dialog's RiseDialogFragment type,
        // and tracking follows only after it returns.
        dialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
