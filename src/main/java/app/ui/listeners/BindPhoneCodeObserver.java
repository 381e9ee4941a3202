/*
 * Observes the response to a verification-code request on the phone-binding screen. Only a
 * user-tip response triggers any action. It resets the get-code button, passing whether the
 * captured phone is non-blank, and toasts the server message, or a fixed fallback text when the
 * message is null.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.BindPhoneActivity;

import app.common.AppUtilsKt;
import app.common.ToastUtils;

public final class BindPhoneCodeObserver implements Observer<BaseResponse> {
    public final BindPhoneActivity activity;
    public final String phone;

    @Override
    public final void onChanged(BaseResponse baseResponse) {
        int zero = BindPhoneActivity.ZERO;
        if (baseResponse.isUserTip()) {
            this.activity.binding.tvGetCode.reset(AppUtilsKt.isNotNullOrBlank(this.phone));
            ToastUtils.showToast(baseResponse.getMessage() == null ? "发送失败" : baseResponse.getMessage());
        }
    }

    public BindPhoneCodeObserver(BindPhoneActivity bindPhoneActivity, String phone) {
        this.activity = bindPhoneActivity;
        this.phone = phone;
    }
}
