package app.ui.listeners;

import android.view.View;

import com.welvenex.growup.ui.activity.ChildInfoActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import app.common.ToastUtils;
import f.d.a.e.TimePickerView;
import g.t.c.Intrinsics;

public final class TimePickerClickListener implements View.OnClickListener {

    public final ChildInfoActivity activity;

    public TimePickerClickListener(ChildInfoActivity childInfoActivity) {
        this.activity = childInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        ChildInfoActivity childInfoActivity = this.activity;
        int flag = ChildInfoActivity.DEFAULT_VALUE;
        Intrinsics.e(childInfoActivity, "this$0");
        ToastUtils.hideKeyboard(childInfoActivity);
        Object value = childInfoActivity.timePickerView$delegate.getValue();
        Intrinsics.d(value, "<get-timePickerView>(...)");
        ((TimePickerView) value).e();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
