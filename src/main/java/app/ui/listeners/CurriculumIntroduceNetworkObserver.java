package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity;

import app.common.ToastUtils;
import lib.client.app.transform.state.AutoStateInitializer;
import lib.client.app.transform.state.page.ErrorPageState;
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
            builder.write(3, null, message == null ? "" : message);
        }
        if (!NetworkManager.isConnected) {
            activity.getLoadService().showState(ErrorPageState.class, true, AutoStateInitializer.INSTANCE);
            String text = activity.getString(R.string.text_state_no_net);
            ToastUtils.show(text);
        }
    }
}
