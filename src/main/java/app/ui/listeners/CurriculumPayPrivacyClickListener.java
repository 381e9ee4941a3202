/*
 * Opens the payment agreement page when tapped. It starts WebViewActivity with the agreement
 * string as title and a fixed page address as URL, then records the click with the analytics
 * auto-track helper.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.ui.activity.CurriculumPayActivity;
import com.welvenex.growup.ui.activity.WebViewActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.welvenex.growup.R;

public final class CurriculumPayPrivacyClickListener implements View.OnClickListener {

    public final CurriculumPayActivity activity;

    public CurriculumPayPrivacyClickListener(CurriculumPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String title = activity.getString(R.string.curriculum_pay_agreement);
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("intent_web_title", title);
        intent.putExtra("intent_web_url", "https://payments.example/privacy");
        activity.startActivity(intent);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
