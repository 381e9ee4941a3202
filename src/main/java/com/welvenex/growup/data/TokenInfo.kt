/*
 * Serializable login token and user profile. Gson maps the JSON keys isSetPwd and isBindWeiXin to
 * integer flags, which are read back through boolean properties. The phone number can be masked
 * for display.
 */
package com.welvenex.growup.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 登录凭证与用户资料
 */
data class TokenInfo(
    var token: String? = null,
    val userId: String? = null,
    var phone: String? = null,
    val userName: String? = null,
    var nickName: String? = null,
    var headImg: String? = null,
    val registerUserKey: String? = null,
    val isNewRegister: Boolean = false,
    val childRenNum: Int? = null,
    @SerializedName("isSetPwd")
    var setPwd: Int? = null,       // 1 已设置密码
    @SerializedName("isBindWeiXin")
    var bindWeiXin: Int? = null,   // 1 已绑定微信
    val isPayUser: Int? = null,
    val payType: String? = null
) : Serializable {

    /** 密码尚未设置 (SettingActivity 据此打开设置密码, 否则修改密码) */
    val isSetPwd: Boolean
        get() = setPwd != 1

    /**
     * Only a flag of exactly 1 counts as bound; null and 0 do not.
     */
    val isBindWeiXin: Boolean
        get() = bindWeiXin == 1

    fun setBindWechat() {
        bindWeiXin = 1
    }

    fun setUnbindWechat() {
        bindWeiXin = 0
    }

    /** 隐藏中间四位的手机号 */
    fun privacyPhone(): String {
        // For example, "12345678901" becomes "123****8901". A null phone gives an empty string,
        // and a phone with fewer than 7 characters is returned unchanged.
        val phone = this.phone ?: return ""
        if (phone.length < 7) return phone
        return phone.replaceRange(3, 7, "****")
    }
}
