/*
 * Click handler that closes the order-info screen by finishing its activity, then reports the
 * click to the SensorsData auto-tracking helper.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.welvenex.growup.ui.activity.MyOrderInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class CloseOrderClickListener implements View.OnClickListener {

    public final MyOrderInfoActivity activity;

    public CloseOrderClickListener(MyOrderInfoActivity myOrderInfoActivity) {
        this.activity = myOrderInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        Activity myOrderInfoActivity = this.activity;
        int flag = MyOrderInfoActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(myOrderInfoActivity, "this$0");
        // finish() does not stop this method, so the click is still reported afterwards.
        myOrderInfoActivity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
