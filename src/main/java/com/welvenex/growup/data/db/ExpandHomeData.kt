/*
 * Holds a Room-stored snapshot of recommended PictureBooks and Curriculum lists, plus a check for
 * whether either list has content.
 */
package com.welvenex.growup.data.db

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.common.isNotEmptyCollection
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.PictureBooks

/**
 * Both lists are stored through Converters. isNotBlank ORs the two isNotEmptyCollection checks, so
 * one filled list is enough.
 */
@Entity
@TypeConverters(Converters::class)
data class ExpandHomeData @Ignore constructor(
    @PrimaryKey
    var id: Int = 0,

    // 绘本推荐
    var recommendPictureBooksData: List<PictureBooks>? = null,

    // 课程推荐
    var recommendCurriculumData: List<Curriculum>? = null,
) {
    /**
     * 判断数据是否为空
     */
    fun isNotBlank() = recommendPictureBooksData.isNotEmptyCollection() ||
            recommendCurriculumData.isNotEmptyCollection()
}
