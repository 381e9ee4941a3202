/*
 * Reacts to each login response. A user-facing tip is shown as a toast. A success stamps the login
 * phone number onto the token and passes the token to the activity. Any other result is ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.ui.activity.LoginActivity;

import app.common.ToastUtils;

/**
 * 登录token观察
 */
public final class LoginTokenObserver implements Observer {
    public final String phone;
    public final LoginActivity activity;

    public LoginTokenObserver(String phone, LoginActivity activity) {
        this.phone = phone;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        String phone = this.phone;
        LoginActivity activity = this.activity;
        BaseResponse response = (BaseResponse) t;
        if (response.isUserTip()) {
            String message = response.getMessage();
            // A null server message falls back to a fixed built-in text.
            ToastUtils.showToast(message == null ? "\u767b\u5f55\u5931\u8d25" : message);
        } else if (response.isSuccess()) {
            TokenInfo data = (TokenInfo) response.getData();
            if (data != null) {
                // The token is handed on even when it is null, so handleLoginSuccess receives
                // whatever data the response held.
                data.setPhone(phone);
            }
            activity.handleLoginSuccess((TokenInfo) response.getData());
        }
    }

}
