/*
 * Clickable text span that opens WebViewActivity with the user agreement title and page address.
 * It uses the context of the TextView it was built with, not the clicked widget.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.welvenex.growup.ui.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.internal.Intrinsics;

public final class UserAgreementSpan extends ClickableSpan {
    public final TextView textView;

    public UserAgreementSpan(TextView textView2) {
        this.textView = textView2;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        Context context = this.textView.getContext();
        // If the TextView yields no context, nothing opens, but the click is still tracked.
        if (context != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // The title and address travel as string extras under the intent_web_title and
            // intent_web_url keys.
            intent.putExtra("intent_web_title", "用户协议");
            intent.putExtra("intent_web_url", "https://portal.example/userAgreement");
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
