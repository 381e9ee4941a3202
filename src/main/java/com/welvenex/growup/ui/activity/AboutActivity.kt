/*
 * Shows the about screen. onCreate inflates the layout through data binding. onPostCreate runs
 * after it and fills the binding with the title, the back, user-agreement, privacy-policy and
 * feedback click listeners, and the installed version name.
 */
package com.welvenex.growup.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.ui.listeners.AboutBackListener
import app.ui.listeners.FeedbackEntryClickListener
import app.ui.listeners.PrivacyPolicyClickListener
import app.ui.listeners.UserAgreementClickListener
import com.welvenex.growup.R
import com.welvenex.growup.databinding.ActivityAboutBinding

/**
 * 关于我们
 */
class AboutActivity : RiseActivity() {

    companion object {
        const val FLAG_NONE = 0
    }

    lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)
    }

    @SuppressLint("SetTextI18n")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.setTitle("关于我们")
        binding.setBackClick(AboutBackListener(this))
        binding.setUserAgreeClick(UserAgreementClickListener(this))
        binding.setUserPrivacyClick(PrivacyPolicyClickListener(this))
        binding.setFeedbackClick(FeedbackEntryClickListener(this))
        // Reads versionName from this app's own package info with flags 0, so version 1.2.0 shows
        // as the label text ending in v1.2.0.
        binding.infoText.text = "当前版本 v" + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
