/*
 * Click listener that disables its view and passes the order to an optional callback. It then
 * posts DebouncedOrderClickRunnable on the same view 500 ms later and reports the click to
 * analytics.
 */
package app.my.handlers;

import android.view.View;

import com.welvenex.growup.data.Order;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function1;

public final class DebouncedOrderClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 callback;
    public final Order order;

    public DebouncedOrderClickListener(View it, long delayMillis, Function1 callback, Order order) {
        this.view = it;
        this.callback = callback;
        this.order = order;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View it) {
        // The view is made unclickable before the callback runs, so further taps on it are not
        // handled from this point.
        this.view.setClickable(false);
        Function1 function1 = this.callback;
        if (function1 != null) {
            function1.invoke(this.order);
        }
        View view = this.view;
        // The delay is the literal 500 ms.
        view.postDelayed(new DebouncedOrderClickRunnable(view), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
