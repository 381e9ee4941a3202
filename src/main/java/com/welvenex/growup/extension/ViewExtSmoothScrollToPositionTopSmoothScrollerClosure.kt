package com.welvenex.growup.extension

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class ViewExtSmoothScrollToPositionTopSmoothScrollerClosure(context: Context?, layoutMgrContext: Context) : LinearSmoothScroller(layoutMgrContext) {

    // Aligns the start of the target view with the start of the list.
    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        return (boxStart - viewStart)
    }
}
