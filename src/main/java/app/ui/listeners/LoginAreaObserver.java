/*
 * Loads the region list for password login. A user tip shows the server message, or a fixed
 * failure text, as a toast. Success replaces the activity's country codes.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;

import app.common.ToastUtils;

import java.util.List;

/**
 * 地区列表监听
 */
public final class LoginAreaObserver implements Observer {

    public final LoginFromPasswordActivity activity;

    public LoginAreaObserver(LoginFromPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        BaseResponse response = (BaseResponse) it;
        if (response.isUserTip()) {
            String message = response.getMessage();
            ToastUtils.showToast(message == null ? "获取地区失败" : message);
        } else if (response.isSuccess()) {
            List data = (List) response.getData();
            // Null data on success leaves the existing list untouched. Clearing before addAll
            // makes the list equal the response instead of appending to it.
            if (data != null) {
                activity.countryCodes.clear();
                activity.countryCodes.addAll(data);
            }
        }
    }
}
