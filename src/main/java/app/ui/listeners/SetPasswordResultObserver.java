/*
 * Handles the set-password response. A tip shows its message or a fallback text. Success shows a
 * confirmation toast, clears the stored login, opens LoginFromPasswordActivity in re-login mode
 * and finishes this screen.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.lifecycle.Observer;

import com.welvenex.growup.data.BaseResponse;
import com.welvenex.growup.ui.activity.LoginFromPasswordActivity;
import com.welvenex.growup.ui.activity.SetPasswordActivity;

import java.io.Serializable;

import app.common.ToastUtils;
import app.core.AppSession;

public final class SetPasswordResultObserver<T> implements Observer<BaseResponse<?>> {

    public final SetPasswordActivity activity;

    public SetPasswordResultObserver(SetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(BaseResponse<?> data) {
        if (data.isUserTip()) {
            String string = data.getMessage();

            if (null == string) {
                string = "修改密码失败";
            }

            ToastUtils.showToast(string);
        } else if (data.isSuccess()) {
            ToastUtils.showToast("密码修改成功，请重新登录");
            // Login state is cleared before the login screen starts, so that screen opens logged
            // out.
            AppSession.INSTANCE.clearLoginState();
            Context context = activity;
            Boolean isReLogin = true;
            Intent intent = new Intent(context, LoginFromPasswordActivity.class);
            // The country and selection extras are put explicitly as null, so the keys exist but
            // carry no value.
            intent.putExtra("intent_country_code", (Serializable) null);
            intent.putExtra("intent_current_select", (Parcelable) null);
            // Because the value is boxed, it is stored through the Serializable overload of
            // putExtra.
            intent.putExtra("intent_is_re_login", isReLogin);
            context.startActivity(intent);
            // Finishing removes this screen, so going back from the login screen does not return
            // here.
            activity.finish();
        }
    }
}
