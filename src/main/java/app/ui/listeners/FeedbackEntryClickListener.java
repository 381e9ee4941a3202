/*
 * Handles a click on the feedback entry of the about screen. A logged-in session opens the
 * feedback activity; otherwise the login activity opens. The click is tracked in both cases.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.AboutActivity;
import com.welvenex.growup.ui.activity.FeedbackActivity;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.core.AppSession;

/**
 * 意见与反馈布局点击
 */
public final class FeedbackEntryClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public FeedbackEntryClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        if (AppSession.loggedIn) {
            context.startActivity(new Intent(context, FeedbackActivity.class));
        } else {
            // The login intent gets a new-task flag, a false first-enter extra and a null URL
            // extra. Other login jumps in this package use the same extras.
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_is_first_enter", false);
            intent.putExtra("intent_url", (String) null);
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
