/*
 * Acts as the entry screen that decides where the app goes next. When reused from an existing task
 * it routes at once with no layout; otherwise it observes errors and a token fetch, and on every
 * resume either fetches the version through LaunchVersionObserver or calls navigateNext directly.
 * navigateNext holds the splash for at least splashDuration, then opens MainActivity,
 * GuideActivity or LoginActivity from session state and finishes. The routing in onCreate and
 * navigateNext is duplicated and must be kept in step.
 */
package com.welvenex.growup.ui.activity

import android.content.Intent
import android.os.Bundle
import app.common.AppUtilsKt.runOnMainDelayed
import app.core.AppSession
import app.tracking.TrackingSource
import app.ui.listeners.LaunchErrorObserver
import app.ui.listeners.LaunchVersionObserver
import app.ui.listeners.TokenObserver
import com.welvenex.growup.R
import com.welvenex.growup.viewmodels.LaunchViewModel
import org.koin.android.ext.android.inject
import java.io.Serializable

class LaunchActivity : RiseActivity() {

    companion object {
        const val defaultFlag = 0
    }

    private val viewModel: LaunchViewModel by inject()

    private val splashDuration = 1500L
    /**
     * Set when the instance is constructed, not in onCreate, and used by navigateNext to measure
     * how long the splash has shown.
     */
    private var startTime = System.currentTimeMillis()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Brought to front from an existing task: move on without showing the splash
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Main opens when logged in or when privacyShown is false; otherwise the guide opens
            // if "key_guide_page_show" is true or unset, and a null preferences object yields
            // null, which sends the user to login.
            if (AppSession.loggedIn || AppSession.privacyShown.not()) {
                val intent = Intent(this@LaunchActivity, MainActivity::class.java)
                // The cast picks a putExtra overload, since a bare null would be ambiguous in
                // Kotlin.
                intent.putExtra("intent_tab_index", null as Serializable?)
                startActivity(intent)
                overridePendingTransition(0, 0)
            } else {
                if (AppSession.preferences?.getBoolean("key_guide_page_show", true) == true) {
                    startActivity(Intent(this@LaunchActivity, GuideActivity::class.java))
                } else {
                    val intent = Intent(this@LaunchActivity, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("intent_is_first_enter", true)
                    intent.putExtra("intent_url", null as String?)
                    startActivity(intent)
                }
                overridePendingTransition(0, 0)
            }
            finish()
            return
        }
        setContentView(R.layout.activity_launch)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.errorObservable.observe(this, LaunchErrorObserver(this))
        viewModel.fetchToken().observe(this, TokenObserver(this))
    }

    override fun onResume() {
        super.onResume()
        if (AppSession.currentVersionFlag) {
            viewModel.fetchVersion().observe(this, LaunchVersionObserver(this))
        } else {
            navigateNext()
        }
    }

    fun navigateNext() {
        val current = System.currentTimeMillis()
        // The retry waits the full splashDuration, not the remainder: a call at 600 ms reschedules
        // to about 2100 ms after startTime.
        if (current - startTime < splashDuration) {
            runOnMainDelayed(splashDuration) { navigateNext() }
        } else {
            if (AppSession.loggedIn || AppSession.privacyShown.not()) {
                if (AppSession.loggedIn) {
                    // Tracking gets the user id only for a logged-in session, and an empty string
                    // if tokenInfo is null.
                    TrackingSource.setUserId(AppSession.tokenInfo?.userId ?: "")
                }
                val intent = Intent(this@LaunchActivity, MainActivity::class.java)
                intent.putExtra("intent_tab_index", null as Serializable?)
                startActivity(intent)
                overridePendingTransition(0, 0)
            } else {
                if (AppSession.preferences?.getBoolean("key_guide_page_show", true) == true) {
                    startActivity(Intent(this@LaunchActivity, GuideActivity::class.java))
                } else {
                    val intent = Intent(this@LaunchActivity, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("intent_is_first_enter", true)
                    intent.putExtra("intent_url", null as String?)
                    startActivity(intent)
                }
                overridePendingTransition(0, 0)
            }
            // Finishing removes the splash from the back stack, so Back from the next screen does
            // not return here.
            finish()
        }
    }
}
