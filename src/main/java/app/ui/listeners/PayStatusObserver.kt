/*
 * Observes a pay status response. On success it writes the pay flag and pay types into the session
 * token, then replaces the Sensors analytics super properties with values read back from the
 * session.
 */
package app.ui.listeners

import androidx.lifecycle.Observer
import app.core.AppSession
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.PayStatus
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object PayStatusObserver : Observer<Any> {

    override fun onChanged(t: Any) {
        // Any value that is not a BaseResponse throws ClassCastException here.
        t as BaseResponse<*>

        if (t.isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            val list = t.data as List<PayStatus>?

            var isPayUser = 0
            var payType = ""
            list?.forEach {
                if (it.isPayUser()) {
                    // With several paying entries, isPayUser keeps the last entry's payStatus
                    // (null counts as 0). payType collects every name with a trailing comma, so
                    // two entries give "A,B,".
                    isPayUser = it.payStatus ?: 0
                    payType += "${it.typeName()},"
                }
            }
            val logic = AppSession.instance
            logic.setTokenInfo(AppSession.tokenInfo?.copy(isPayUser = isPayUser, payType = payType))

            try {
                // Old properties are cleared first so pay fields from a previous state do not
                // linger; pay fields are added only while logged in.
                SensorsDataAPI.sharedInstance().clearSuperProperties()
                val properties = JSONObject()
                properties.put("platform_type", "Android")
                properties.put("is_login", AppSession.loggedIn)
                if (AppSession.loggedIn) {
                    properties.put("is_payuser", AppSession.tokenInfo?.isPayUser == 1)
                    properties.put("pay_user_type", AppSession.tokenInfo?.payType ?: "")
                }
                SensorsDataAPI.sharedInstance().registerSuperProperties(properties)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

    }
}
