/*
 * Closes MyOrderActivity when its close control is clicked, then reports the click to the Sensors
 * auto-track helper.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.MyOrderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderCloseClickListener implements View.OnClickListener {
    public final MyOrderActivity activity;

    public MyOrderCloseClickListener(MyOrderActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        MyOrderActivity this$0 = this.activity;
        int i = MyOrderActivity.EMPTY_FLAG;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // finish() runs first. The tracking call still completes within this same click handler.
        this$0.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
