/*
 * Handles the token refresh response on the launch screen. A user-tip response toasts its message,
 * or text_fetch_failure when the message is null. On success, the token from the response data is
 * copied into the existing AppSession.tokenInfo, which is then stored back through setTokenInfo.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.welvenex.growup.R;
import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.ui.activity.LaunchActivity;

import app.common.ToastUtils;
import app.core.AppSession;

public final class TokenObserver implements Observer<BaseResponse<TokenInfo>> {
    public final LaunchActivity activity;

    @Override
    public final void onChanged(BaseResponse<TokenInfo> baseResponse) {
        int defaultFlag = LaunchActivity.defaultFlag;
        if (baseResponse.isUserTip()) {
            ToastUtils.showToast(baseResponse.getMessage() == null ? this.activity.getString(R.string.text_fetch_failure) : baseResponse.getMessage());
        }
        if (baseResponse.isSuccess()) {
            AppSession appSession = AppSession.instance;
            TokenInfo tokenInfo = AppSession.tokenInfo;
            // If the session holds no token info, the new token is dropped. If the response data
            // is null, the token is set to null.
            if (tokenInfo != null) {
                TokenInfo tokenInfo2 = (TokenInfo) baseResponse.getData();
                tokenInfo.setToken(tokenInfo2 == null ? null : tokenInfo2.getToken());
                appSession.setTokenInfo(tokenInfo);
            }
        }
    }

    public TokenObserver(LaunchActivity launchActivity) {
        this.activity = launchActivity;
    }
}
