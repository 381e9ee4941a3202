package com.welvenex.growup.data

import com.welvenex.growup.utils.JsonSerializer

/**
 * "campSkuVoList": [
 *             {
 *                 "goodSkuId": "15e975ba4091000001",
 *                 "goodsId": "15e97cd89391300001",
 *                 "goodsStatus": 1,
 *                 "userLimit": -1,
 *                 "startTime": 1559318400000,
 *                 "endTime": 1564502400000,
 *                 "ruleId": "15e975ba3f15b00001",
 *                 "name": "暑假快乐学9节课A班1",
 *                 "price": 5.00,
 *                 "salePrice": 4.00,
 *                 "images": "{\"coverImage\": {\"url\": \"...\",
 *                 \"colorCode\": \"FF000000\"}}",
 *                 "limitDate": null,
 *                 "categoryId": "2",
 *                 "info": "...",
 *                 "type": 1,
 *                 "coverImages": "{\"coverImage\": {\"url\": \"...\",
 *                 \"colorCode\": \"FF000000\"}}",
 *                 "buyCount": 0,
 *                 "stock": 0,
 *                 "details": "detail",
 *                 "skuGoodsIdIfUserPartake": "15e975ba4111800001"
 *             },
 */
data class StudiesPayDetail(
    val campSkuShowVoList: List<StudiesCampTime>,
    val details: String?,
    val images: String?,
    val name: String?,
    val price: Double?,
    val saleGoodsId: String?,
    val salePrice: Double?
){
    fun imagesFormat(): CoverImage? {
        return if (this.images.isNullOrEmpty()){
            null
        } else {
            JsonSerializer.fromJson(this.images,CoverImage::class.java)
        }
    }

    fun priceFormat(): String? {
        return price?.toString()
    }

    fun salePriceFormat(): String? {
        return salePrice?.toString()
    }
}
