/*
 * Reacts to the feedback submission response in three ways. A user-facing tip shows the server
 * message as a toast. Success shows a confirmation toast and empties the input box. Any other
 * result is only logged.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.FeedbackActivity;

import app.common.ToastUtils;
import app.log.Logger;

/**
 * 异步数据响应
 */
public final class FeedbackResponseObserver implements Observer {

    public final FeedbackActivity activity;

    public FeedbackResponseObserver(FeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        BaseResponse<?> response = (BaseResponse<?>) it;
        if (response.isUserTip()) {
            String message = response.getMessage();
            // When the server gives no message, the generic fetch-failure string is used instead,
            // both here and in the logged branch.
            if (message == null) message = activity.getString(R.string.text_fetch_failure);
            ToastUtils.showToast(message);
        } else if (response.isSuccess()) {
            ToastUtils.showToast("提交成功");
            activity.binding.contentInput.setText("");
        } else {
            String message = response.getMessage();
            if (message == null) message = activity.getString(R.string.text_fetch_failure);
            Logger.log(message);
        }
    }
}
