/*
 * Passes the tap to the order info activity's observeOrder method, then reports the click to the
 * analytics auto-tracker. It holds nothing but the activity reference.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.MyOrderInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class MyOrderInfoClick implements View.OnClickListener {
    public final MyOrderInfoActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.observeOrder();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public MyOrderInfoClick(MyOrderInfoActivity myOrderInfoActivity) {
        this.activity = myOrderInfoActivity;
    }
}
