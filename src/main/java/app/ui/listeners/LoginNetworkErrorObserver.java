/*
 * Observes errors on the login screen. The message of any non-null throwable is logged under a
 * throwable tag, with an empty string for a null message. Separately, if NetworkManager reports no
 * connection, a no-network toast is shown.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.LoginActivity;

import app.common.ToastUtils;
import com.welvenex.growup.R;

public final class LoginNetworkErrorObserver implements Observer {

    public final LoginActivity activity;

    public LoginNetworkErrorObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            com.orhanobut.logger.Printer printer = com.orhanobut.logger.Logger.t("throwable");
            String message = throwable.getMessage();
            printer.d(message == null ? "" : message);
        }
        // Checked even when the emitted value is null, so a null emission still shows the toast
        // while offline.
        if (!NetworkManager.connected) {
            String text = activity.getString(R.string.text_state_no_net);
            ToastUtils.showToast(text);
        }
    }

}
