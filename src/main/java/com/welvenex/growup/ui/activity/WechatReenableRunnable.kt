package com.welvenex.growup.ui.activity

import android.view.View

/**
 * Makes the given view clickable again.
 */
class WechatReenableRunnable(private val view: View) : Runnable {

    override fun run() {
        view.isClickable = true
    }
}
