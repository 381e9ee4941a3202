/*
 * Handles the pay button on a study detail screen. It reads the activity's study id and, if
 * AppSession says the user is logged in, opens StudiesPayActivity with that id. Otherwise it opens
 * LoginActivity. As in the consult listener, the tapped view is unclickable for 500 ms around each
 * click, and the click is reported to the tracking helper afterwards.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.StudiesDetailActivity;
import com.welvenex.growup.ui.activity.StudiesPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.core.AppSession;
import kotlin.jvm.internal.Intrinsics;

public final class StudiesPayClickListener implements View.OnClickListener {
    public final View $this_apply;
    public final StudiesDetailActivity this$0;

    public StudiesPayClickListener(View view, long j, StudiesDetailActivity studiesDetailActivity) {
        this.$this_apply = view;
        this.this$0 = studiesDetailActivity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        View view2 = this.$this_apply;
        view2.setClickable(false);
        StudiesDetailActivity activity = this.this$0;
        // The id is read from the activity when the click happens, not when the listener is built,
        // so a value set later is still picked up.
        String studiesId = this.this$0.studiesId;
        if (studiesId == null) {
            // A missing id becomes an empty string, so the null check below passes and the pay
            // screen always receives a String extra.
            studiesId = "";
        }
        Intrinsics.checkNotNullParameter(studiesId, "studiesId");
        AppSession appSession = AppSession.INSTANCE;
        if (AppSession.loggedIn) {
            Intent intent = new Intent(activity, StudiesPayActivity.class);
            intent.putExtra("intent_studies_id", studiesId);
            activity.startActivity(intent);
        } else {
            Intrinsics.checkNotNullParameter(activity, "context");
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_is_first_enter", false);
            intent.putExtra("intent_url", (String) null);
            activity.startActivity(intent);
        }
        View view3 = this.$this_apply;
        // Re-enables the view 500 ms after the tap, whichever screen was opened; until then
        // repeated taps are ignored.
        view3.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                $this_apply.setClickable(true);
            }
        }, 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
