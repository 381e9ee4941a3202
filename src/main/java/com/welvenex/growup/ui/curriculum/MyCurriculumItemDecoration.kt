package com.welvenex.growup.ui.curriculum

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.welvenex.growup.extension.dp

class MyCurriculumItemDecoration : RecyclerView.ItemDecoration() {

    private val topSpacing = 5.dp
    private val bottomSpacing = 20.dp

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State ) {
        val itemPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter!!.itemCount
        if (itemPosition == 0) {
            outRect.set(0, topSpacing, 0, 0)
        } else if (itemPosition == itemCount - 1) {
            outRect.set(0, 0, 0, bottomSpacing)
        }
    }
}
