/*
 * Parcelable holder for one sale item's mostly nullable text fields; helpers parse the price and
 * images only when called.
 */
package com.welvenex.growup.data

import android.os.Parcelable
import com.welvenex.growup.utils.JsonSerializer
import kotlinx.parcelize.Parcelize

@Parcelize
data class SaleGoods(
    val createTime: String?,
    val createUserId: String?,
    val details: String?,
    val goodsId: String?,
    val id: String?,
    val images: String?,
    val name: String?,
    val price: String?,
    val productType: Int?,
    val saleEndTime: String,
    val salePrice: String?,
    val saleStartTime: String?,
    val sortNo: String?,
    val updateTime: String?,
    val updateUserId: String?
) : Parcelable {
    /**
     * A null price gives 0.0; "12.5" gives 12.5.
     */
    fun priceDouble(): Double = price?.toDouble() ?: 0.0

    fun imagesFormat(): CoverImage? {
        // Null or empty images give null; this check also smart-casts images to non-null for the
        // parse.
        if (images.isNullOrEmpty()) return null
        return JsonSerializer.fromJson(images, CoverImage::class.java)
    }
}
