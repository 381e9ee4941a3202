/*
 * Observer for the region-list response on the login screen: a user tip is shown as a toast, and a
 * successful response replaces the activity's country list in place.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import app.common.ToastUtils;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.LoginActivity;

import java.util.List;

public final class LoginRegionObserver implements Observer {

    public final LoginActivity activity;

    public LoginRegionObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseResponse response = (BaseResponse) o;
        // The tip check comes first, so a tip response never touches the list even if it also
        // reports success; the fixed string is shown when the message is null.
        if (response.isUserTip()) {
            String message = response.getMessage();
            ToastUtils.showToast(message == null ? "\u83b7\u53d6\u5730\u533a\u5931\u8d25" : message);
        } else if (response.isSuccess()) {
            List data = (List) response.getData();
            // Null data leaves the current list as it is; clear then addAll keeps the same list
            // object.
            if (data != null) {
                activity.countryList.clear();
                activity.countryList.addAll(data);
            }
        }
    }

}
