/*
 * LiveData observer for SettingActivity errors. It logs the message of each non-null throwable
 * under the "throwable" tag and shows a no-network toast whenever NetworkManager reports no
 * connection.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.app.network.NetworkManager;
import com.welvenex.growup.ui.activity.SettingActivity;
import com.orhanobut.logger.Logger;

import app.common.ToastUtils;

/**
 * SettingActivity 请求出错(检查更新等)的 Observer
 */
public final class UpdateCheckObserver implements Observer<Throwable> {
    public final SettingActivity activity;

    public UpdateCheckObserver(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Throwable throwable) {
        if (throwable != null) {
            String message = throwable.getMessage();
            Logger.t("throwable").e(message == null ? "" : message);
        }
        // The network check runs even for a null throwable, so any value that is emitted can
        // trigger the toast.
        if (!NetworkManager.connected) {
            ToastUtils.showToast(activity.getString(R.string.text_state_no_net));
        }
    }
}
