/*
 * Observes errors from the curriculum learning screen. It logs the throwable's message under a
 * fixed tag. When the network is reported as disconnected, it swaps the activity's state container
 * to the error page and shows the no-network toast.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.CurriculumLearnActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CurriculumLearnErrorObserver implements Observer {
    public final CurriculumLearnActivity activity;

    public CurriculumLearnErrorObserver(CurriculumLearnActivity activity) {
        this.activity = activity;
    }

    public final void onChanged(Object Throwable) {
        CurriculumLearnActivity this$0 = this.activity;
        Throwable throwable = (Throwable) Throwable;
        int i = CurriculumLearnActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null throwable skips logging but still goes through the network check below. A null
        // message is logged as an empty string.
        if (throwable != null) {
            String message = throwable.getMessage();
            if (message == null) {
                message = "";
            }
            com.orhanobut.logger.Logger.t("throwable").d(message);
        }
        // Only the disconnected case changes the UI. With a connection, the error is just logged
        // and the screen stays as it was. The error page is shown before the toast, using
        // AutoStateInitializer to set up the state.
        if (!NetworkManager.connected) {
            this$0.getStateContainer().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
            String string = this$0.getString(R.string.text_state_no_net);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_state_no_net)");
            ToastUtils.showToast(string);
        }
    }
}
