/*
 * Holds an app version record whose fields are all nullable, and works out from the numeric type
 * whether the update must be forced.
 */
package com.welvenex.growup.data

data class VersionInfo(
    val channel: String?,
    val contents: String?,
    val createTime: String?,
    val createUserId: String?,
    val deleted: Int?,
    val phoneType: String?,
    val remark: String?,
    val type: Int?, // 1 强制更新
    val updateTime: String?,
    val updateUserId: String?,
    val url: String?,
    val version: String?,
    val versionCode: Int?,
    val versionId: String?
) {
    /**
     * False when type is null or any value other than 1, so type 2 gives false.
     */
    val isForceUpdate: Boolean
        get() = type == 1
}
