/*
 * Closes CurriculumCertificateActivity when its close control is clicked, then reports the click
 * to the Sensors auto-track helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumCertificateActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CertificateCloseClickListener implements View.OnClickListener {
    public final CurriculumCertificateActivity activity;

    public CertificateCloseClickListener(CurriculumCertificateActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        CurriculumCertificateActivity this$0 = this.activity;
        int i = CurriculumCertificateActivity.NONE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The activity is finished before the click is reported, so the report still runs after
        // finish() has been requested.
        this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
