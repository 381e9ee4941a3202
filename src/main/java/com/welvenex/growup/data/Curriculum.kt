/*
 * Models one course entry that travels between Android components as a Parcelable and can be shown
 * as an ExpandBaseData list item. writeToParcel and CREATOR must handle the fields in exactly the
 * same order. Each nullable Int and nullable list is preceded by a 0/1 presence flag. The helper
 * methods derive tags, cover image data, and pay and learning state from the raw fields.
 * drawStatus, payStatus and the watch fields are mutable, so local changes such as setPaySuccess
 * update the object in place.
 */
package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable
import com.welvenex.growup.utils.JsonSerializer
import kotlin.math.min

/**
 * growPayStatus and merchantId are the only non-null fields; merchantId is read back with !!, so a
 * parcel that holds a null string at that position throws.
 */
data class Curriculum(
    val saleGoodsId: String?, val courseImages: String?,
    val coverImages: String?, val curriculumLessonId: String?,
    val curriculumLessonVoList: List<CurriculumLessonVo>?, val details: String?, val drawId: String?,
    val goodsId: String?, var drawStatus: Int?, val num: Int?, val growCurriculumLessonNames: List<String>?,
    val lessonId: String?, val lessonName: String?, val lessonStatus: Int?, val lowerNum: Int?,
    val orderId: String?, val price: String?, val salePrice: String?,
    val spuGoodsVos: List<TabLabel>?, val totalWatchTimeLength: Int?, val type: Int?,
    val watchNum: Int?, val orderAmt: String?, var payStatus: Int?, var watchFinishNum: Int?,
    var watchFinishTime: String?, val growPayStatus: Int, val merchantId: String
) : ExpandBaseData, Parcelable {
    companion object {

        /**
         * These codes are ordered; isLearning treats any value above 100 (here 200 and 300) as
         * learning.
         */
        const val DRAW_STATUS_NO_GET = 0 //未获得
        const val DRAW_STATUS_GOT_WAIT_LEARN = 100 //已获得待学习
        const val DRAW_STATUS_LEARNED = 200 //在学习中
        const val DRAW_STATUS_ALL_LEARNED = 300 //已学完

        /**
         * Among these codes, isPaySuccess checks only PAY_STATUS_PAY_SUCCESS.
         */
        const val PAY_STATUS_NO_PAY = 100
        const val PAY_STATUS_WAIT_PAY = 1000
        const val PAY_STATUS_PAYING = 1100
        const val PAY_STATUS_PAY_SUCCESS = 1200
        const val PAY_STATUS_PAY_REFUND_ACCEPT = 2000 //退款受理中
        const val PAY_STATUS_PAY_REFUNDING = 2100 //退款处理中
        const val PAY_STATUS_PAY_REBATES_SUCCESS = 2200 //返款成功
        const val PAY_STATUS_PAY_REFUNDED_SUCCESS = 2300 //退款成功
        const val PAY_STATUS_PAY_REFUND_FAILURE = 2900 //退款失败
        const val PAY_STATUS_PAY_FAILURE = 5000 //支付失败

        @JvmField
        val CREATOR: Parcelable.Creator<Curriculum> = object : Parcelable.Creator<Curriculum> {
            // Arguments are read in writeToParcel's order. For example, a lessonStatus of 5 is
            // stored as the ints 1 then 5 and read back as 5, while a stored flag of 0 consumes no
            // value and gives null.
            override fun createFromParcel(parcel: Parcel) = Curriculum(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    // The count follows the presence flag, and then each lesson reads its own
                    // fields in sequence.
                    val size = parcel.readInt()
                    val lessons = ArrayList<CurriculumLessonVo>(size)
                    for (i in 0 until size) {
                        lessons.add(CurriculumLessonVo.CREATOR.createFromParcel(parcel))
                    }
                    lessons
                },
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readString(), parcel.readString(),
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val labels = ArrayList<TabLabel>(size)
                    for (i in 0 until size) {
                        labels.add(TabLabel.CREATOR.createFromParcel(parcel))
                    }
                    labels
                },
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(), parcel.readInt(), parcel.readString()!!
            )

            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int) = arrayOfNulls<Curriculum>(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(saleGoodsId)
        parcel.writeString(courseImages)
        parcel.writeString(coverImages)
        parcel.writeString(curriculumLessonId)
        // A null list writes only 0. An empty list writes 1 and then a size of 0, so it reads back
        // as an empty list rather than null.
        if (curriculumLessonVoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(curriculumLessonVoList.size)
            for (vo in curriculumLessonVoList) {
                vo.writeToParcel(parcel, flag)
            }
        }
        parcel.writeString(details)
        parcel.writeString(drawId)
        parcel.writeString(goodsId)
        // The var property is copied to a local so the null check can smart-cast it; the same
        // pattern is used for payStatus and watchFinishNum.
        val drawStatus = this.drawStatus
        if (drawStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(drawStatus)
        }
        if (num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(num)
        }
        // writeStringList encodes null itself, so no separate flag is written;
        // createStringArrayList reads the same encoding.
        parcel.writeStringList(growCurriculumLessonNames)
        parcel.writeString(lessonId)
        parcel.writeString(lessonName)
        if (lessonStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lessonStatus)
        }
        if (lowerNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lowerNum)
        }
        parcel.writeString(orderId)
        parcel.writeString(price)
        parcel.writeString(salePrice)
        if (spuGoodsVos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(spuGoodsVos.size)
            for (label in spuGoodsVos) {
                label.writeToParcel(parcel, flag)
            }
        }
        if (totalWatchTimeLength == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalWatchTimeLength)
        }
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (watchNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(watchNum)
        }
        parcel.writeString(orderAmt)
        val payStatus = this.payStatus
        if (payStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payStatus)
        }
        val watchFinishNum = this.watchFinishNum
        if (watchFinishNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(watchFinishNum)
        }
        parcel.writeString(watchFinishTime)
        // growPayStatus is non-null, so it is written without a presence flag, matching the plain
        // readInt in CREATOR.
        parcel.writeInt(growPayStatus)
        parcel.writeString(merchantId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun itemType() = 31

    /**
     * A null or empty courseImages value, or JSON that deserializes to null, falls back to a
     * CoverImage with blank text and an empty list, so callers never get null.
     */
    fun courseImagesFormat(): CoverImage = if (courseImages.isNullOrEmpty()) CoverImage(
        "",
        arrayListOf()
    ) else JsonSerializer.fromJson(courseImages, CoverImage::class.java) ?: CoverImage("", arrayListOf())

    /**
     * The count tag comes first. For example, lowerNum 12 with two goods labels gives "共12课时"
     * followed by both labels. A lowerNum of null or 0 adds no count tag.
     */
    fun tagList(): List<TabLabel> {
        val tags = mutableListOf<TabLabel>()
        if ((lowerNum ?: 0) > 0) {
            tags.add(TabLabel(value = "共" + lowerNum + "课时"))
        }
        if (spuGoodsVos != null) {
            tags.addAll(spuGoodsVos)
        }
        return tags
    }

    /**
     * Each value is followed by a comma, so values A and B give "A,B,". A null or empty list gives
     * an empty result.
     */
    fun tagToString(): String {
        var tagString = ""
        if (spuGoodsVos != null) {
            for (tab in spuGoodsVos) {
                tagString += tab.value + ","
            }
        }
        return tagString
    }

    fun isOriginalPay() =
        salePrice != null && price != null && salePrice.toDouble() > 0 && price.toDouble() > 0

    fun isPay() = salePrice != null && salePrice.toDouble() > 0

    fun isPaySuccess() = payStatus == PAY_STATUS_PAY_SUCCESS

    /**
     * Example: salePrice "9.9" with payStatus 1000 gives true; after setPaySuccess it gives false.
     * A null or zero salePrice is never treated as needing payment.
     */
    fun isNeedPay() = isPay() && !isPaySuccess()

    //是否为已学完课程
    fun isLearnedFinish(): Boolean {
        // Example: lowerNum 10 and watchFinishNum 12 gives true. A lowerNum of 0 or null gives
        // false whatever the watch count.
        return (lowerNum ?: 0) > 0 && (watchFinishNum ?: 0) >= (lowerNum ?: 0)
    }

    //是否有课时内容
    fun haveLesson(): Boolean {
        return (lowerNum ?: 0) > 0
    }

    //是否为正在学习状态
    fun isLearning(): Boolean {
        // A null drawStatus is treated as 0 and gives false.
        return (drawStatus ?: 0) > DRAW_STATUS_GOT_WAIT_LEARN
    }

    //是否已获得课程
    fun isGot(): Boolean {
        // A null drawStatus counts as got; only an explicit 0 means not got.
        return drawStatus == null || drawStatus != DRAW_STATUS_NO_GET

    }

    //是否是父课程
    fun isParentCurriculum(): Boolean {
        // Only the type values 300 and 310 qualify.
        return type == 300 || type == 310
    }

    //课程学习进度最大超出数量纠正
    fun watchFinishNumCheck(): Int? = watchFinishNum?.let {
        // Example: watchFinishNum 15 with lowerNum 12 gives 12. A null lowerNum caps the count at
        // 0. A null watchFinishNum stays null.
        min(
            it,
            lowerNum ?: 0
        )
    }

    //本地交易完成
    fun setPaySuccess() {
        // Only payStatus changes, so isPaySuccess becomes true and isNeedPay false; drawStatus is
        // untouched.
        payStatus = Curriculum.PAY_STATUS_PAY_SUCCESS
    }
}
