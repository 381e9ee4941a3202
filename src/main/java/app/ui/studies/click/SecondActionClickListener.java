/*
 * Debounced click handler that runs a no-argument action. It locks the stored view, invokes the
 * action if there is one, and restores clickability 500 ms later through
 * SecondActionClickableResetRunnable.
 */
package app.ui.studies.click;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function0;

public final class SecondActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final View view;

    public SecondActionClickListener(View view, long j, Function0 function0) {
        this.view = view;
        this.action = function0;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Locking comes before the action, so a second tap during the action or in the following
        // 500 ms does not run it again.
        this.view.setClickable(false);
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
        View view2 = this.view;
        view2.postDelayed(new SecondActionClickableResetRunnable(view2), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
