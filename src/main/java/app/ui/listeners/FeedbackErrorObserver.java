/*
 * Observer for errors from the feedback screen. Any emitted Throwable has its message logged under
 * the "throwable" tag at level 3. If NetworkManager reports no connection, a no-network toast is
 * shown, and no page state is changed.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.FeedbackActivity;

import app.common.ToastUtils;
import app.log.LogBuilder;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;
import com.welvenex.growup.R;

/**
 * FeedbackActivity 中错误的 Observer
 */
public final class FeedbackErrorObserver implements Observer {
    public final FeedbackActivity activity;

    public FeedbackErrorObserver(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final void onChanged(Object obj) {
        Activity activity = this.activity;
        Throwable th = (Throwable) obj;
        int feedbackCode = FeedbackActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (th != null) {
            LogBuilder logBuilder = Logger.tag("throwable");
            String message = th.getMessage();
            // A missing message becomes an empty string, so the log call always receives text.
            if (message == null) {
                message = "";
            }
            logBuilder.log(3, (Throwable) null, message);
        }
        NetworkManager networkManager = NetworkManager.INSTANCE;
        // This reads the shared static connected flag rather than the Throwable, so a null
        // emission still shows the toast when offline.
        if (!NetworkManager.connected) {
            String string = activity.getString(R.string.text_state_no_net);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_state_no_net)");
            ToastUtils.showToast(string);
        }
    }
}
