/*
 * Plain data holder for a user's account fields, each nullable and possibly absent.
 */
package com.welvenex.growup.data

data class UserInfo (
    val certificateNo: String?,
    val certificateType: String?,
    val createTime: String?,
    val registerChannelId: Int?,
    val updateTime: String?,
    val userId: Int?,
    val userName: String?,
    val userPhone: String?
)
