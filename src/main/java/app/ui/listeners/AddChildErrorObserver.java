/*
 * Reacts to an error value published to it: it logs the throwable's message under the "throwable"
 * tag, then shows a no-network toast when NetworkManager.connected is false. The connectivity
 * check runs even for a null throwable, so a null emission still warns when offline.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.AddChildActivity;

import app.common.ToastUtils;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

public final class AddChildErrorObserver implements Observer<Throwable> {

    public final AddChildActivity activity;

    public AddChildErrorObserver(AddChildActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Throwable throwable) {
        if (throwable != null) {
            Printer printer = Logger.t("throwable");
            String message = throwable.getMessage();
            // A null message is logged as an empty string.
            printer.d(message == null ? "" : message);
        }
        if (!NetworkManager.connected) {
            String string = activity.getString(R.string.text_state_no_net);
            ToastUtils.showToast(string);
        }
    }
}
