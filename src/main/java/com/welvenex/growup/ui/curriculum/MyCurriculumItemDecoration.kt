/*
 * Spaces out a RecyclerView list by adding top space above the first item and bottom space below
 * the last item; this decoration sets no offset for middle items.
 */
package com.welvenex.growup.ui.curriculum

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.common.AppUtils.dpToPx

class MyCurriculumItemDecoration : RecyclerView.ItemDecoration() {

    private val topSpacing = dpToPx(5)
    private val bottomSpacing = dpToPx(20)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount
        // With a single item, position 0 matches this branch first, so it gets top spacing only
        // and the bottom-spacing branch is skipped.
        if (itemPosition == 0) {
            outRect.set(0, topSpacing, 0, 0)
        } else if (itemPosition == itemCount - 1) {
            outRect.set(0, 0, 0, bottomSpacing)
        }
    }
}
