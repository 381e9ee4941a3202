/*
 * Handles a picked birthday. It formats the date as yyyy-MM-dd and acts only when that differs
 * from the activity's selectedBirthday: it stores the new value on the activity and on the session
 * child info, posts an event, and sends it to the server through the view model.
 */
package app.ui.listeners;

import android.view.View;

import app.core.AppSession;
import app.common.AppUtils;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.event.UpdateChildInfoEvent;
import com.welvenex.growup.ui.activity.ChildInfoActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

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
        if (!Intrinsics.areEqual(activity.selectedBirthday, date2)) {
            activity.selectedBirthday = date2;
            UserChildInfo userChildInfo = AppSession.childInfo;
            if (userChildInfo != null) {
                // The session copy keeps a full timestamp, so 1 May 2020 becomes "2020-05-01
                // 00:00:00"; this step is skipped when no child info is loaded.
                userChildInfo.setBirthday(Intrinsics.stringPlus(date2, " 00:00:00"));
            }
            EventBus.getDefault().post(new UpdateChildInfoEvent());
            // ChildInfoDateObserver receives the request result together with the picked date.
            activity.getViewModel().updateBirthday(null, null, activity.selectedBirthday).observe(activity, new ChildInfoDateObserver(activity, date));
        }
    }
}
