/*
 * Handles the WeChat unbind result. A tip shows an error toast. Success clears the WeChat binding
 * on the session token, saves it, confirms with a toast, and closes the activity with a result of
 * -1.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.common.ToastUtils;
import app.core.AppSession;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.ui.activity.AssociatedWechatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UnbindWechatObserver implements Observer {
    public final AssociatedWechatActivity activity;

    public UnbindWechatObserver(AssociatedWechatActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object BaseResponse) {
        AssociatedWechatActivity this$0 = this.activity;
        BaseResponse resp = (BaseResponse) BaseResponse;

        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null tip message falls back to a fixed text. Responses that are neither tips nor
        // successes leave the screen open.
        if (resp.isUserTip()) {
            String message = resp.getMessage();
            ToastUtils.showToast(message == null ? "解绑失败" : message);
        } else if (resp.isSuccess()) {
            AppSession session = AppSession.INSTANCE;
            TokenInfo tokenInfo = AppSession.tokenInfo;
            if (tokenInfo != null) {
                tokenInfo.setUnbindWechat();
            }
            // This runs even when the session token is null, so the setter then receives null.
            session.setTokenInfo(AppSession.tokenInfo);
            ToastUtils.showToast("解绑成功");
            // -1 is Activity.RESULT_OK, so the caller can tell that unbinding succeeded.
            this$0.setResult(-1);
            this$0.finish();
        }
    }
}
