/*
 * Handles the version-check response on the launch screen. A user-tip response toasts its message,
 * or text_fetch_failure when the message is null. A success response sets
 * AppSession.currentVersionFlag to whether the data's string form equals "1.2.1", and stores that
 * flag in preferences under key_is_current_version. Whatever the outcome, the activity then moves
 * on through navigateNext.
 */
package app.ui.listeners;

import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.LaunchActivity;

import app.common.ToastUtils;
import app.core.AppSession;
import app.common.AppUtils;

public final class LaunchVersionObserver implements Observer<BaseResponse> {
    public final LaunchActivity activity;

    @Override
    public final void onChanged(BaseResponse baseResponse) {
        int defaultFlag = LaunchActivity.defaultFlag;
        if (baseResponse.isUserTip()) {
            String message = baseResponse.getMessage();
            if (message == null) {
                message = this.activity.getString(R.string.text_fetch_failure);
            }
            ToastUtils.showToast(message);
        }
        if (baseResponse.isSuccess()) {
            // String.valueOf turns null data into "null", so a missing payload yields false rather
            // than an exception.
            String str = String.valueOf(baseResponse.getData());
            AppSession appSession = AppSession.instance;
            AppSession.currentVersionFlag = str.contentEquals("1.2.1");
            SharedPreferences sharedPreferences = AppSession.preferences;
            // If preferences have not been set, the flag is kept only in memory.
            if (sharedPreferences != null) {
                AppUtils.putBoolean(sharedPreferences, "key_is_current_version", AppSession.currentVersionFlag);
            }
        }
        // This runs for every response, including failures, so a failed check still lets launch
        // proceed.
        this.activity.navigateNext();
    }

    public LaunchVersionObserver(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }
}
