/*
 * Handles the confirm click of a time picker owned by the add-child screen. The click makes the
 * picker return its chosen data and close, and the clicked view stays unclickable until a runnable
 * posted 500 ms later restores it. The listener and its nested runnable share only the view
 * reference.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.AddChildActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class AddChildClickListener2 implements View.OnClickListener {
    public final View view;
    public final AddChildActivity activity;

    public AddChildClickListener2(View view, long delay, AddChildActivity addChildActivity) {
        this.view = view;
        this.activity = addChildActivity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Blocks repeated clicks until the view is enabled again
        this.view.setClickable(false);
        // The picker is fetched through the activity's static accessor on each call, and its data
        // is returned before it is dismissed.
        AddChildActivity.getTimePickerView(this.activity).returnData();
        AddChildActivity.getTimePickerView(this.activity).dismiss();
        // Posting on the view itself queues the re-enable on that view's message queue, so it runs
        // 500 ms later on the UI thread.
        this.view.postDelayed(new ReEnableClickRunnable(this.view), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Makes the view it was built with clickable again and serves only to end the click lock.
     */
    public static final class ReEnableClickRunnable implements Runnable {
        public final View view;

        public ReEnableClickRunnable(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            this.view.setClickable(true);
        }
    }
}
