/*
 * Receives WeChat Pay callbacks through the same handleIntent path as sign-in. Any response of the
 * pay type is posted unchanged as PayStatusEvent on the default EventBus, and the screen then
 * closes. Success, cancel or failure is therefore judged by the receiver from the response's error
 * code.
 */
package com.welvenex.growup.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.common.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.welvenex.growup.event.PayStatusEvent
import org.greenrobot.eventbus.EventBus

/** WeChat Pay's callback: hands the PayResp to the paying screen as a PayStatusEvent. */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handle(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    private fun handle(intent: Intent) {
        // Without an API object or a handled intent no callback follows, so the screen closes at
        // once.
        if (ToastUtils.wxApi?.handleIntent(intent, this) != true) finish()
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // Other response types only close the screen.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(PayStatusEvent(resp))
        }
        finish()
    }
}
