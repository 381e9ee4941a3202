/*
 * Wraps a server reply, with the payload in data and the status in code. Each is* check compares
 * code against one of the fixed constants.
 */
package com.welvenex.growup.data

data class BaseResponse<T>(
    val code: Int,
    val data: T?,
    val extra: Any?,
    val message: String?,
    val success: Boolean?,
    val timestamp: String?
) {
    companion object {
        const val RESPONSE_SUCCESS = 200
        const val RESPONSE_NOT_REGISTER = 40000  //手机号未注册
        const val USER_TIP = 60000  //用户自定义提示
        const val PURCHASE_LIMITATION = 60001  //下单审查后存在限购类数据
        const val NOT_BOUND_WECHAT = 40106 //未绑定微信
    }
    /**
     * Success depends only on code; the nullable success flag is never read here.
     */
    fun isSuccess() = code == RESPONSE_SUCCESS
    fun isNotRegister() = code == RESPONSE_NOT_REGISTER
    fun isUserTip() = code == USER_TIP
    fun isPurchaseLimitation() = code == PURCHASE_LIMITATION
    fun isNotBoundWechat() = code == NOT_BOUND_WECHAT
}
