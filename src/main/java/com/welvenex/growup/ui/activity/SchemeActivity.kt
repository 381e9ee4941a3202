/*
 * Handles an incoming link: rebuilds the parent activity stack when the MainActivity check returns
 * false, passes risegrowcom links to DeepLinkRouter, then finishes.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import app.common.ToastUtils
import app.core.DeepLinkRouter

class SchemeActivity : RiseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    intent.data?.let {
      if (!ToastUtils.run { this@SchemeActivity.isLaunchedActivity(MainActivity::class.java) }) {
        // Starts the parent activities declared for this component, giving the user a back stack
        // once this activity closes.
        TaskStackBuilder.create(this).addParentStack(intent.component).startActivities()
      }

      if (it.scheme == "risegrowcom") {
        DeepLinkRouter.INSTANCE.handleDeepLink(it.toString(), "browser", null)
      }
    }
    // Runs even when the intent has no data, so this activity always closes after dispatching.
    finish()
  }
}
