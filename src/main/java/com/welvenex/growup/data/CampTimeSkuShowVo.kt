/*
 * A Parcelable SKU option for display; num defaults to 0 and can be changed.
 */
package com.welvenex.growup.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CampTimeSkuShowVo(
    var num: Int? = 0, //购买数量
    val price: String?,
    val salePrice: String?,
    val showName: String?,
    val skuId: String?
):Parcelable
