/*
 * Observes the set-password result. A user-tip response shows its message or a default. A success
 * shows a confirmation, sets setPwd to 1 on the session token, saves the token back through
 * AppSession, and finishes the activity with RESULT_OK. isUserTip is checked first, so a response
 * that matches both takes the tip branch.
 */
package app.ui.listeners;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.ui.activity.SetPasswordActivity;

import app.common.ToastUtils;
import app.core.AppSession;

/**
 * SetPasswordActivity 中设置密码结果的 Observer
 */
public final class SetPasswordObserver<T> implements Observer {
    public final SetPasswordActivity activity;

    public SetPasswordObserver(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object t) {
        BaseResponse response = (BaseResponse) t;
        if (response.isUserTip()) {
            String message = response.getMessage();
            ToastUtils.showToast(message != null ? message : "设置密码失败");
        } else if (response.isSuccess()) {
            ToastUtils.showToast("密码设置成功");

            AppSession session = AppSession.instance;
            // tokenInfo is a static field. When it is null the flag is skipped, but setTokenInfo
            // is still called, with null.
            TokenInfo tokenInfo = AppSession.tokenInfo;
            if (tokenInfo != null) {
                tokenInfo.setSetPwd(1);
            }
            session.setTokenInfo(AppSession.tokenInfo);

            // The result is set before finish so that the calling screen receives RESULT_OK.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }
}
