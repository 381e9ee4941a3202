/*
 * Shows the WeChat account linked to the session and offers to unbind it. onCreate inflates the
 * layout through data binding. onPostCreate then binds the title, the back listener, the session's
 * current token info and the unbind listener.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.core.AppSession
import app.ui.listeners.AssociatedWechatBackClickListener
import app.ui.listeners.WechatUnbindClickListener
import com.welvenex.growup.R
import com.welvenex.growup.databinding.ActivityAssociatedWechatBinding
import com.welvenex.growup.ui.dialog.HintDialog
import com.welvenex.growup.viewmodels.SettingViewModel
import org.koin.android.ext.android.inject

/**
 * 关联微信(已绑定的微信, 可解除绑定)
 */
class AssociatedWechatActivity : RiseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val settingViewModel: SettingViewModel by inject()

    lateinit var binding: ActivityAssociatedWechatBinding

    /**
     * Built only on first use. With isCancelable false, a back press or an outside tap does not
     * dismiss it.
     */
    val hintDialog: HintDialog by lazy {
        HintDialog().apply {
            isCancelable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_associated_wechat)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.setTitle("关联微信")
        binding.setBackClick(AssociatedWechatBackClickListener(this))
        binding.setTokenInfo(AppSession.tokenInfo)
        binding.setUnbindClick(WechatUnbindClickListener(this))
    }
}
