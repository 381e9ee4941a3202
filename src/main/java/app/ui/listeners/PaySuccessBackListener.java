/*
 * Finishes the payment success activity when its back view is clicked, and then reports the click
 * to the Sensors auto-track helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.PaySuccessActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 返回按钮监听
 */
public final class PaySuccessBackListener implements View.OnClickListener {

    public final PaySuccessActivity activity;

    public PaySuccessBackListener(PaySuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
