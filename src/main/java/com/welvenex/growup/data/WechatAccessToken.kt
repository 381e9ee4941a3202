/*
 * Holds a WeChat access token, its refresh token, user ids and expires_in lifetime.
 */
package com.welvenex.growup.data

data class WechatAccessToken(
    val access_token: String,
    val expires_in: Int,
    val openid: String,
    val refresh_token: String,
    val scope: String,
    val unionid: String
)
