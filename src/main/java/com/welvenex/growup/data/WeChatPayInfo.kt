/*
 * Holds a WeChat payment order's signed fields, all non-null strings, including timestamp and
 * nonce.
 */
package com.welvenex.growup.data

data class WeChatPayInfo(
    val appId: String,
    val nonceStr: String,
    val orderId: String,
    val packages: String,
    val partnerId: String,
    val payOrderId: String,
    val paySign: String,
    val prepayId: String,
    val signType: String,
    val timeStamp: String
)
