/*
 * Click handler on the child-info screen. It hides the soft keyboard, shows the activity's time
 * picker and reports the click for auto-tracking.
 */
package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.ChildInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.common.ToastUtils;
import com.bigkoo.pickerview.view.TimePickerView;
import kotlin.jvm.internal.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {

    public final ChildInfoActivity activity;

    public TimePickerClickListener(ChildInfoActivity childInfoActivity) {
        this.activity = childInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        ChildInfoActivity childInfoActivity = this.activity;
        int flag = ChildInfoActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(childInfoActivity, "this$0");
        // The keyboard is hidden first so it does not stay over the picker while a date is chosen.
        ToastUtils.hideKeyboard(childInfoActivity);
        // The picker comes from the activity's property delegate. A null result throws here before
        // show is reached.
        Object value = childInfoActivity.timePickerView$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-timePickerView>(...)");
        ((TimePickerView) value).show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
