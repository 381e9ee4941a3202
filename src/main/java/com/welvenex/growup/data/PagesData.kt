/*
 * Holds one page of records of type T with its paging counters and flags.
 */
package com.welvenex.growup.data

data class PagesData<T>(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
