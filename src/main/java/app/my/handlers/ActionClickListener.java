/*
 * Click listener that runs an optional Kotlin action and then reports the click to Sensors Data
 * analytics.
 */
package app.my.handlers;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public ActionClickListener(Function0<Unit> function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View it) {
        // A null action is skipped, but the click is still tracked below.
        Function0 function0 = this.action;
        if (function0 != null) {
            function0.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
