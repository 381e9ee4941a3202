/*
 * Handles clicks on one camp-date item in the studies payment adapter. A click disables the view
 * and passes the item's index and camp time to the adapter's date callback, if one is set. It then
 * posts EnableClick to make the view clickable again after 500 ms, so repeat taps within that
 * window are ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.data.StudiesCampTime;
import com.welvenex.growup.ui.activity.StudiesPayActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function2;

public final class CampDateClickListener implements View.OnClickListener {
    public final View view;
    public final StudiesPayActivity.StudiesAddCampDateAdapter adapter;
    public final int index;
    public final StudiesCampTime campTime;

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Block repeated clicks until the delayed task makes the view clickable again
        this.view.setClickable(false);
        // The callback is read at click time, so a callback set on the adapter after binding still
        // takes effect. With no callback set, the click only toggles clickability.
        Function2 onItemClick = adapter.getOnDateClick();
        if (onItemClick != null) {
            onItemClick.invoke(index, campTime);
        }
        View target = this.view;
        target.postDelayed(new EnableClick(target), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public CampDateClickListener(View target, long interval, StudiesPayActivity.StudiesAddCampDateAdapter adapter, int index, StudiesCampTime campTime) {
        this.view = target;
        this.adapter = adapter;
        this.index = index;
        this.campTime = campTime;
    }

    /**
     * Re-enables the given view when run. onClick posts it with a 500 ms delay.
     */
    public static final class EnableClick implements Runnable {
        public final View view;

        @Override
        public final void run() {
            view.setClickable(true);
        }

        public EnableClick(View view) {
            this.view = view;
        }
    }
}
