/*
 * Handles errors reported for the picture book screen. A non-null throwable's message is logged
 * under the "throwable" tag. Separately, whenever NetworkManager.connected is false, a no-network
 * toast is shown, even if the value is null.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;

import app.common.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PictureBooksErrorObserver implements Observer {
    public final PictureBooksDetailActivity activity;

    @Override
    public final void onChanged(Object o) {
        Throwable th = (Throwable) o;
        if (th != null) {
            com.orhanobut.logger.Printer tag = com.orhanobut.logger.Logger.t("throwable");
            String message2 = th.getMessage();
            if (message2 == null) {
                // A throwable without a message logs an empty string instead of passing null to
                // the logger.
                message2 = "";
            }
            tag.d(message2);
        }
        if (!NetworkManager.connected) {
            String message = this.activity.getString(R.string.text_state_no_net);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_state_no_net)");
            ToastUtils.showToast(message);
        }
    }

    public PictureBooksErrorObserver(PictureBooksDetailActivity pictureBooksDetailActivity) {
        this.activity = pictureBooksDetailActivity;
    }
}
