/*
 * Click handler that calls MyOrderInfoActivity.observeOrder and then reports the click to the
 * analytics auto-tracker.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.MyOrderInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderInfoActionClickListener implements View.OnClickListener {
    public final MyOrderInfoActivity activity;

    public MyOrderInfoActionClickListener(MyOrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyOrderInfoActivity myOrderInfoActivity = activity;
        int i = MyOrderInfoActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(myOrderInfoActivity, "this$0");
        // Each click calls observeOrder again. Tracking follows only when that call returns
        // without throwing.
        myOrderInfoActivity.observeOrder();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
