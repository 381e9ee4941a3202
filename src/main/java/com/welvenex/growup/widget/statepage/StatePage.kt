package com.welvenex.growup.widget.statepage

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/** One page a [MultiStateContainer] can show: it builds its view once, then binds it. */
abstract class StatePage {
    abstract fun createView(context: Context, inflater: LayoutInflater, container: MultiStateContainer): View

    abstract fun bindView(view: View)
}
