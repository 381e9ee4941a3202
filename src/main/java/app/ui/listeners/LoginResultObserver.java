/*
 * Handles the result of a password login. A user-tip or not-registered response shows a toast with
 * the server message or a fixed fallback. On success, the intent flag intent_is_re_login picks the
 * route. A re-login marks the session logged in, stores the token, sets the tracking user id and
 * posts LoginStateEvent. Otherwise a sticky OtherLoginSuccessEvent carries the token to later
 * subscribers. Either way the screen then closes, and other responses are ignored.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.event.LoginStateEvent;
import com.welvenex.growup.event.OtherLoginSuccessEvent;
import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;

import app.common.ToastUtils;
import app.core.AppSession;
import app.tracking.TrackingSource;
import org.greenrobot.eventbus.EventBus;

public final class LoginResultObserver implements Observer {
    public final String phone;
    public final LoginFromPasswordActivity activity;

    public LoginResultObserver(String phone, LoginFromPasswordActivity activity) {
        this.phone = phone;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        BaseResponse response = (BaseResponse) o;
        if (response.isUserTip() || response.isNotRegister()) {
            String message = response.getMessage();
            ToastUtils.showToast(message == null ? "登录失败" : message);
        } else {
            if (response.isSuccess()) {
                TokenInfo data = (TokenInfo) response.getData();
                if (data != null) {
                    // The phone is set before either branch, so the token that is stored or posted
                    // already carries it.
                    data.setPhone(phone);
                }

                if (activity.getIntent().getBooleanExtra("intent_is_re_login", false)) {
                    AppSession session = AppSession.instance;
                    AppSession.loggedIn = true;
                    session.setTokenInfo((TokenInfo) response.getData());

                    TokenInfo tokenInfo = (TokenInfo) response.getData();
                    String userId;
                    // A missing token or user id becomes an empty string, so tracking never gets a
                    // null id.
                    if (tokenInfo == null || (userId = tokenInfo.getUserId()) == null) {
                        userId = "";
                    }
                    TrackingSource.INSTANCE.setUserId(userId);
                    EventBus.getDefault().post(new LoginStateEvent(true));
                } else {
                    EventBus.getDefault().postSticky(new OtherLoginSuccessEvent((TokenInfo) response.getData()));
                }

                activity.finish();
            }
        }
    }
}
