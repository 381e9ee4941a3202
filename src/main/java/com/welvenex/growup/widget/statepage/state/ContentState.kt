/*
 * Stands in for the loaded content: instead of building a page, it hands back the view the
 * container wraps, so showing it puts that view back in place.
 */
package com.welvenex.growup.widget.statepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.StatePage

/** The container's own target view: the loaded content. */
class ContentState : StatePage() {
    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        container.originTargetView

    override fun bindView(view: View) = Unit
}
