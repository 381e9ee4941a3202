/*
 * Applies a picked date once a response arrives on the child-info screen. A tip response shows the
 * server message or a fallback string in a toast. A success response shows the date as yyyy/MM/dd,
 * keeps it as yyyy-MM-dd on the activity, copies it into the session child's birthday and posts an
 * update event. Any other response only logs its message.
 */
package app.ui.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.common.ToastUtils;
import app.core.AppSession;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.UserChildInfo;
import com.welvenex.growup.databinding.ActivityChildInfoBinding;
import com.welvenex.growup.event.UpdateChildInfoEvent;
import com.welvenex.growup.ui.activity.ChildInfoActivity;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import com.welvenex.growup.R;

public final class ChildInfoDateObserver implements Observer {

    public final ChildInfoActivity activity;

    /**
     * Held until a response arrives and used only on success.
     */
    public final Date date;

    public ChildInfoDateObserver(ChildInfoActivity activity, Date date) {
        this.activity = activity;
        this.date = date;
    }

    @Override
    public final void onChanged(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The tip check runs before the success check, so a response that is both only shows a
        // toast.
        if (response.isUserTip()) {
            String message = response.getMessage();
            if (message == null) {
                message = activity.getString(R.string.text_modify_failure);
            }
            ToastUtils.showToast(message);
        } else if (response.isSuccess()) {
            ActivityChildInfoBinding binding = activity.binding;
            if (binding == null) {
                // An unset binding throws here rather than skipping the update.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView birthDate = binding.extraText;
            birthDate.setText(app.common.AppUtils.formatDate(date, "yyyy/MM/dd"));
            activity.selectedBirthday = app.common.AppUtils.formatDate(date, "yyyy-MM-dd");
            UserChildInfo userChildInfo = AppSession.childInfo;
            if (userChildInfo != null) {
                // For 5 March 2020 this stores "2020-03-05 00:00:00".
                userChildInfo.setBirthday(Intrinsics.stringPlus(activity.selectedBirthday, " 00:00:00"));
            }
            // Posted even when no session child exists.
            EventBus.getDefault().post(new UpdateChildInfoEvent());
        } else {
            String message = response.getMessage();
            if (message == null) {
                message = activity.getString(R.string.text_modify_failure);
            }
            com.orhanobut.logger.Logger.d(message);
        }
    }

}
