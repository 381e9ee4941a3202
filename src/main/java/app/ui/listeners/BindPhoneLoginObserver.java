/*
 * Handles the result of the phone-binding login request by observing a BaseResponse. A response
 * flagged as a user tip shows its message as a toast. A successful one broadcasts the returned
 * TokenInfo as an OtherLoginSuccessEvent and closes BindPhoneActivity.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.event.OtherLoginSuccessEvent;
import com.welvenex.growup.ui.activity.BindPhoneActivity;

import app.common.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneLoginObserver implements Observer {
    public final BindPhoneActivity activity;

    public BindPhoneLoginObserver(BindPhoneActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object BaseResponse) {
        BindPhoneActivity this$0 = this.activity;
        BaseResponse response = (BaseResponse) BaseResponse;
        int i = BindPhoneActivity.ZERO;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The user-tip check comes first, so a response flagged both as a tip and as a success
        // only shows the toast. When the message is null, a fixed fallback text is shown instead.
        if (response.isUserTip()) {
            String message = response.getMessage();
            ToastUtils.showToast(message == null ? "登录失败" : message);
        } else if (response.isSuccess()) {
            // Subscribers on the default EventBus receive the token before the activity finishes.
            // A response that is neither a tip nor a success is ignored.
            org.greenrobot.eventbus.EventBus.getDefault().post(new OtherLoginSuccessEvent((TokenInfo) response.getData()));
            this$0.finish();
        }
    }
}
