/*
 * Handles the WeChat bind result on the settings screen. On success, it copies the returned avatar
 * and nickname into the session token and marks it as bound. It then pushes the bind flag into the
 * settings binding, saves the token through AppSession, and shows the new nickname.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.core.AppSession;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.databinding.ActivitySettingBinding;
import com.welvenex.growup.ui.activity.SettingActivity;

import app.common.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SettingBindObserver implements Observer {
    public final SettingActivity activity;

    public SettingBindObserver(SettingActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object BaseResponse) {
        SettingActivity this$0 = this.activity;
        BaseResponse resp = (BaseResponse) BaseResponse;
        int i = SettingActivity.defaultCode;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Tip responses show their message, or a fixed fallback text when the message is null.
        // Responses that are neither tips nor successes are ignored.
        if (resp.isUserTip()) {
            String message = resp.getMessage();
            ToastUtils.showToast(message == null ? "绑定失败" : message);
        } else if (resp.isSuccess()) {
            TokenInfo info = (TokenInfo) resp.getData();
            // A successful response with null data changes nothing, not even the bind flag.
            if (info != null) {
                AppSession session = AppSession.INSTANCE;
                // AppSession.tokenInfo is read fresh before each update. With no session token,
                // all three updates are skipped, but the screen is still refreshed.
                TokenInfo tokenInfo = AppSession.tokenInfo;
                if (tokenInfo != null) {
                    tokenInfo.setHeadImg(info.getHeadImg());
                }
                TokenInfo nickNameTarget = AppSession.tokenInfo;
                if (nickNameTarget != null) {
                    nickNameTarget.setNickName(info.getNickName());
                }
                TokenInfo bindTarget = AppSession.tokenInfo;
                if (bindTarget != null) {
                    bindTarget.setBindWechat();
                }
                ActivitySettingBinding binding = this$0.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The bind flag shown comes from the session token, not from the response. It
                // falls back to false when no session token exists.
                TokenInfo current = AppSession.tokenInfo;
                binding.setIsBindWechat(current == null ? Boolean.FALSE : Boolean.valueOf(current.isBindWeiXin()));
                // The session's token is passed back through setTokenInfo after being changed in
                // place, so the setter's handling is applied to the updated values.
                session.setTokenInfo(AppSession.tokenInfo);
                ActivitySettingBinding nameBinding = this$0.binding;
                if (nameBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The nickname comes straight from the response, so it is shown even when there is
                // no session token to update.
                nameBinding.setNickName(info.getNickName());
            }
        }
    }
}
