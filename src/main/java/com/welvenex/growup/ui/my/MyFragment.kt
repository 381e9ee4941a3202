/*
 * Drives the personal center screen: it fills the phone text and child card from AppSession, and
 * asks MyViewModel for child info and read results through liveData blocks whose results go to
 * outside observers tied to the view lifecycle. Child info is fetched when the activity is
 * created, on every resume and after a login event, while onStart and UpdateChildInfoEvent redraw
 * from the session copy. The binding must be made in getStateTargetView before any other callback
 * touches it. Page-load tracking fires from onResume when visible and from onHiddenChanged when
 * shown again.
 */
package com.welvenex.growup.ui.my

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.liveData
import com.welvenex.growup.R
import com.welvenex.growup.data.UserChildInfo
import com.welvenex.growup.databinding.FragmentMyBinding
import com.welvenex.growup.event.LoginStateEvent
import com.welvenex.growup.event.UpdateChildInfoEvent
import com.welvenex.growup.ui.activity.ChildInfoActivity
import com.welvenex.growup.ui.activity.LoginActivity
import com.welvenex.growup.ui.fragment.RiseFragment
import com.welvenex.growup.viewmodels.MyViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.my.handlers.AddChildClickListener
import app.my.handlers.MyOrderClickListener
import app.my.handlers.PersonInfoClickListener
import app.my.handlers.ReadResultObserver
import app.my.handlers.SettingClickListener
import app.my.handlers.ThrowableReportObserver
import app.my.handlers.UserInfoObserver
import app.common.isNotNullOrBlank
import app.core.AppSession
import app.viewmodel.fetch.FetchChildInfoBlock
import app.viewmodel.fetch.FetchReadResultBlock
import app.tracking.EventKey
import app.tracking.EventName
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * 我的
 *
 */
class MyFragment : RiseFragment() {

