/*
 * Observes error values on the learning report screen. Each non-null throwable has its message
 * logged under the throwable tag, and when the network manager reports no connection a no-network
 * toast is shown. The toast depends only on the connectivity flag, so a null emission can show it
 * too.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.common.ToastUtils;
import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.CurriculumLearningReportActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkErrorObserver2 implements Observer {
    public final CurriculumLearningReportActivity activity;

    public NetworkErrorObserver2(CurriculumLearningReportActivity curriculumLearningReportActivity) {
        this.activity = curriculumLearningReportActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        Activity curriculumLearningReportActivity = this.activity;
        // The cast assumes the observed value is a Throwable or null; any other value throws
        // ClassCastException.
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(curriculumLearningReportActivity, "this$0");
        if (th != null) {
            com.orhanobut.logger.Printer printer = com.orhanobut.logger.Logger.t("throwable");
            String message = th.getMessage();
            if (message == null) {
                message = "";
            }
            printer.d(message);
        }
        NetworkManager networkManager = NetworkManager.INSTANCE;
        if (!NetworkManager.connected) {
            String string = curriculumLearningReportActivity.getString(R.string.text_state_no_net);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.text_state_no_net)");
            ToastUtils.showToast(string);
        }
    }
}
