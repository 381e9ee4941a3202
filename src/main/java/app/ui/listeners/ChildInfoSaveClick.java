/*
 * On tap, makes the target view unclickable and calls returnData and then dismiss on the
 * activity's time picker. It then posts a ReEnableClick that makes the same view clickable again
 * 500 ms later. The nested runnable holds only the view it restores.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.ChildInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ChildInfoSaveClick implements View.OnClickListener {
    public final View targetView;
    public final ChildInfoActivity activity;

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Disabling comes first, so a second tap before the delayed runnable fires is ignored by
        // the view.
        this.targetView.setClickable(false);
        ChildInfoActivity.getTimePickerView(this.activity).returnData();
        ChildInfoActivity.getTimePickerView(this.activity).dismiss();
        // Re-enable the view after a short delay to block repeated clicks.
        this.targetView.postDelayed(new ReEnableClick(this.targetView), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public ChildInfoSaveClick(View view, long interval, ChildInfoActivity childInfoActivity) {
        this.targetView = view;
        this.activity = childInfoActivity;
    }

    public static final class ReEnableClick implements Runnable {
        public final View view;

        @Override
        public final void run() {
            // Posted with postDelayed, so this runs on the view's UI thread.
            view.setClickable(true);
        }

        public ReEnableClick(View view) {
            this.view = view;
        }
    }
}
