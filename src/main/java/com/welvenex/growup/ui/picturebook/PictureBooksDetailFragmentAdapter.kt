/*
 * ViewPager2 adapter with one page per lesson. Each new PictureBooksDetailFragment gets its
 * lesson, its zero-based index and the total count as arguments.
 */
package com.welvenex.growup.ui.picturebook

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.welvenex.growup.data.PictureBooksLessonVo
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity

/**
 * 绘本详情翻页适配器：每页一个 PictureBooksDetailFragment
 */
class PictureBooksDetailFragmentAdapter(
    activity: PictureBooksDetailActivity,
    private val lessons: List<PictureBooksLessonVo>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = lessons.size

    override fun createFragment(position: Int): Fragment = PictureBooksDetailFragment().apply {
        arguments = Bundle().apply {
            putParcelable("lesson", lessons[position])
            // For the third of five lessons, the fragment gets 2 here and 5 below.
            putInt("lesson_current_num", position)
            putInt("lesson_lower_num", lessons.size)
        }
    }
}
