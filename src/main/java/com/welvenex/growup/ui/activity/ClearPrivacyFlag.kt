/*
 * Resets privacy consent: clears the session's login state, sets the in-memory privacy-shown flag
 * to false and, when preferences exist, stores false under the same key.
 */
package com.welvenex.growup.ui.activity

import android.content.SharedPreferences
import app.core.AppSession
import app.common.AppUtils

object ClearPrivacyFlag : () -> Unit {
    override fun invoke() {
        AppSession.instance.clearLoginState()
        AppSession.privacyShown = false
        val preferences: SharedPreferences? = AppSession.preferences
        if (preferences != null) {
            AppUtils.putBoolean(preferences, "key_privacy_already_show", false)
        }
    }
}
