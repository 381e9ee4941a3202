/*
 * Holds nullable payment fields and turns its status and type codes into readable answers.
 */
package com.welvenex.growup.data

data class PayStatus(
    val orderAmount: Int?,
    val payStatus: Int?,
    val type: Int?
) {
    //是否支付用户
    fun isPayUser(): Boolean {
        // A null payStatus gives false.
        return payStatus == 1000
    }

    //支付类型
    fun typeName(): String {
        // Null or unlisted type codes give an empty string.
        return when (type) {
            1000 -> "课程"
            1100 -> "课程套餐"
            2000 -> "研学"
            2100 -> "研学套餐"
            3000 -> "活动商品"
            4000 -> "绘本"
            4100 -> "绘本专辑"
            8000 -> "普通商品"
            else -> ""
        }
    }
}
