/*
 * Formats the date chosen in a time picker as yyyy-MM-dd and, when it differs from the activity's
 * selectedBirthday, calls the view model's updateBirthday and observes the result.
 */
package app.ui.listeners;

import android.view.View;

import app.common.AppUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.welvenex.growup.ui.activity.ChildInfoActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class ChildBirthdayPickerListener implements OnTimeSelectListener {
    public final ChildInfoActivity activity;

    public ChildBirthdayPickerListener(ChildInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        ChildInfoActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullExpressionValue(date, "date");
        String date2 = AppUtils.formatDate(date, "yyyy-MM-dd");
        // Comparing formatted strings rather than Date objects ignores the time of day, so picking
        // the same calendar day again sends no update.
        if (!Intrinsics.areEqual(activity.selectedBirthday, date2)) {
            activity.getViewModel().updateBirthday(null, null, date2).observe(activity, new ChildInfoDateObserver(activity, date));
        }
    }
}
