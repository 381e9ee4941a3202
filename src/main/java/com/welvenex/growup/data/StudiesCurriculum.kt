package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable
import com.welvenex.growup.utils.JsonSerializer

data class StudiesCurriculum(
    val details: String?, //商品介绍
    val images: String?, //封面
    val lowerNum: Int?, //最低限制抢购数量
    val name: String?, //商品名称
    val num: Int?, //限制抢购数量
    val price: String?, //原价
    val saleGoodsId: String?, //商品id
    val salePrice: String?, //售价
    val sortNo: Int?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudiesCurriculum> {
            // Reads must follow writeToParcel's order: details, images, the lowerNum flag and
            // value, name, and so on.
            override fun createFromParcel(parcel: Parcel) = StudiesCurriculum(
                details = parcel.readString(),
                images = parcel.readString(),
                lowerNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                num = if (parcel.readInt() == 0) null else parcel.readInt(),
                price = parcel.readString(),
                saleGoodsId = parcel.readString(),
                salePrice = parcel.readString(),
                sortNo = if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int): Array<StudiesCurriculum?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(details)
        out.writeString(images)
        if (lowerNum == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(lowerNum)
        }
        out.writeString(name)
        if (num == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(num)
        }
        out.writeString(price)
        out.writeString(saleGoodsId)
        out.writeString(salePrice)
        if (sortNo == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(sortNo)
        }

    }

    //是否优惠
    fun isOriginalPay(): Boolean =
        salePrice != null && price != null && salePrice.toDouble() > 0 && price.toDouble() > 0

    //是否付费
    fun isPay(): Boolean = salePrice != null && salePrice.toDouble() > 0

    //格式化原价
    fun priceFormat(): String? = if (price == null) null else "$price"

    //格式化优惠后价格
    fun salePriceFormat(): String? = if (salePrice == null) null else "$salePrice"

    /**
     * A null or "" value returns null without parsing; any other value is passed to
     * JsonSerializer.fromJson as a CoverImage.
     */
    fun courseImagesFormat(): CoverImage? =
        if (images.isNullOrEmpty()) null else JsonSerializer.fromJson(
            images, CoverImage::class.java
        )


}
