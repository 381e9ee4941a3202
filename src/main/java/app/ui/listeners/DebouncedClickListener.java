/*
 * Dismisses the child-info time picker on a click and makes the held view unclickable for 500 ms,
 * so repeat taps in that window are dropped. A ClickableResetRunnable posted on the same view
 * makes it clickable again.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.ChildInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 防抖 点击监听
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;

    public final ChildInfoActivity activity;

    public DebouncedClickListener(View view, long minInterval , ChildInfoActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        this.view.setClickable(false);
        ChildInfoActivity.getTimePickerView(activity).dismiss();

        this.view.postDelayed(new ClickableResetRunnable(this.view), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
