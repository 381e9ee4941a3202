/*
 * Adds horizontal spacing to the picture-books row. Every item gets 10.dp on its left, and only
 * the last item also gets 10.dp on its right, so the gaps between items and at both ends match.
 */
package com.welvenex.growup.ui.home

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HomePictureBooksItemDecoration: RecyclerView.ItemDecoration() {

    private val rightSpacing = 10.dp
    private val leftSpacing = 10.dp

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition = parent.getChildAdapterPosition(view)
        // The adapter is dereferenced with !!, so it must be set before layout.
        val lastItemPosition = parent.adapter!!.itemCount - 1
        if (itemPosition < lastItemPosition) {
            outRect.set(leftSpacing, 0, 0, 0)
        } else {
            outRect.set(leftSpacing, 0, rightSpacing, 0)
        }
    }
}
