/*
 * Holds nullable reading totals: watch time, finished courses and picture books watched.
 */
package com.welvenex.growup.data

data class ReadResult(
    val totalWatchTimeLength: Int?,
    val watchCurriculumFinishNum: Int?,
    val watchPictureBooksNum: Int?,
)
