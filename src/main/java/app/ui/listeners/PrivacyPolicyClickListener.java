/*
 * Click handler on the about screen. It opens the in-app web view with a fixed title and the
 * privacy-policy address, then reports the click for auto-tracking.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.AboutActivity;
import com.welvenex.growup.ui.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicyClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public PrivacyPolicyClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        int flag = AboutActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // Only the two extras are passed, and their key strings must match the ones
        // WebViewActivity reads.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent_web_title", "\u9690\u79c1\u653f\u7b56");
        intent.putExtra("intent_web_url", "https://app.example/privacy");
        // The activity itself is the context here, so no new-task flag is needed to start another
        // activity.
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
