/*
 * Observes errors for the curriculum introduction screen. Each emitted throwable's message is
 * logged under the throwable tag at level 3. When the network manager reports no connection, the
 * screen's state container switches to the error page and a no-network toast appears.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;

import app.common.ToastUtils;
import com.welvenex.growup.widget.statepage.AutoStateInitializer;
import com.welvenex.growup.widget.statepage.state.ErrorPageState;
import app.log.LogBuilder;
import app.log.Logger;

/**
 * 网络错误
 */
public final class CurriculumIntroduceNetworkObserver implements Observer {

    public final CurriculumIntroduceActivity activity;

    public CurriculumIntroduceNetworkObserver(CurriculumIntroduceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        Throwable throwable = (Throwable) it;
        if (throwable != null) {
            LogBuilder builder = Logger.withTag("throwable");
            String message = throwable.getMessage();
            // A null message is written as an empty string, so the log call always gets text.
            builder.write(3, null, message == null ? "" : message);
        }
        // The connectivity flag decides this branch, not the throwable, so a null emission while
        // offline still shows the error page.
        if (!NetworkManager.connected) {
            activity.getStateContainer().show(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
            String text = activity.getString(R.string.text_state_no_net);
            ToastUtils.showToast(text);
        }
    }
}
