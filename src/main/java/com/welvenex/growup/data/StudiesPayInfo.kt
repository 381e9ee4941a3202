/*
 * Holds purchase details for a sale item, with helpers that turn the textual price into a number
 * and parse the images JSON text into a CoverImage.
 */
package com.welvenex.growup.data

import com.welvenex.growup.utils.JsonSerializer

data class StudiesPayInfo(
        val campSkuShowVoList: List<StudiesCampTime>,
        val details: String?,
        val images: String?,
        val name: String?,
        val price: String?,
        val saleGoodsId: String?,
        val salePrice: String?
) {

    fun priceDouble():Double {
        return price?.toDouble() ?: 0.0
    }

    /*解析封面图片*/
    fun imagesFormat(): CoverImage? {
        // A null or empty images string skips JSON parsing and returns null.
        if (images.isNullOrEmpty()) {
            return null
        } else {
            return JsonSerializer.fromJson(
                images,
                CoverImage::class.java
            )
        }
    }
}
