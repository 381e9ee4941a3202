/*
 * Holds one study-camp detail record and passes it between Android components as a Parcelable. The
 * secondary constructor and writeToParcel are a matched pair: they write and read every field in
 * declaration order, and put a 0/1 presence int ahead of each nullable object, list and Int, so
 * the two must change together. The helper methods turn payButtonStatus, tagName, groupType and
 * ageTagName into display values for the sign-up button and the tag labels.
 */
package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class StudiesDetail(
    /*年龄标签*/
    val ageTagName: String?,
    /*营地*/
    val campGoods: StudiesCamp?,
    val campGoodsTimeList: List<StudiesCampTime>?,
    /*城市名*/
    val cityName: String?,
    /*课程*/
    val curriculumList: List<StudiesCurriculum>?,
    /*开售时间*/
    val firstPayTime: String?,
    /*团类型*/
    val groupType: Int?,
    /*支付按钮状态(100-立即报名，200-待开售，300-请期待下次开营，其他-已售罄)*/
    val payButtonStatus: Int?,
    val saleGoods: SaleGoods?,
    /*标签*/
    val tagName: String?
) : Parcelable {
    /**
     * Rebuilds an instance by reading the parcel in exactly the order writeToParcel wrote it; a
     * skipped or reordered read shifts every later field and corrupts the result.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else StudiesCamp.CREATOR.createFromParcel( parcel ),
        if (parcel.readInt() == 0) null else ArrayList<StudiesCampTime>().apply {
            // After the presence flag comes the element count, then each element's own parcel
            // data; e.g. flag 1 and count 2 are followed by two StudiesCampTime payloads.
            repeat( parcel.readInt() ) {
                add(
                    StudiesCampTime.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<StudiesCurriculum>().apply {
            repeat( parcel.readInt() ) {
                add(
                    StudiesCurriculum.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<SaleGoods>().createFromParcel(
            parcel
        ),
        parcel.readString(),
    ) {
    }

    /**
     * Strings go straight to writeString, which accepts null, while each nullable object, list and
     * Int is prefixed with 1 when present or 0 when null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ageTagName)
        if (campGoods == null) {
            out.writeInt( 0 )
        }else {
            out.writeInt( 1 )
            campGoods.writeToParcel( out, flags )
        }
        if (campGoodsTimeList == null) {
            out.writeInt( 0 )
        }else {
            out.writeInt( 1 )
            out.writeInt( campGoodsTimeList.size )
            campGoodsTimeList.forEach {
                it.writeToParcel( out, flags )
            }
        }
        out.writeString(cityName)
        if (curriculumList == null) {
            out.writeInt( 0 )
        }else {
            out.writeInt( 1 )
            out.writeInt( curriculumList.size )
            curriculumList.forEach {
                it.writeToParcel( out, flags )
            }
        }
        out.writeString(firstPayTime)
        if (groupType == null) {
            out.writeInt( 0 )
        }else {
            out.writeInt( 1 )
            out.writeInt( groupType )
        }
        if (payButtonStatus == null) {
            out.writeInt( 0 )
        }else {
            out.writeInt( 1 )
            out.writeInt( payButtonStatus )
        }
        if (saleGoods == null) {
            out.writeInt( 0 )
        }else {
            out.writeInt( 1 )
            saleGoods.writeToParcel( out, flags )
        }
        out.writeString(tagName)
    }

    /**
     * The parcel carries no file descriptors, so 0 is returned.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudiesDetail> {
            override fun createFromParcel(parcel: Parcel): StudiesDetail {
                return StudiesDetail( parcel )
            }

            override fun newArray(size: Int): Array<StudiesDetail?> {
                return arrayOfNulls( size )
            }
        }
    }

    /**
     * Only status 100 allows paying; every other value, including null, blocks it.
     */
    fun enablePay() :Boolean {
        return payButtonStatus == 100
    }

    fun buttonText():String {
        // Status 200 puts the sale start time firstPayTime in front of 开售; any status outside 100,
        // 200 and 300, null included, falls to the sold-out text.
        return when(payButtonStatus) {
            100-> "立即报名"
            200-> "${firstPayTime}开售"
            300-> "请期待下次开营"
            else-> "已售罄"
        }
    }

    fun formatTag(): List<String>? {
        // A null or empty tagName yields null rather than an empty list; otherwise a
        // comma-separated value such as a,b gives [a, b].
        if (tagName.isNullOrEmpty()) {
            return null
        }
        return tagName.split(",")
    }

    fun formatGroupTag():String {
        // Only this exact groupType code selects 独立团; any other value, null included, gives 亲子团.
        val groupTag = if (groupType == 10004020) {
            "独立团"
        } else {
            "亲子团"
        }
        // Age tags are comma-separated and rejoined with " | "; e.g. ageTagName 3-6,7-9 with a
        // non-matching groupType gives 亲子团 | 3-6 | 7-9.
        if (ageTagName.isNullOrEmpty())
            return groupTag
        else {
            return StringBuilder(groupTag
            ).append(
                " | "
            ).append( ageTagName.replace(",", " | ") ).toString()
        }
    }
}
