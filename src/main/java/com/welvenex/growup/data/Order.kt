/*
 * Parcelable order record with helpers for displaying an order. The merchant id decides whether it
 * is a studies order or a course order. payStatus is compared against Curriculum's status
 * constants to choose the Chinese status label, its colour and the pay label. setPayStatusOvertime
 * switches the order to PAY_STATUS_OVERTIME.
 */
package com.welvenex.growup.data

import android.graphics.Color
import android.os.Parcelable
import com.welvenex.growup.utils.JsonSerializer
import kotlinx.parcelize.Parcelize

/**
 * 订单
 */
@Parcelize
data class Order(
    val id: String?,
    val orderId: String?,
    val name: String?,
    val images: String?,
    val price: String?,
    val salePrice: String?,
    val orderAmt: String?,
    val orderTime: String?,
    val saleGoodsId: String?,
    val merchantId: String?,        // 2004 研学，1101 课程
    var payStatus: Int?,
    val waitPayTime: Long?,         // 剩余支付时间（秒）
    val campSkuShowVo: StudiesCampTime?
) : Parcelable {

    companion object {
        const val MERCHANT_STUDIES = "2004"
        const val MERCHANT_CURRICULUM = "1101"
        const val PAY_STATUS_OVERTIME = 3000
    }

    val isStudiesOrder: Boolean
        get() = merchantId == MERCHANT_STUDIES

    /**
     * Any merchant id other than "2004", including null or an unknown one, counts as a course
     * order.
     */
    val isCurriculumOrder: Boolean
        get() = !isStudiesOrder

    val isWaitPay: Boolean
        get() = payStatus == Curriculum.PAY_STATUS_WAIT_PAY || payStatus == Curriculum.PAY_STATUS_PAYING

    /**
     * A null remaining time counts as 0 seconds.
     */
    fun waitPayCountDown(): Long = waitPayTime ?: 0L

    fun setPayStatusOvertime() {
        payStatus = PAY_STATUS_OVERTIME
    }

    /**
     * A null or unlisted status falls to the else branch and shows "已取消".
     */
    fun orderStatus(): String = when (payStatus) {
        Curriculum.PAY_STATUS_WAIT_PAY, Curriculum.PAY_STATUS_PAYING -> "待支付"
        Curriculum.PAY_STATUS_PAY_SUCCESS -> "已完成"
        Curriculum.PAY_STATUS_PAY_REFUND_ACCEPT, Curriculum.PAY_STATUS_PAY_REFUNDING -> "退款中"
        Curriculum.PAY_STATUS_PAY_REBATES_SUCCESS, Curriculum.PAY_STATUS_PAY_REFUNDED_SUCCESS -> "已退款"
        Curriculum.PAY_STATUS_PAY_REFUND_FAILURE -> "退款失败"
        else -> "已取消"
    }

    fun orderStatusTextColor(): Int =
        if (isWaitPay) Color.parseColor("#FF6A3D") else Color.parseColor("#999999")

    fun payStatus(): String = if (isWaitPay) "需付款" else "实付款"

    /*解析封面图片*/
    fun imagesFormat(): CoverImage? {
        // Null or empty image JSON returns null without calling the parser.
        if (images.isNullOrEmpty()) {
            return null
        }
        return JsonSerializer.fromJson(images, CoverImage::class.java)
    }
}
