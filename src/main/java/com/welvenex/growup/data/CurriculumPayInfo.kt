package com.welvenex.growup.data

import f.i.a.g.f_2

data class CurriculumPayInfo(
    val details: String?,
    val images: String?,    // CoverImage JSON
    val name: String?,
    val price: String?,     // float
    val saleGoodsId: String?,
    val salePrice: String?,
) {
    fun imagesFormat(): CoverImage? = if (images.isNullOrEmpty()) null else f_2.c(images, CoverImage::class.java)
    fun priceDouble(): Double = price?.toDouble() ?: 0.0
}
