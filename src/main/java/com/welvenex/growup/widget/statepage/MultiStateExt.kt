@file:JvmName("MultiStateExt")

package com.welvenex.growup.widget.statepage

import android.view.ViewGroup
import android.view.View
import com.welvenex.growup.widget.statepage.state.ContentState

/**
 * Puts this view inside a new [MultiStateContainer] that takes its place (index and layout params) in its parent,
 * shows the view itself, and calls [onRetry] when an error page's retry button is pressed.
 */
fun View.bindMultiState(onRetry: ((MultiStateContainer) -> Unit)? = null): MultiStateContainer {
    val parent = parent as? ViewGroup
    val container = MultiStateContainer(context, this)
    if (parent != null) {
        val index = parent.indexOfChild(this)
        val params = layoutParams
        parent.removeView(this)
        parent.addView(container, index, params)
    }
    container.setOnRetryEventListener(onRetry)
    container.show(ContentState::class.java, false)
    return container
}
