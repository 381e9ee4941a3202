/*
 * Runs the app's home screen, where a bottom navigation bar switches between StudiesFragment,
 * ExpandFragment and MyFragment in one container. onCreate checks the layout, wires this activity
 * as the bar's listener and selects the tab named by the "intent_tab_index" extra, which routes
 * through onNavigationItemSelected. That method maps the item to defaultTabIndex, sends an
 * analytics event, hides every cached fragment and then adds or shows the chosen one. It then
 * plays that tab's GIF on its icon and hands GifRequestListener a callback that resets the icons.
 * Lifecycle hooks fetch pay and version info, and event bus handlers react to login and token
 * loss.
 */
package com.welvenex.growup.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenex.growup.R
import com.welvenex.growup.event.LoginStateEvent
import com.welvenex.growup.event.TokenLoseEvent
import com.welvenex.growup.ui.dialog.UpdateVersionDialog
import com.welvenex.growup.ui.expand.ExpandFragment
import com.welvenex.growup.ui.my.MyFragment
import com.welvenex.growup.ui.studies.StudiesFragment
import com.welvenex.growup.viewmodels.SettingViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.tracking.EventKey
import app.tracking.EventName
import lib.app.core.common.GifRequestListener
import app.core.AppSession
import app.ui.listeners.MainVersionUpdateObserver
import app.ui.listeners.PayStatusObserver
import app.common.ToastUtils
import app.common.AppUtilsKt.runOnMainDelayed
import app.log.Logger
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

class MainActivity : RiseActivity(), BottomNavigationView.OnNavigationItemSelectedListener {

