/*
 * Clickable text span that opens the privacy policy in WebViewActivity, passing a title and a page
 * address as intent extras, then records the click. The context comes from the text view holding
 * the span. If that context is null, no page opens, but the click is still tracked.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.welvenex.growup.ui.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final TextView textView;

    public PrivacyPolicySpan(TextView textView) {
        this.textView = textView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        Intrinsics.checkParameterIsNotNull(widget, "widget");
        Context context = this.textView.getContext();
        if (context != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("intent_web_title", "隐私政策");
            intent.putExtra("intent_web_url", "https://app.example/privacy");
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
