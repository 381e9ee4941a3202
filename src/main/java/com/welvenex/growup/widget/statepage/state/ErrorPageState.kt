package com.welvenex.growup.widget.statepage.state

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.StatePage

/** The page could not be loaded: a fixed notice and a retry button. */
class ErrorPageState : StatePage() {
    override fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View =
        centredColumn(context, messageView(context, "页面加载失败"), retryView(context, container))

    override fun bindView(view: View) = Unit
}
