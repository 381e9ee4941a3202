/*
 * Observer for errors from the curriculum screen. Each emitted Throwable has its message logged
 * under the "throwable" tag at level 3. Then, if the shared NetworkManager flag says the device is
 * offline, the activity's state container switches to the error page and a no-network toast
 * appears. A null value skips logging but still runs the connectivity check.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.CurriculumActivity;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import app.log.LogBuilder;
import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;
import com.welvenex.growup.R;

/**
 * CurriculumActivity 中错误的 Observer
 */
public final class CurriculumErrorObserver implements Observer {
    public final CurriculumActivity activity;

    public CurriculumErrorObserver(CurriculumActivity activity) { this.activity = activity; }

    @Override
    public final void onChanged(Object obj) {
        CurriculumActivity activity = this.activity;
        Throwable th = (Throwable) obj;
        int defaultCode = CurriculumActivity.DEFAULT_CODE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (th != null) {
            LogBuilder logBuilder = Logger.tag("throwable");
            String message = th.getMessage();
            // A missing message is logged as an empty string, so the log call always receives
            // text.
            if (message == null) {
                message = "";
            }
            logBuilder.log(3, (Throwable) null, message);
        }
        NetworkManager networkManager = NetworkManager.INSTANCE;
        if (!NetworkManager.connected) {
            // The error page is shown only when offline; errors while online are logged and
            // nothing on screen changes.
            activity.getStateContainer().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);

            String string = activity.getString(R.string.text_state_no_net);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_state_no_net)");
            ToastUtils.showToast(string);
        }
    }
}
