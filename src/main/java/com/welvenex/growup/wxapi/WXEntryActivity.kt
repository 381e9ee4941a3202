/*
 * Receives WeChat sign-in callbacks. Each delivered intent, whether at creation or when the
 * running instance is reused, goes to the WeChat API's handleIntent. The API then calls onReq or
 * onResp, and both of these close the screen. Only a successful sign-in whose state matches the
 * login request posts WechatLoginEvent with its code on the default EventBus.
 */
package com.welvenex.growup.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welvenex.growup.event.WechatLoginEvent
import org.greenrobot.eventbus.EventBus

/** WeChat's callback for sign-in (and share): an accepted sign-in posts WechatLoginEvent with its code. */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later getIntent calls see this callback rather than the
        // first one.
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // If there is no API object or the intent is not handled, no callback will come, so the
        // screen closes at once.
        if (ToastUtils.wxApi?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Cancelled or denied sign-ins, other states and share responses only close the screen.
        if (resp is SendAuth.Resp && resp.state == "rise_wechat_login" && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(WechatLoginEvent(resp.code))
        }
        finish()
    }
}
