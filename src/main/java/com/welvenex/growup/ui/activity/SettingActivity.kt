/*
 * Settings screen that shows login-dependent account fields, the push toggle, cache size and app
 * version, and hands every click to a listener object built with this activity. onCreate only
 * inflates the binding; onPostCreate fills it from AppSession, attaches the listeners, reads the
 * cache size and starts observing the version-update LiveData, so anything touching binding must
 * run after onCreate. Session-derived fields are read again in onActivityResult and in the
 * EventBus handlers, which are active because isEventBusEnabled returns true. installApk depends
 * on apkFileDownloadPath having been set before it is called.
 */
package com.welvenex.growup.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import app.common.CacheUtils
import app.core.AppSession
import app.common.AppUtils.pushAllow
import app.ui.listeners.LogoutClickListener
import app.ui.listeners.PushSwitchClick
import app.ui.listeners.SettingAboutClickListener
import app.ui.listeners.SettingBackClickListener
import app.ui.listeners.SettingBindObserver
import app.ui.listeners.SettingClearCacheClickListener
import app.ui.listeners.SettingClickListener
import app.ui.listeners.SettingPasswordClickListener
import app.ui.listeners.SettingClickListener2
import app.ui.listeners.UpdateCheckObserver
import app.ui.listeners.VersionUpdateObserver
import com.welvenex.growup.databinding.ActivitySettingBinding
import com.welvenex.growup.event.LoginStateEvent
import com.welvenex.growup.event.WechatLoginEvent
import com.welvenex.growup.ui.dialog.HintDialog
import com.welvenex.growup.ui.dialog.UpdateVersionDialog
import com.welvenex.growup.viewmodels.SettingViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import java.io.File

class SettingActivity : RiseActivity() {

    val viewModel: SettingViewModel by inject()
    /**
     * Assigned in onCreate; SettingPasswordClickListener and SettingClickListener2 also receive it
     * directly as a constructor argument.
     */
    lateinit var binding: ActivitySettingBinding
    /**
     * Must name an existing APK file before installApk runs, because it is turned into a content
     * Uri through the FileProvider authority from AppSession.
     */
    var apkFileDownloadPath: String? = null
    var isDownloading: Boolean = false

    /**
     * Built on first access with isCancelable false, so a back press or an outside tap does not
     * dismiss it.
     */
    val hintDialog: HintDialog by lazy {
        HintDialog().apply {
            isCancelable = false
        }
    }

    val updateVersionDialog: UpdateVersionDialog by lazy {
        UpdateVersionDialog().apply {
            isCancelable = false
        }
    }

    fun init() {
        viewModel.getVersionUpdate().observe(this, VersionUpdateObserver(this))
    }

    /**
     * 刷新缓存大小
     */
    fun refreshCacheSize() {
        // A failure while measuring the cache is printed, and the label keeps its previous text.
        try {
            binding.cacheSizeText.text = CacheUtils.getCacheSize(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安装apk
     */
    fun installApk() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val uriForFile: Uri = FileProvider.getUriForFile(
            this,
            AppSession.getShareFileProviderAuthorities(),
            File(apkFileDownloadPath)
        )
        intent.setDataAndType(uriForFile, "application/vnd.android.package-archive")
        // This assignment replaces the NEW_TASK-only value set above, so the intent ends up with
        // NEW_TASK and CLEAR_TOP together.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        //7.0及以上需临时授予Uri读写权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The data is a FileProvider content Uri rather than a file path, so the installer
            // needs these grants to open it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        startActivity(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each request code is matched on its own: 100 re-reads pushAllow whatever the resultCode,
        // while 200 and 300 act only on RESULT_OK.
        when (requestCode) {
            100 -> binding.pushSwitchImage.isSelected = pushAllow()
        }
        when (requestCode) {
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    binding.isBindWechat = AppSession.tokenInfo?.isBindWeiXin ?: false
                }
            }
        }
        when (requestCode) {
            300 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // For 300 the flag is set to false directly instead of being read back from
                    // AppSession.
                    binding.isSetPassword = false
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    @SuppressLint("SetTextI18n")
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.errorObservable.observe(this, UpdateCheckObserver(this))

        binding.title = "设置"
        binding.backClick = SettingBackClickListener(this)
        binding.isLoggedIn = AppSession.loggedIn
        binding.versionText.text = "当前版本 v1.2.1"
        binding.pushSwitchImage.isSelected = pushAllow()
        // With no tokenInfo, isSetPassword defaults to true and isBindWechat to false;
        // onLogoutEvent repeats the same defaults.
        binding.isSetPassword = AppSession.tokenInfo?.isSetPwd ?: true
        binding.isBindWechat = AppSession.tokenInfo?.isBindWeiXin ?: false
        binding.nickName = AppSession.tokenInfo?.nickName
        binding.setPasswordClick = SettingPasswordClickListener(this, binding)
        binding.wechatUnbindClick = SettingClickListener2(this, binding)
        binding.pushSwitchClick = PushSwitchClick(this)
        binding.clearCacheClick = SettingClearCacheClickListener(this)
        binding.aboutClick = SettingAboutClickListener(this)
        binding.updateClick = SettingClickListener(this)
        binding.logoutClick = LogoutClickListener(this)

        refreshCacheSize()
        init()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatLoginEvent(event: WechatLoginEvent) {
        // A bind code is dropped unless the screen currently shows a logged-in state;
        // launchWhenCreated holds the fetch until the lifecycle is at least CREATED, and the
        // result is observed with this activity as owner.
        if (binding.isLoggedIn != true) return
        lifecycleScope.launchWhenCreated {
            viewModel.fetchBindWechat(event.code).observe(
                this@SettingActivity,
                SettingBindObserver(this@SettingActivity)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        binding.isLoggedIn = event.isLogin
        binding.isSetPassword = AppSession.tokenInfo?.isSetPwd ?: true
        binding.isBindWechat = AppSession.tokenInfo?.isBindWeiXin ?: false
        binding.nickName = AppSession.tokenInfo?.nickName
        // The fields are refreshed first, then a logged-out event closes the screen.
        if (!event.isLogin) finish()
    }

    override fun isEventBusEnabled(): Boolean = true

    companion object {
        const val defaultCode = 0
    }
}
