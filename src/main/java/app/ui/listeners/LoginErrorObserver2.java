/*
 * Observer of login-screen request errors. A non-null throwable's message is logged as an error
 * under tag "throwable". Separately, a no-network toast appears whenever NetworkManager.connected
 * is false, even when the emitted value is null.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.orhanobut.logger.Logger;

import app.common.ToastUtils;

/**
 * LoginActivity 验证码请求出错的 Observer
 */
public final class LoginErrorObserver2 implements Observer<Throwable> {
    public final LoginActivity activity;

    public LoginErrorObserver2(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Throwable throwable) {
        if (throwable != null) {
            String message = throwable.getMessage();
            // A null message is logged as an empty string.
            Logger.t("throwable").e(message == null ? "" : message);
        }
        if (!NetworkManager.connected) {
            ToastUtils.showToast(activity.getString(R.string.text_state_no_net));
        }
    }
}
