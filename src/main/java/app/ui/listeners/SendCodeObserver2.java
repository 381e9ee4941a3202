/*
 * Observer of the send-code response on the login screen that reacts only to a user tip. It resets
 * the get-code button, passing whether AppUtilsKt.isNotNullOrBlank holds for the phone, and shows
 * the server message or "发送失败". Other responses change nothing here.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.LoginActivity;

import app.common.AppUtilsKt;
import app.common.ToastUtils;

/**
 * LoginActivity 中发送验证码结果的 Observer
 */
public final class SendCodeObserver2 implements Observer<BaseResponse<Object>> {
    public final LoginActivity activity;
    public final String phone;

    public SendCodeObserver2(LoginActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public final void onChanged(BaseResponse<Object> baseResponse) {
        if (baseResponse.isUserTip()) {
            activity.binding.tvGetCode.reset(AppUtilsKt.isNotNullOrBlank(phone));
            String message = baseResponse.getMessage();
            ToastUtils.showToast(message == null ? "发送失败" : message);
        }
    }
}
