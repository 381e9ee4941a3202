/*
 * One lesson of a course, made parcelable by hand. writeToParcel writes the superclass data, then
 * the nine constructor fields, then two UI flags, and CREATOR reads them back in that same order.
 * watchFinish and timeLengthFormat derive display values from the watch status and the lesson
 * length.
 */
package com.welvenex.growup.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 学程中的一节课
 */
class CurriculumLessonVo(
    val id: String?,
    val curriculumLessonId: String?,
    val lessonName: String?,
    val coverUrl: String?,
    val files: String?,             // 视频地址
    val timeLength: Int?,           // 时长（秒）
    val watchTimeLength: Int?,      // 已观看时长（秒）
    var watchStatus: Int,           // 300 已看完
    val lastWatchTime: String?
) : CurriculumLearn(TYPE_LESSON) {

    /**
     * Named isSelected for Java callers. It is not a constructor field, so CREATOR sets it after
     * construction.
     */
    @get:JvmName("isSelected")
    var selected: Boolean = false

    @get:JvmName("isLastLearnLesson")
    var lastLearnLesson: Boolean = false

    companion object {
        const val WATCH_STATUS_FINISH = 300

        @JvmField
        val CREATOR = object : Parcelable.Creator<CurriculumLessonVo> {
            override fun createFromParcel(parcel: Parcel): CurriculumLessonVo {
                // The first int is read and thrown away. Every read after it must match the order
                // of the writes in writeToParcel, so adding or moving a field means changing both
                // methods.
                parcel.readInt()
                return CurriculumLessonVo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readValue(Int::class.java.classLoader) as Int?,
                    parcel.readInt(),
                    parcel.readString()
                ).apply {
                    selected = parcel.readInt() == 1
                    lastLearnLesson = parcel.readInt() == 1
                }
            }

            override fun newArray(size: Int): Array<CurriculumLessonVo?> = arrayOfNulls(size)
        }
    }

    /**
     * True only when the status equals WATCH_STATUS_FINISH, which is 300.
     */
    fun watchFinish(): Boolean = watchStatus == WATCH_STATUS_FINISH

    /** 时长，形如 05:30 */
    fun timeLengthFormat(): String {
        val seconds = timeLength ?: 0
        // Minutes are not capped at 60. For example, 330 gives "05:30", 3725 gives "62:05", and a
        // null length gives "00:00".
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeString(id)
        out.writeString(curriculumLessonId)
        out.writeString(lessonName)
        out.writeString(coverUrl)
        out.writeString(files)
        out.writeValue(timeLength)
        out.writeValue(watchTimeLength)
        out.writeInt(watchStatus)
        out.writeString(lastWatchTime)
        out.writeInt(if (selected) 1 else 0)
        out.writeInt(if (lastLearnLesson) 1 else 0)
    }
}
