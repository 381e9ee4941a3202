/*
 * Holds one camp session's times, sale window, stock and SKU list, and copies it through an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must use the exact same field
 * order, because the Parcel stores no field names. Each nullable Int is stored as a 0 flag, or as
 * a 1 flag followed by the value. The helper methods derive a sold-out flag and two display
 * strings from these fields.
 */
package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StudiesCampTime(
    val campTimeId: String?,
    val campTimeType: Int?,
    val campTimeTypeName: String?,
    val endTime: String?,//结束时间
    val endTimeDate: String?,
    val startTime: String?,//开始时间
    val startTimeDate: String?,
    val campGoodsTimeId: String?,//营期时间id
    val campTimeSkuShowVoList: List<CampTimeSkuShowVo>?,
    val payButtonStatus: Int?,//购买按钮状态
    val payStock: Int?,
    val saleEndTime: String?,
    val saleStartTime: String?,
    val stock: Int?,//库存
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudiesCampTime> {
            override fun createFromParcel(parcel: Parcel) = StudiesCampTime(
                campTimeId = parcel.readString(),
                campTimeType = if (parcel.readInt() == 0) null else parcel.readInt(),
                campTimeTypeName = parcel.readString(),
                endTime = parcel.readString(),
                endTimeDate = parcel.readString(),
                startTime = parcel.readString(),
                startTimeDate = parcel.readString(),
                campGoodsTimeId = parcel.readString(),
                campTimeSkuShowVoList = if (parcel.readInt() == 0) null else ArrayList<CampTimeSkuShowVo>().run {
                    // The count is read once, when the range is built right after the flag; for
                    // example, flag 1 and count 2 read the next two SKU entries.
                    for (i in 0 until parcel.readInt()) {
                        add(parcelableCreator<CampTimeSkuShowVo>().createFromParcel(parcel))
                    }
                    this
                },

                payButtonStatus = if (parcel.readInt() == 0) null else parcel.readInt(),
                payStock = if (parcel.readInt() == 0) null else parcel.readInt(),
                saleEndTime = parcel.readString(),
                saleStartTime = parcel.readString(),
                stock = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<StudiesCampTime?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campTimeId)
        // A null writes only 0, while a value such as 3 writes 1 and then 3, which are the two
        // ints the reader expects.
        if (campTimeType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(campTimeType)
        }
        out.writeString(campTimeTypeName)
        out.writeString(endTime)
        out.writeString(endTimeDate)
        out.writeString(startTime)
        out.writeString(startTimeDate)
        out.writeString(campGoodsTimeId)
        // The list is written as flag 1, then its size, then each item in order, so an empty list
        // writes 1 and 0 and reads back as empty rather than null.
        if (campTimeSkuShowVoList == null) out.writeInt(0) else with(campTimeSkuShowVoList) {
            out.writeInt(1)
            out.writeInt(size)
            for (item in this) {
                item.writeToParcel(out, flags)
            }
        }

        if (payButtonStatus == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(payButtonStatus)
        }
        if (payStock == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(payStock)
        }
        out.writeString(saleEndTime)
        out.writeString(saleStartTime)
        if (stock == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(stock)
        }

    }

    /**
     * Only payButtonStatus 100 counts as available; null or any other value, such as 0, returns
     * true.
     */
    fun campSoldOut(): Boolean = payButtonStatus == null || payButtonStatus != 100


    /**
     * For example, start "08:00", end "10:00" and type "Morning" give "08:00-10:00 | Morning", and
     * any null field appears as "null".
     */
    fun campTimeFormat(): String = "$startTime-$endTime | $campTimeTypeName"

    /**
     * This is the same text as campTimeFormat, but with a line break before the type name instead
     * of " | ".
     */
    fun campTimeFormatFromOrder(): String = "$startTime-$endTime\n$campTimeTypeName"
}
