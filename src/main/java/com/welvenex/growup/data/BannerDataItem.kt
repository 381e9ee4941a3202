/*
 * Holds one banner entry; every field is nullable, and only jumpUrl is mutable.
 */
package com.welvenex.growup.data

data class BannerDataItem(
    val imgs: String?,
    var jumpUrl: String?,
    val title: String?,
    val saleGoodsId: String?,//商品详情
    val id: String?,
    val type: Int?,
    val wx_gh: String?,
    val wx_path: String?
)
