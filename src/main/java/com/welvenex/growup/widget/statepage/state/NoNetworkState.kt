/*
 * Builds the offline page from a fixed notice and a retry button whose press goes to the
 * container's retry listener; nothing is bound afterwards.
 */
package com.welvenex.growup.widget.statepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.StatePage

/** The device is offline: a notice and a retry button. */
class NoNetworkState : StatePage() {
    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        centredColumn(context, messageView(context, "网络不可用，请检查网络设置"), retryView(context, container))

    override fun bindView(view: View) = Unit
}
