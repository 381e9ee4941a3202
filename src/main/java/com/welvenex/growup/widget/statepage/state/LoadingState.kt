/*
 * Builds the loading page: a platform ProgressBar spinner above a fixed message, with nothing to
 * bind afterwards and no way to change the text.
 */
package com.welvenex.growup.widget.statepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.StatePage

/** A spinner while the content loads. */
class LoadingState : StatePage() {
    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        centredColumn(context, ProgressBar(context), messageView(context, "加载中…"))

    override fun bindView(view: View) = Unit
}
