/*
 * Gson maps the coverImgs and introduceImgs JSON keys onto these two properties.
 */
package com.welvenex.growup.data

import com.google.gson.annotations.SerializedName

data class CoverImage(
    @SerializedName("coverImgs")
    val coverImg: String?,  // 封面图
    @SerializedName("introduceImgs")
    val introduceImgList: ArrayList<String>?    // 介绍图
)
