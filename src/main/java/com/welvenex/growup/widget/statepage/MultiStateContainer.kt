package com.welvenex.growup.widget.statepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Wraps a target view and shows one [StatePage] at a time in its place: the target itself
 * ([com.welvenex.growup.widget.statepage.state.ContentState]), loading, empty, error or offline pages.
 * Pages shown by class are built once and kept; their retry buttons call [retry].
 */
class MultiStateContainer(context: Context, val originTargetView: View) : FrameLayout(context) {
    private val pages = HashMap<Class<out StatePage>, Pair<StatePage, View>>()
    private var onRetry: ((MultiStateContainer) -> Unit)? = null

    /** The page on show; null until the first [show]. */
    var currentState: StatePage? = null
        private set

    fun setOnRetryEventListener(listener: ((MultiStateContainer) -> Unit)?) {
        onRetry = listener
    }

    /** Called by the error pages' retry buttons. */
    fun retry() {
        onRetry?.invoke(this)
    }

    /** Shows the page of [clazz], then hands it to [listener] (e.g. to set its message). */
    @Suppress("UNCHECKED_CAST")
    @JvmOverloads
    fun <T : StatePage> show(clazz: Class<T>, enableAnimator: Boolean = true, listener: ((T) -> Unit)? = null) {
        val (state, view) = pages.getOrPut(clazz) {
            val page = clazz.newInstance()
            page to build(page)
        }
        display(state, view, enableAnimator)
        listener?.invoke(state as T)
    }

    inline fun <reified T : StatePage> show(enableAnimator: Boolean = true, noinline listener: ((T) -> Unit)? = null) {
        show(T::class.java, enableAnimator, listener)
    }

    /** Shows a page instance the caller configured itself (its view is built anew), then hands it to [listener]. */
    @JvmOverloads
    fun <T : StatePage> show(state: T, enableAnimator: Boolean = true, listener: ((T) -> Unit)? = null) {
        display(state, build(state), enableAnimator)
        listener?.invoke(state)
    }

    private fun build(state: StatePage): View {
        val view = state.createView(context, LayoutInflater.from(context), this)
        state.bindView(view)
        return view
    }

    private fun display(state: StatePage, view: View, enableAnimator: Boolean) {
        currentState = state
        if (childCount == 1 && getChildAt(0) === view) return
        removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        if (enableAnimator) {
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(ANIMATION_MILLIS).start()
        }
    }

    companion object {
        const val ANIMATION_MILLIS = 300L
    }
}
