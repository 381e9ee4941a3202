/*
 * Handles the result of the forgot-password verification. A tip response shows its message or a
 * fixed fallback, while success opens SetPasswordActivity in set-password mode with the returned
 * token.
 */
package app.ui.listeners;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.ui.activity.ForgetPasswordActivity;
import com.welvenex.growup.ui.activity.SetPasswordActivity;

import app.common.ToastUtils;

public final class ForgetPasswordVerifiedObserver implements Observer<BaseResponse<TokenInfo>> {

    public final ForgetPasswordActivity activity;

    public ForgetPasswordVerifiedObserver(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(BaseResponse<TokenInfo> it) {
        if (it.isUserTip()) {
            String message = it.getMessage();
            ToastUtils.showToast(message == null ? "验证失败" : message);
        } else if (it.isSuccess()) {
            Intent intent = new Intent(activity, SetPasswordActivity.class);
            intent.putExtra("intent_is_set_password", true);
            TokenInfo data = it.getData();
            // A null data payload still launches the screen, with a null token extra.
            intent.putExtra("intent_token", data == null ? null : data.getToken());
            // Request code 300 identifies this launch when its result comes back to
            // ForgetPasswordActivity.
            activity.startActivityForResult(intent, 300);
        }
    }
}
