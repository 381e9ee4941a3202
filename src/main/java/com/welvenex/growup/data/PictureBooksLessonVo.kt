package com.welvenex.growup.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 绘本的一页：画面与配音
 */
@Parcelize
data class PictureBooksLessonVo(
    val id: String?,
    val lessonName: String?,
    val matchingImgUrl: String?,
    val files: String?
) : Parcelable
