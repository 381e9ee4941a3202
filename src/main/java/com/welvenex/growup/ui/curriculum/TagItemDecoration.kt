package com.welvenex.growup.ui.curriculum

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** Gap of [space] px to the right of and below every tag of a flow of tags. */
class TagItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, space, space)
    }
}
