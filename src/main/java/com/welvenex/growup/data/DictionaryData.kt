/*
 * One dictionary record: an id and a type, plus a key, a value and a remark, all nullable.
 */
package com.welvenex.growup.data

data class DictionaryData(
    val id: String?,
    val type: String?,
    val dictKey: String?,
    val value: String?,
    val remark: String?,
)
