/*
 * Shared builders for the state pages: a vertical, centred column that holds each given view at
 * its own wrapped size, grey message text, and a retry text that passes clicks to the container.
 */
package com.welvenex.growup.widget.statepage.state

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.welvenex.growup.widget.statepage.MultiStateContainer

/** The pages' shared look: their views stacked and centred. */
internal fun centredColumn(context: Context, vararg views: View): LinearLayout =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER
        views.forEach { addView(it, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)) }
    }

internal fun messageView(context: Context, text: String): TextView =
    TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        setTextColor(Color.GRAY)
        // These paddings are raw pixels, so the gap above and below the text does not scale with
        // screen density.
        setPadding(0, 24, 0, 24)
    }

/** A "点击重试" button that calls the container's retry listener. */
internal fun retryView(context: Context, container: MultiStateContainer): TextView =
    messageView(context, "点击重试").apply {
        setTextColor(Color.parseColor("#FF8A00"))
        setOnClickListener { container.retry() }
    }