    /**
     * Injected by Koin on first use, so the first callback that touches it builds it.
     */
    private val viewModel: MyViewModel by inject()
    /**
     * Set only in getStateTargetView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentMyBinding

    override fun getStateTargetView(): View {
        binding = FragmentMyBinding.inflate(layoutInflater)
        // Lets LiveData used in binding expressions refresh the layout while this fragment is
        // active.
        binding.lifecycleOwner = this
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Errors are observed with viewLifecycleOwner, so reporting stops when the view is
        // destroyed.
        super.onActivityCreated(savedInstanceState)
        //绑定viewModel
        viewModel.errorObservable.observe(viewLifecycleOwner, ThrowableReportObserver.INSTANCE)
        //触发一次请求孩子详情信息
        loadChildInfo()
        //绑定事件监听器
        binding.clickUser = PersonInfoClickListener(this)

        // The child card gets a plain listener with its own tap blocking rather than a binding
        // variable.
        binding.viewChildInfo.setOnClickListener(ChildInfoClickListener(binding.viewChildInfo, 500, this))

        binding.clickAddChild = AddChildClickListener(this)
        binding.clickMyOrder = MyOrderClickListener(this)
        binding.clickSetting = SettingClickListener(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment shown again by hide/show does not get onResume, so the page load is tracked
        // here when it becomes visible.
        if (!hidden){
            val sensorsEventName = EventName.personalpage_loading.name
            val sensorsEventJson = JSONObject()
            try {
                SensorsDataAPI.sharedInstance().track(sensorsEventName, sensorsEventJson)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logger.t("埋点").d("个人中心_加载")
        }
    }
    /**
     * Opens ChildInfoActivity only when logged in and the session child has a non-blank nickname,
     * opens LoginActivity when logged out, and blocks taps on the card for 500 ms.
     */
    class ChildInfoClickListener(
        private val childInfoView: View,
        delay: Long,
        private val fragment: MyFragment
    ): View.OnClickListener {

        override fun onClick(view: View) {
            // Disabled before branching so repeated taps within 500 ms are ignored; the runnable
            // posted at the end turns it back on in every branch, even when the activity is null.
            childInfoView.isClickable = false
            fragment.activity?.let { activity ->
                if (AppSession.loggedIn){
                    // With no session child info or a blank nickname, nothing opens and no click
                    // is tracked.
                    AppSession.childInfo?.let { childInfo ->
                        childInfo.nickName?.let { nick ->
                            if (nick.isNotNullOrBlank()) {
                                if (AppSession.loggedIn) activity.startActivity(Intent(activity, ChildInfoActivity::class.java))
                                else {
                                    val intent = Intent(activity, LoginActivity::class.java)
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    intent.putExtra("intent_is_first_enter", false)
                                    intent.putExtra("intent_url", null as String?)
                                    activity.startActivity(intent)
                                }
                                val sensorsEventName = EventName.personalpage_click.name
                                val sensorsEventJson = JSONObject()
                                // The click is tracked with button_name set to the "我的孩子" label.
                                sensorsEventJson.put(EventKey.button_name.name, "我的孩子")
                                try {
                                    SensorsDataAPI.sharedInstance().track(sensorsEventName, sensorsEventJson)
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                                Logger.t("埋点").d("个人中心_点击 ---" + sensorsEventJson)
                            }
                        }
                    }
                }else{
                    // Logged out: opens the login screen with first-enter false and a null url
                    // extra.
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("intent_is_first_enter", false)
                    intent.putExtra("intent_url", null as String?)
                    activity.startActivity(intent)
                }
            }
            // The view is re-enabled after a fixed 500 ms.
            childInfoView.postDelayed(ClickableResetRunnable(childInfoView), 500)
        }

        class ClickableResetRunnable(
            private val childInfoView: View
        ): Runnable {
            override fun run() {
                childInfoView.isClickable = true
            }
        }

    }

    override fun onResume() {
        super.onResume()
        loadChildInfo()
        // Each resume builds a new liveData for read results, handled by ReadResultObserver.
        liveData(block = FetchReadResultBlock(viewModel))
            .observe(viewLifecycleOwner, ReadResultObserver(this))
        // 不在后台
        if (!isHidden){
            // Tracked only when not hidden, so a hidden tab does not count as a page load.
            val sensorsEventName = EventName.personalpage_loading.name
            val sensorsEventJson = JSONObject()
            try {
                SensorsDataAPI.sharedInstance().track(sensorsEventName, sensorsEventJson)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logger.t("埋点").d("个人中心_加载")
        }
    }

    override fun onStart() {
        super.onStart()
        // With no token or a null privacyPhone, the current text is kept.
        AppSession.tokenInfo?.privacyPhone()?.let { binding.userArrowText.text = it }
        showChildInfo(AppSession.childInfo)
    }

    /**
     * 更新 孩子信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateChildInfoEvent(event: UpdateChildInfoEvent) {
        // The event carries nothing used here; the view redraws from AppSession.childInfo.
        showChildInfo(AppSession.childInfo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutEvent(event: LoginStateEvent) {
        // Login triggers a fresh fetch; logout resets to the placeholder text, shows add-child and
        // the no-progress hint, and hides the child and study-time groups.
        if (event.isLogin) {
            loadChildInfo()
        } else {
            binding.userArrowText.text = getString(R.string.fragment_my_child_info_placeholder)
            binding.groupAddChild.visibility = View.VISIBLE
            binding.groupChildInfo.visibility = View.GONE
            binding.groupStudyTime.visibility = View.GONE
            binding.tvNoProgressHint.visibility = View.VISIBLE
        }
    }

    override fun shouldRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Each call attaches a new observer to viewLifecycleOwner, and UserInfoObserver gets this
     * fragment to write results back.
     */
    private fun loadChildInfo() {
        liveData(block = FetchChildInfoBlock(viewModel))
            .observe(viewLifecycleOwner, UserInfoObserver(this))
    }

    @SuppressLint("SetTextI18n")
    fun showChildInfo(info: UserChildInfo?) {
        // Null shows the add-child group; otherwise only the binding variable is set and group
        // visibility is left as it was.
        if (info == null) {
            binding.groupAddChild.visibility = View.VISIBLE
            binding.groupChildInfo.visibility = View.GONE
        } else {
            binding.childInfo = info
        }
    }

    companion object{
        private const val defaultCode = 0
    }
}
