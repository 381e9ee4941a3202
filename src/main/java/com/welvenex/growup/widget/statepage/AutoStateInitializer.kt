package com.welvenex.growup.widget.statepage

/** The listener for a state that needs nothing set after it is shown. */
object AutoStateInitializer : (StatePage) -> Unit {
    override fun invoke(state: StatePage) = Unit
}
