/*
 * Debounced click handler for a studies list item. It disables the stored view, sends the stored
 * Studies to the adapter's onItemClick, and posts StudiesClickableResetRunnable to re-enable the
 * view after 500 ms.
 */
package app.ui.studies.click;

import android.view.View;

import com.welvenex.growup.data.Studies;
import com.welvenex.growup.ui.studies.StudiesAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function1;

public final class StudiesItemClickListener implements View.OnClickListener {
    public final StudiesAdapter adapter;
    public final Studies item;
    public final View view;

    public StudiesItemClickListener(View view, long j, StudiesAdapter studiesAdapter, Studies studies) {
        this.view = view;
        this.adapter = studiesAdapter;
        this.item = studies;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.view.setClickable(false);
        // The adapter's callback is looked up per click; if it is null, the item is not delivered,
        // but the lock and reset still happen.
        Function1 function1 = this.adapter.onItemClick;
        if (function1 != null) {
            function1.invoke(this.item);
        }
        View view2 = this.view;
        view2.postDelayed(new StudiesClickableResetRunnable(view2), 500);
        // Tracking uses the clicked view argument, not the stored view that was locked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
