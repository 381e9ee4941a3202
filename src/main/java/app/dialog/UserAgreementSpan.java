/*
 * A clickable text span that opens WebViewActivity on the user agreement page, passing a title and
 * a fixed address as intent extras, then reports the click to Sensors analytics.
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

public final class UserAgreementSpan extends ClickableSpan {
    public final TextView textView;

    public UserAgreementSpan(final TextView view) {
        this.textView = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View widget) {
        final Context context = textView.getContext();
        // Without a context the navigation is skipped, but the analytics call below still runs for
        // the click.
        if (context != null) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("intent_web_title", "用户协议");
            intent.putExtra("intent_web_url", "https://app.example/userAgreement");
            context.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }
}
