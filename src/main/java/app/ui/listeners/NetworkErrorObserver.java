/*
 * Observes loading errors on the picture-book screen. A non-null throwable has its message, or an
 * empty string, logged at level 3 under the tag throwable. A null value skips logging but still
 * reaches the connection check. Only when NetworkManager reports no connection does the screen
 * switch to ErrorPageState and show the no-network toast.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.PictureBooksActivity;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import app.log.Logger;

public final class NetworkErrorObserver implements Observer {
    public final PictureBooksActivity activity;

    public NetworkErrorObserver(PictureBooksActivity activity) {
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
            activity.getStateContainer().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
            ToastUtils.showToast(activity.getString(R.string.text_state_no_net));
        }
    }
}
