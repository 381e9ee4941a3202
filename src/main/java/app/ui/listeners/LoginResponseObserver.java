/*
 * Reacts to each observed login response by checking three cases in order. A user-tip response
 * shows its message as a toast. A response flagged by isNotBoundWechat opens BindPhoneActivity
 * with the country list, the current country and the register user key. A success passes the token
 * data to handleLoginSuccess. A response matching none of these is ignored.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.data.CountryCode;
import com.welvenex.growup.data.TokenInfo;
import com.welvenex.growup.ui.activity.BindPhoneActivity;
import com.welvenex.growup.ui.activity.LoginActivity;

import app.common.ToastUtils;

public final class LoginResponseObserver implements Observer {
    public final LoginActivity activity;

    @Override
    public final void onChanged(Object o) {
        BaseResponse baseResponse = (BaseResponse) o;
        if (baseResponse.isUserTip()) {
            String message = baseResponse.getMessage();
            // A null message falls back to a fixed login-failed text.
            ToastUtils.showToast(message == null ? "登录失败" : message);
        } else if (baseResponse.isNotBoundWechat()) {
            Intent intent = new Intent(this.activity, BindPhoneActivity.class);
            intent.putExtra("intent_country_code", this.activity.countryList);
            CountryCode country = this.activity.country;
            // Only a Parcelable country is passed; anything else, including null, is stored as a
            // null extra.
            intent.putExtra("intent_current_select", !(country instanceof Parcelable) ? (Parcelable) null : (Parcelable) country);
            TokenInfo tokenInfo = (TokenInfo) baseResponse.getData();
            // Missing token data puts a null register key rather than skipping the extra.
            intent.putExtra("intent_register_user_key", tokenInfo == null ? null : tokenInfo.getRegisterUserKey());
            this.activity.startActivity(intent);
        } else if (baseResponse.isSuccess()) {
            this.activity.handleLoginSuccess((TokenInfo) baseResponse.getData());
        }
    }

    public LoginResponseObserver(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
