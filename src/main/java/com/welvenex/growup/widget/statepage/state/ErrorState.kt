/*
 * Builds the failure page as a message above a retry button; the message can be set before or
 * after the view exists.
 */
package com.welvenex.growup.widget.statepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.StatePage

/** A request failed: its message and a retry button. */
class ErrorState : StatePage() {
    private lateinit var tvMessage: TextView
    /**
     * Holds a message set before createView so it still shows; once the view exists, setMessage
     * also writes it to the text view.
     */
    private var message = "加载失败"

    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        tvMessage = messageView(context, message)
        return centredColumn(context, tvMessage, retryView(context, container))
    }

    override fun bindView(view: View) = Unit

    fun setMessage(message: String) {
        this.message = message
        if (::tvMessage.isInitialized) tvMessage.text = message
    }
}
