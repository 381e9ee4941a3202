/*
 * Handles the WeChat entry on the settings screen. A logged-out user is sent to the login screen.
 * A logged-in user already bound to WeChat opens the association screen for a result, and an
 * unbound logged-in user starts a WeChat authorization request. Every path ends by reporting the
 * click to the auto-tracking helper.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.welvenex.growup.databinding.ActivitySettingBinding;
import com.welvenex.growup.ui.activity.AssociatedWechatActivity;
import com.welvenex.growup.ui.activity.LoginActivity;
import com.welvenex.growup.ui.activity.SettingActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import app.common.ToastUtils;
import app.core.AppSession;

public final class SettingClickListener2 implements View.OnClickListener {

    public final SettingActivity activity;
    public final ActivitySettingBinding binding;

    public SettingClickListener2(SettingActivity activity, ActivitySettingBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity activity = this.activity;
        ActivitySettingBinding binding = this.binding;
        if (AppSession.loggedIn){
            // Boolean.TRUE.equals treats a null binding flag as not bound, so a null flag leads to
            // an authorization request.
            if (Boolean.TRUE.equals(binding.getIsBindWechat())){
                // Request code 200 identifies this result when the association screen returns.
                activity.startActivityForResult(new Intent(activity,AssociatedWechatActivity.class),200);
            }else {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact";
                req.state = "rise_wechat_login";
                IWXAPI wxApi = ToastUtils.wxApi;
                // If the shared WeChat API has not been set, the request is not sent and nothing
                // is shown.
                if (wxApi != null){
                    wxApi.sendReq(req);
                }
            }
        }else {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("intent_is_first_enter", false);
            intent.putExtra("intent_url", (String) null);
            activity.startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


}
