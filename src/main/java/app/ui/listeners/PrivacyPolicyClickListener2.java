/*
 * Click handler on the studies pay screen that opens the privacy-policy page in WebViewActivity.
 * It passes the localized title and a fixed address through the "intent_web_title" and
 * "intent_web_url" extras, then reports the click to analytics.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.R;
import com.welvenex.growup.ui.activity.StudiesPayActivity;
import com.welvenex.growup.ui.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

@SuppressWarnings("all")
public final class PrivacyPolicyClickListener2 implements View.OnClickListener {

    public final StudiesPayActivity activity;

    public PrivacyPolicyClickListener2(StudiesPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        StudiesPayActivity host = activity;
        String title = host.getString(R.string.title_privacy_policy);
        // The pay activity is the Context, so the web page opens on top of the pay screen.
        Intent intent = new Intent(host, WebViewActivity.class);
        intent.putExtra("intent_web_title", title);
        intent.putExtra("intent_web_url", "https://payments.example/privacyCamp");
        host.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
