/*
 * Keeps the tab strip in step with the list: state changes set the activity's shared
 * scrollSuppressed flag, and onScrolled reads it to move the indicator while the list is not idle.
 */
package com.welvenex.growup.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.growup.databinding.ActivityCurriculumIntroduceBinding
import app.common.AppUtils

/**
 * [CurriculumIntroduceActivity]'s internal RecyclerView.OnScrollListener tracks
 * when the user scrolls the curriculum list and moves the tab indicator along.
 */
class CurriculumIntroduceTabScrollListener(
    private val activity: CurriculumIntroduceActivity,
    private val binding: ActivityCurriculumIntroduceBinding
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // True while dragging or settling, false only at rest.
        activity.scrollSuppressed = newState != RecyclerView.SCROLL_STATE_IDLE
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Scrolls that never leave the idle state leave the tabs untouched.
        if (activity.scrollSuppressed) {
            // With four tab labels, reaching the bottom selects tab 3; with one or none, tab 0.
            val firstVisibleItem =
                (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstVisibleItemPosition()
            // At the end of the list the last tab is selected
            val position = if (AppUtils.isScrolledToBottom(recyclerView)) {
                (activity.tabLabels.size - 1).takeIf { it > 0 } ?: 0
            } else {
                // An item without a tabIndex maps to tab 0.
                activity.baseDataItems[firstVisibleItem].tabIndex ?: 0
            }
            // Moves the indicator with zero offset and updates the selected text.
            binding.tabLayout.setScrollPosition(position, 0f, true)
        }
    }
}
