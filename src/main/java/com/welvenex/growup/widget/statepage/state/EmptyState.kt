/*
 * Builds the empty page as a picture above a message, both kept in fields so callers can change
 * them after the page is built.
 */
package com.welvenex.growup.widget.statepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.StatePage

/** Nothing to show: a picture ([imgEmpty]) and a message. */
class EmptyState : StatePage() {
    lateinit var imgEmpty: ImageView
    private lateinit var tvMessage: TextView
    /**
     * Kept here because setMessage may run before createView; the message view is then made with
     * this text.
     */
    private var message = "暂无数据"

    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View {
        imgEmpty = ImageView(context)
        tvMessage = messageView(context, message)
        return centredColumn(context, imgEmpty, tvMessage)
    }

    override fun bindView(view: View) = Unit

    fun setMessage(message: String) {
        this.message = message
        if (::tvMessage.isInitialized) tvMessage.text = message
    }
}
