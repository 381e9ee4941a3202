/*
 * Click handler on the about screen. It opens the in-app web view with a fixed title and the
 * user-agreement address, then reports the click for auto-tracking.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.AboutActivity;
import com.welvenex.growup.ui.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementClickListener implements View.OnClickListener {

    public final AboutActivity activity;

    public UserAgreementClickListener(AboutActivity aboutActivity) {
        this.activity = aboutActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.activity;
        int flag = AboutActivity.FLAG_NONE;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // Only the title and address extras are passed, and their key strings must match the ones
        // WebViewActivity reads.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("intent_web_title", "\u7528\u6237\u534f\u8bae");
        intent.putExtra("intent_web_url", "https://app.example/userAgreement");
        // The activity is the context, so the web view opens in the same task as the about screen.
        context.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
