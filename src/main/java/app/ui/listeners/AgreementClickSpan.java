/*
 * Makes a span of text act as a link that opens the user agreement page in the in-app web view
 * screen. It passes the page title and address as intent extras, then reports the click to the
 * analytics helper.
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

public final class AgreementClickSpan extends ClickableSpan {
    public final TextView textView;

    public AgreementClickSpan(TextView textView) {
        this.textView = textView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "widget");
        TextView textView2 = this.textView;
        Context context = textView2.getContext();
        // Without a context the web screen is skipped, but the click is still tracked below.
        if (context != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // The page title is the Chinese text for user agreement.
            intent.putExtra("intent_web_title", "用户协议");
            intent.putExtra("intent_web_url", "https://app.example/userAgreement");
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
