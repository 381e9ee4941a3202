/*
 * Handles the WeChat login button. The agreement toggle on the activity's logo view must be
 * selected; if it is not, the agreement hint is shown. If it is, an authorization request is sent
 * through the shared WeChat API object. Both branches make the view unclickable and post a
 * WechatReenableRunnable 500 ms later.
 */
package com.welvenex.growup.ui.activity

import android.view.View
import app.common.ToastUtils
import com.welvenex.growup.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

class WechatLoginClick(private val targetView: View, delayMillis: Long, private val activity: LoginActivity) :
    View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View) {
        this.targetView.isClickable = false
        if (!this.activity.binding.logo.isSelected) {
            val string: String = this.activity.getString(R.string.hint_agreement_tip)
            ToastUtils.showToast(string)
        } else {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo,snsapi_friend,snsapi_message,snsapi_contact"
            req.state = "rise_wechat_login"
            val wxApi: IWXAPI? = ToastUtils.wxApi
            // When no API object exists, the request is not sent and nothing is shown.
            if (wxApi != null) {
                wxApi.sendReq(req)
            }
        }
        this.targetView.postDelayed(WechatReenableRunnable(this.targetView), 500L)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
