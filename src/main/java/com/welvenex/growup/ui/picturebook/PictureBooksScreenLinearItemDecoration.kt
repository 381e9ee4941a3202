package com.welvenex.growup.ui.picturebook

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.common.AppUtils.dpToPx

/** Vertical list of the picture book's pages in PictureBooksScreenDialog: a gap between rows, none after the last. */
class PictureBooksScreenLinearItemDecoration : RecyclerView.ItemDecoration() {

    private val spacing = dpToPx(10)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        outRect.set(0, 0, 0, if (position != RecyclerView.NO_POSITION && position < itemCount - 1) spacing else 0)
    }
}
