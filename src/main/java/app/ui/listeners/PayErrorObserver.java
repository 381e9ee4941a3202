/*
 * Observes errors on the studies payment screen. A non-null throwable's message, or an empty
 * string, is logged at level 3 under the tag throwable. A no-network toast appears only when
 * NetworkManager reports no connection. Unlike NetworkErrorObserver, this leaves the page state
 * unchanged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.StudiesPayActivity;

import app.common.ToastUtils;
import app.log.Logger;

public final class PayErrorObserver implements Observer {
    public final StudiesPayActivity activity;

    public PayErrorObserver(StudiesPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Throwable throwable = (Throwable) o;
        if (throwable != null) {
            String message = throwable.getMessage();
            Logger.tag("throwable").log(3, null, message == null ? "" : message);
        }

        if (!NetworkManager.connected) {
            ToastUtils.showToast(activity.getString(R.string.text_state_no_net));
        }
    }
}
