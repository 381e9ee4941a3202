/*
 * Models one picture-book course record with mostly nullable fields and derives display and state
 * values from it. The courseImages JSON is parsed into CoverImage on request. drawStatus is
 * compared with the companion codes to tell whether the book is claimed or fully learned. The
 * spuGoodsVos values are joined into one label string.
 */
package com.welvenex.growup.data

import com.welvenex.growup.utils.JsonSerializer

data class PictureBooks(
    val courseImages: String?,
    val coverImages: String?,
    val curriculumLessonId: String?,
    val curriculumLessonVoList: List<PictureBooksLessonVo>?,
    val details: String?, // 绘本介绍

    val drawId: String?,
    val goodsId: String?,
    val drawStatus: Int?,
    val num: Int?,
    val growCurriculumLessonNames: MutableList<String>?,

    val lessonId: String?,
    val lessonName: String?,
    val lessonStatus: Int?,
    val lowerNum: Int?,
    val orderId: String?,

    val pictureBooksLessonVoList: List<PictureBooksLessonVo>?,
    val price: String?,
    val saleGoodsId: String?,
    val salePrice: String?, // 零售价
    val spuGoodsVos: List<TabLabel>?,

    val totalPictureBooks: Int?,
    val totalWatchTimeLength: Int?,
    val type: Int?,
    val watchNum: Int?,
    val orderAmt: String?,
    val payStatus: Int?,
    val watchFinishNum: Int?,
    val growPayStatus: Int,
    val merchantId: String,
) {

    /**
     * 解析courseImages中的图片数据结构
     */
    fun courseImagesFormat(): CoverImage? {
        // The check smart-casts courseImages to String for fromJson; null or empty text returns
        // null without parsing.
        return if (courseImages.isNullOrEmpty()) {
            null
        } else {
            JsonSerializer.fromJson(courseImages, CoverImage::class.java)
        }
    }

    /**
     * A null drawStatus counts as claimed; only 0 (DRAW_STATUS_NO_GET) gives false, so 100, 200
     * and 300 all give true.
     */
    fun isGot(): Boolean {
        return drawStatus == null || drawStatus != DRAW_STATUS_NO_GET
    }

    /**
     * True only for 300; null, 0, 100 and 200 all give false.
     */
    fun isLearned(): Boolean {
        return drawStatus != null && drawStatus == DRAW_STATUS_ALL_LEARNED
    }

    fun tagToString(): String {
        var label = ""
        spuGoodsVos?.forEach {
            // Every value gets a trailing comma, so values "a" and "b" give "a,b,"; a null or
            // empty list gives "".
            label = "$label${it.value},"
        }
        return label
    }

    companion object {
        const val DRAW_STATUS_NO_GET = 0 //未领取
        const val DRAW_STATUS_GOT_WAIT_LEARN = 100 //已领取
        const val DRAW_STATUS_LEARNED = 200 //学习中
        const val DRAW_STATUS_ALL_LEARNED = 300 //学习完成

        const val PAY_STATUS_NO_PAY = 100 //未支付
        const val PAY_STATUS_WAIT_PAY = 1000 //待支付
        const val PAY_STATUS_PAYING = 1100 //支付中
        const val PAY_STATUS_PAY_SUCCESS = 1200 //支付成功
        const val PAY_STATUS_PAY_REFUND_ACCEPT = 2000 //退款受理成功
        const val PAY_STATUS_PAY_REFUNDING = 2100 //退款中
        const val PAY_STATUS_PAY_REBATES_SUCCESS = 2200 //退单金额返回成功
        const val PAY_STATUS_PAY_REFUNDED_SUCCESS = 2300 //退款成功
        const val PAY_STATUS_PAY_REFUND_FAILURE = 2900 //退款失败
        const val PAY_STATUS_PAY_FAILURE = 5000 //支付失败
    }
}
