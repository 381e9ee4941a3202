/*
 * Observes request errors on the order screen. A non-null throwable's message is logged under the
 * "throwable" tag, or an empty string when the message is null. When NetworkManager reports no
 * connection, the state container shows ErrorPageState and a no-network toast appears. With a
 * connection, the error is only logged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.MyOrderActivity;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.Printer;

public final class NetworkErrorObserver3 implements Observer<Throwable> {
    public final MyOrderActivity activity;

    @Override
    public final void onChanged(Throwable throwable) {
        int emptyFlag = MyOrderActivity.EMPTY_FLAG;
        if (throwable != null) {
            Printer printer = Logger.t("throwable");
            String message = throwable.getMessage();
            printer.d(message == null ? "" : message);
        }
        NetworkManager networkManager = NetworkManager.INSTANCE;
        // The connected flag, not the throwable, decides whether the error page appears. So a null
        // throwable while offline still shows it.
        if (!NetworkManager.connected) {
            this.activity.getStateContainer().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
            ToastUtils.showToast(this.activity.getString(R.string.text_state_no_net));
        }
    }

    public NetworkErrorObserver3(MyOrderActivity myOrderActivity) {
        this.activity = myOrderActivity;
    }
}