    companion object {
        /**
         * Index into navigationIds, so 0 opens the studies tab.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    /**
     * Null until the tab is first opened, or until it is found again by tag after the activity is
     * recreated.
     */
    private var expandFragment: ExpandFragment? = null
    private var studiesFragment: StudiesFragment? = null
    private var myFragment: MyFragment? = null
    private var bottomNavigation: BottomNavigationView? = null
    var isNavigating = false
    /**
     * installApk wraps this path in a content URI, so it must be set before that call.
     */
    var apkFileDownloadPath: String? = null
    @JvmField
    var updateDialogShown = false
    /**
     * Index of the current tab. It stays within 0..2 because it indexes navigationIds,
     * navigationIcons and navigationGifs.
     */
    private var defaultTabIndex = DEFAULT_TAB_INDEX
    /**
     * Set by onBackPressed and cleared by a delayed callback on the main thread.
     */
    @Volatile
    private var exitPending = false


    /**
     * 导航菜单项的id标识
     */
    private val navigationIds = arrayListOf(
        R.id.mainNavStudies, R.id.mainNavExpand, R.id.mainNavMyGoals
    )

    /**
     * Static icons restored after a GIF plays. All three arrays share one order (0 studies, 1
     * expand, 2 mine), which must match the order of the item views in the bar because they are
     * paired by index.
     */
    @DrawableRes
    private val navigationIcons = arrayOf(
        R.drawable.ic_navigation_studies_normal,
        R.drawable.ic_navigation_expand_normal,
        R.drawable.ic_navigation_mine_normal
    )

    /**
     * Animated icons, each played once on the tapped tab's icon.
     */
    @DrawableRes
    private val navigationGifs = arrayOf(
        R.mipmap.gif_navigation_studies_clicked,
        R.mipmap.gif_navigation_expand_clicked,
        R.mipmap.gif_navigation_mine_clicked
    )

    /**
     * 更新版本对话框 单例.
     */
    val updateVersionDialog: UpdateVersionDialog by lazy {
        // A non-cancelable DialogFragment cannot be dismissed with back or an outside touch.
        UpdateVersionDialog().apply {
            isCancelable = false
        }
    }

    private val settingViewModel: SettingViewModel by inject()

    override fun getStatusBarColor() = ContextCompat.getColor(this, R.color.statusBarColor)

    /**
     * 安装已下载的apk.
     */
    fun installApk() {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The authority must match a FileProvider declared in the manifest, or getUriForFile
        // throws.
        val uri: Uri = FileProvider.getUriForFile(
            this,
            AppSession.getShareFileProviderAuthorities(),
            File(apkFileDownloadPath)
        )
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // From API 24 a raw file URI cannot be handed to another app, so the grant flags let the
        // installer open the content URI.
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        startActivity(intent)
    }

    /**
     * 获取设置.
     */
    private fun loadSettings() {
        // Observes with this activity as lifecycle owner, so PayStatusObserver stops receiving
        // once the activity is destroyed.
        settingViewModel.fetchPayUserInfo().observe(this, PayStatusObserver)
    }

    override fun onBackPressed() {
        if (exitPending) {
            super.onBackPressed()
        } else {
            exitPending = true // 先设true 防止多次发送postDelay
            ToastUtils.showToast(getString(R.string.exit_app_prompt))
            // A second back press within 2000 ms finishes the activity. After that window the flag
            // clears and the next press shows the prompt again.
            runOnMainDelayed(2000L) {
                exitPending = false
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated by hand so both required views can be checked before setContentView runs.
        val rootView = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Holds whichever lookup failed, so the exception below can name the missing view.
        var missingViewId = R.id.bottomNavigation
        val navigationView: BottomNavigationView? =
            rootView.findViewById(R.id.bottomNavigation)
        if (navigationView != null) {
            missingViewId = R.id.mainContentMainFragment
            if (rootView.findViewById<FrameLayout>(R.id.mainContentMainFragment) != null) {
                setContentView(rootView)
                bottomNavigation = navigationView
                navigationView.setOnNavigationItemSelectedListener(this)
                // 让所有的menu显示的效果都是其本身的
                navigationView.itemIconTintList = null
                // 拦截菜单项的长按事件
                val menuView: ViewGroup = navigationView.getChildAt(0) as ViewGroup
                // Each menu item view sits at the same index as its id. Returning true consumes
                // the long click so no other long-press handling runs.
                navigationIds.forEachIndexed { index, menuItemId ->
                    menuView.getChildAt(index)
                        .findViewById<View>(menuItemId)
                        ?.setOnLongClickListener { true }
                }
                // The extra must be 0..2, because it indexes navigationIds directly.
                intent?.let {
                    defaultTabIndex = it.getIntExtra("intent_tab_index", DEFAULT_TAB_INDEX)
                }
                // Setting selectedItemId goes through the listener set above, so the first
                // fragment is created in onNavigationItemSelected.
                bottomNavigation?.selectedItemId = navigationIds[defaultTabIndex]
                // Returning here skips the exception that is thrown when either view is missing.
                return
            }
        }
        // 布局中缺少必需的控件
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingViewId)
        )
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Logged-out users get pay info later, through onLoginStateEvent.
        if (AppSession.loggedIn) {
            loadSettings()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so each return to the foreground fetches version info again and
        // attaches a new observer.
        settingViewModel.fetchVersionInfo().observe(this,
            MainVersionUpdateObserver(this))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // When an existing instance is brought forward with a new intent, this switches to the
        // requested tab in the same way as onCreate.
        intent?.let {
            defaultTabIndex = it.getIntExtra("intent_tab_index", DEFAULT_TAB_INDEX)
            bottomNavigation?.selectedItemId = navigationIds[defaultTabIndex]
        }
    }

    @SuppressLint("LogNotTimber")
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // An id not listed here leaves defaultTabIndex at the previous tab.
        when (item.itemId) {
            R.id.mainNavStudies -> {
                defaultTabIndex = 0
            }
            R.id.mainNavExpand -> {
                defaultTabIndex = 1
            }
            R.id.mainNavMyGoals -> {
                defaultTabIndex = 2
            }
        }

        val eventName = EventName.AppHomePage_click.name
        val tabName = item.title.toString()
        //创建JSONObject对象
        val sensorsData = JSONObject()
        //设置button_name为菜单标题
        sensorsData.put(EventKey.button_name.name, tabName)
        try {
            //神策上报
            SensorsDataAPI.sharedInstance().track(eventName, sensorsData)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        Logger.tag("埋点").logMessage("App首页_点击 ---$sensorsData")

        item.isChecked = true

        // After recreation the fragment manager restores fragments while these fields are null.
        // Looking them up by class-name tag reuses them instead of adding duplicates.
        expandFragment = expandFragment ?: supportFragmentManager
            .findFragmentByTag(ExpandFragment::class.java.name) as? ExpandFragment
        studiesFragment = studiesFragment ?: supportFragmentManager
            .findFragmentByTag(StudiesFragment::class.java.name) as? StudiesFragment
        myFragment = myFragment ?: supportFragmentManager
            .findFragmentByTag(MyFragment::class.java.name) as? MyFragment

        // Hiding all fragments and then showing or adding one in a single transaction leaves
        // exactly one tab visible.
        with(supportFragmentManager.beginTransaction()) {
            expandFragment?.let { hide(it) }
            studiesFragment?.let { hide(it) }
            myFragment?.let { hide(it) }

            when (defaultTabIndex) {
                0 -> {
                    // Created on the first visit and tagged with its class name, so the lookups
                    // above can find it later.
                    if (studiesFragment == null) {
                        studiesFragment = StudiesFragment()
                        add(R.id.mainContentMainFragment,
                            studiesFragment!!,
                            StudiesFragment::class.java.name)
                    } else {
                        show(studiesFragment!!)
                    }
                }
                1 -> {
                    if (expandFragment == null) {
                        expandFragment = ExpandFragment()
                        add(R.id.mainContentMainFragment,
                            expandFragment!!,
                            ExpandFragment::class.java.name)
                    } else {
                        show(expandFragment!!)
                    }
                }
                2 -> {
                    if (myFragment == null) {
                        myFragment = MyFragment()
                        add(R.id.mainContentMainFragment,
                            myFragment!!,
                            MyFragment::class.java.name)
                    } else {
                        show(myFragment!!)
                    }
                }
            }
            commit()
        }

        bottomNavigation?.let {
            // resetIcons ignores its GifDrawable argument and sets every item view back to
            // navigationIcons[index].
            val clickedGif = navigationGifs[defaultTabIndex]
            // 将所有菜单图标重置为普通图标
            val resetIcons: (GifDrawable) -> Unit = { _ ->
                val itemsView: BottomNavigationMenuView =
                    it.getChildAt(0) as BottomNavigationMenuView
                try {
                    for (index in 0 until itemsView.childCount) {
                        val itemIcon: ImageView =
                            (itemsView.getChildAt(index) as BottomNavigationItemView).findViewById<View>(androidx.loader.R.id.icon) as ImageView
                        itemIcon.setImageResource(navigationIcons[index])
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            @SuppressLint("RestrictedApi")
            val menuView: BottomNavigationMenuView =
                it.getChildAt(0) as BottomNavigationMenuView
            // If a cast or the icon lookup fails, the error is printed and the icon stays
            // unchanged.
            try {
                val iconView: ImageView =
                    (menuView.getChildAt(defaultTabIndex) as BottomNavigationItemView).findViewById<View>(androidx.loader.R.id.icon) as ImageView
                val requestBuilder: RequestBuilder<GifDrawable> = Glide.with(it.context)
                    .asGif()
                    .load(clickedGif)
                // Skipping both the memory and disk caches makes the GIF load fresh on every tap.
                requestBuilder
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(GifRequestListener(resetIcons))
                    .into(iconView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reports the menu click to the analytics SDK's auto-tracking, alongside the manual event
        // above.
        SensorsDataAutoTrackHelper.trackMenuItem(item)
        return true
    }


    /**
     * As a sticky subscriber this receives a login event posted before registration. Removing it
     * afterwards stops it from being delivered again to later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLoginStateEvent(event: LoginStateEvent) {
        if (event.isLogin) {
            loadSettings()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenLoseEvent(event: TokenLoseEvent) {
        AppSession.logout()
        // 跳转登录页
        val intent = Intent(this, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("intent_is_first_enter", false)
        intent.putExtra("intent_url", null as String?)
        startActivity(intent)
        ToastUtils.showToast(getString(R.string.hint_token_lose))
    }

    override fun isEventBusEnabled() = true

}
