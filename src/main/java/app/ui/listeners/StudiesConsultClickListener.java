/*
 * Handles the consult button on a study detail screen. A logged-in user is shown the activity's
 * consult dialog; anyone else is sent to LoginActivity. The tapped view is made unclickable at the
 * start of each click and made clickable again 500 ms later through a posted Runnable. A quick
 * second tap therefore does not open a second dialog or a second login screen. The click is
 * reported to the tracking helper at the end.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.StudiesDetailActivity;
import com.welvenex.growup.ui.dialog.ConsultDialog;
import com.welvenex.growup.ui.dialog.RiseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.AppSession;
import kotlin.jvm.internal.Intrinsics;

public final class StudiesConsultClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final StudiesDetailActivity this$0;

    public StudiesConsultClickListener(View view, long j, StudiesDetailActivity studiesDetailActivity) {
        this.$this_apply = view;
        this.this$0 = studiesDetailActivity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View it) {
        // Disabled before branching so the lockout covers the dialog path and the login path
        // alike.
        this.$this_apply.setClickable(false);
        StudiesDetailActivity studiesDetailActivity = this.this$0;
        AppSession appSession = AppSession.INSTANCE;
        if (AppSession.loggedIn) {
            RiseDialogFragment consultDialog = studiesDetailActivity.getConsultDialog();
            FragmentManager supportFragmentManager = this.this$0.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            // The tag "consultDialog" is the name under which the fragment is registered in the
            // activity's FragmentManager.
            consultDialog.show(supportFragmentManager, "consultDialog");
        } else {
            Intrinsics.checkNotNullParameter(studiesDetailActivity, "context");
            Intent intent = new Intent(studiesDetailActivity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_is_first_enter", false);
            intent.putExtra("intent_url", (String) null);
            studiesDetailActivity.startActivity(intent);
        }
        View view = this.$this_apply;
        // postDelayed runs the Runnable on the view's UI thread after 500 ms, ending the lockout
        // set at the start of onClick.
        view.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                $this_apply.setClickable(true);
            }
        }, 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
