/*
 * Payment data for a curriculum, whose images and price arrive as strings and are parsed only when
 * asked for.
 */
package com.welvenex.growup.data

import com.welvenex.growup.utils.JsonSerializer

data class CurriculumPayInfo(
    val details: String?,
    val images: String?,    // CoverImage JSON
    val name: String?,
    val price: String?,     // float
    val saleGoodsId: String?,
    val salePrice: String?,
) {
    fun imagesFormat(): CoverImage? = if (images.isNullOrEmpty()) null else JsonSerializer.fromJson(images, CoverImage::class.java)
    fun priceDouble(): Double = price?.toDouble() ?: 0.0
}
