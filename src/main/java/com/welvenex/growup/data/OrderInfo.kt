/*
 * Wraps a pair of strings and passes 2 to OrderBaseData.
 */
package com.welvenex.growup.data

data class OrderInfo(
    var orderInfo: Pair<String, String>
) : OrderBaseData(2)
