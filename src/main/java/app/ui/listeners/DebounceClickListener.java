/*
 * Click listener on AddChildActivity that blocks repeat taps. It makes the view unclickable,
 * dismisses the time picker, and posts a ViewReenableRunnable that restores clickability after a
 * fixed delay.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.AddChildActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class DebounceClickListener implements View.OnClickListener {
    public final View $this_onDebounceClick;
    public final AddChildActivity activity;

    public DebounceClickListener(View view, long interval, AddChildActivity addChildActivity) {
        this.$this_onDebounceClick = view;
        this.activity = addChildActivity;
    }

    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Clicks arriving before the delayed runnable fires are not delivered, because the view is
        // unclickable.
        this.$this_onDebounceClick.setClickable(false);
        AddChildActivity.getTimePickerView(this.activity).dismiss();
        View $this$postDelayed$iv = this.$this_onDebounceClick;
        // The delay is a fixed 500 ms. The runnable holds the same view, so it re-enables exactly
        // the view that was disabled.
        $this$postDelayed$iv.postDelayed(new ViewReenableRunnable($this$postDelayed$iv), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
