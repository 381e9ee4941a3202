/*
 * Keeps the tab strip in step with the introduce list as the user scrolls it. onScrollStateChanged
 * records in the activity whether the list is moving. onScrolled, only while moving, picks a tab
 * index and moves the tab indicator there. The index comes from the first visible row, or the last
 * tab once the list hits bottom.
 */
package com.welvenex.growup.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.growup.databinding.ActivityStudiesDetailBinding
import app.common.AppUtils

/**
 * 列表滚动时同步选中对应的 tab
 */
class StudiesDetailTabScrollListener(
    val activity: StudiesDetailActivity,
    val binding: ActivityStudiesDetailBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Dragging and settling both count as scrolling.
        activity.isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (activity.isScrolling) {
            val lm = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItem = lm.findFirstVisibleItemPosition()
            // At the bottom the last sections may never reach the top, so the last tab is forced;
            // e.g. 4 labels give index 3, no labels give 0.
            val index = if (AppUtils.isScrolledToBottom(recyclerView)) {
                if (activity.tabLabels.size > 0)
                    activity.tabLabels.size - 1
                else
                    0
            } else {
                // A row without a tabIndex maps to the first tab.
                activity.introduceList[firstVisibleItem].tabIndex ?: 0
            }
            // An offset of 0f puts the indicator fully on that tab.
            binding.tabLayout.setScrollPosition(index, 0f, true)
        }
    }
}
