/*
 * Shows the lesson list of one curriculum, identified by the "curriculum_id" extra, and sends taps
 * on it to the landscape player, the purchase screen or login. onPostCreate wires the binding and
 * starts the detail fetch through CurriculumViewModel. The lessons, lessonVos and counter fields
 * are shared with the event-bus handlers, which read them by the position each event carries.
 * Completion and progress events from playback are reported through the view model, and a
 * completion that leaves no unwatched lesson opens the learning report and closes this screen. A
 * successful WeChat payment reloads the curriculum and opens the pay-success screen, and
 * shareToWeChat builds a web-page share message for the WeChat SDK.
 */
package com.welvenex.growup.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import com.welvenex.growup.R
import com.welvenex.growup.data.CurriculumLearn
import com.welvenex.growup.data.CurriculumLessonVo
import com.welvenex.growup.databinding.ActivityCurriculumLearnBinding
import com.welvenex.growup.event.CurriculumLearnCompleteEvent
import com.welvenex.growup.event.CurriculumLearnSaveProgressEvent
import com.welvenex.growup.event.PayStatusEvent
import com.welvenex.growup.ui.curriculum.CurriculumLearnLessonAdapter
import com.welvenex.growup.ui.dialog.ShareDialog
import com.welvenex.growup.viewmodels.CurriculumViewModel
import com.welvenex.growup.widget.ScrollLinearLayoutManager
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import app.common.AppUtils
import com.welvenex.growup.widget.statepage.bindMultiState
import app.log.Logger
import app.core.AppSession
import app.common.ToastUtils
import app.ui.listeners.CertificateClickListener
import app.ui.listeners.CurriculumIntroduceClickListener2
import app.ui.listeners.CurriculumLearnBackClickListener
import app.ui.listeners.CurriculumLearnErrorObserver
import app.ui.listeners.CurriculumLearnObserver
import app.ui.listeners.CurriculumPlayFinishObserver
import app.ui.listeners.CurriculumShareClickListener
import app.ui.listeners.PlaybackLogObserver
import app.tracking.EventKey
import app.tracking.EventName
import app.tracking.TrackingSource
import com.welvenex.growup.widget.statepage.AutoStateInitializer
import com.welvenex.growup.widget.statepage.state.LoadingState
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 课程学习页面
 */
class CurriculumLearnActivity : RiseActivity() {

    /**
     * ViewModel
     */
    val viewModel: CurriculumViewModel by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        CurriculumViewModelInitializer(this, null, null)
    )

    /**
     * 绑定视图
     */
    lateinit var binding: ActivityCurriculumLearnBinding

    /**
     * 分享弹窗
     */
    val shareDialog: ShareDialog by lazy { ShareDialog() }

    /**
     * 提示状态容器
     */
    val stateContainer: MultiStateContainer by lazy {
        // Built on first access, which happens in onPostCreate, so binding is already inflated by
        // then; the retry listener is given this activity.
        binding.rootView.bindMultiState(StateRetryListener(this))
    }

    /**
     * 课时列表
     */
    @JvmField
    val lessons: MutableList<CurriculumLearn> = mutableListOf()

    /**
     * 课时信息集合
     */
    @JvmField
    val lessonVos: ArrayList<CurriculumLessonVo> = arrayListOf()

    /**
     * 适配器
     */
    @JvmField
    val adapter = CurriculumLearnLessonAdapter(lessons).apply {
        // For a paid curriculum only position 0 opens directly: with isNeedPay() true, a tap on
        // position 0 starts learning and a tap on position 2 goes to purchase or login; while
        // binding.curriculum is still null, a tap opens nothing but is still tracked below.
        itemClickListener = { position, _ ->
            if (binding.curriculum?.isNeedPay() == true && position > 0) {
                // 需付费且非首个课时
                TrackingSource.source = "App课时售卖列表"

                // 跳转购买页面
                val curriculumId = curriculumId ?: ""
                // True only when the loaded curriculum reports isParentCurriculum() false; a
                // curriculum that has not loaded yet gives false.
                val isChildCurriculum = viewModel.curriculum.value?.isParentCurriculum() == false
                // Every navigation in this class uses the same login gate: logged-out users go to
                // LoginActivity instead, with the same three extras each time.
                if (AppSession.loggedIn) {
                    // 用户已登录
                    val intent = Intent(this@CurriculumLearnActivity, CurriculumPayActivity::class.java).apply {
                        putExtra("intent_curriculum_id", curriculumId)
                        putExtra("intent_is_child_curriculum", isChildCurriculum)
                    }
                    startActivity(intent)
                } else {
                    // 用户未登录
                    val intent = Intent(this@CurriculumLearnActivity, LoginActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("intent_is_first_enter", false)
                        putExtra("intent_url", null as String?)
                    }
                    startActivity(intent)
                }
            } else {
                // 可直接学习
                binding.curriculum?.let {
                    if (AppSession.loggedIn) {
                        // 用户已登录
                        val intent = Intent(
                            this@CurriculumLearnActivity,
                            CurriculumLandscapeLearnActivity::class.java
                        ).apply {
                            // The position is the adapter position, so it indexes the same
                            // ordering as lessons; the whole curriculum object goes along with it.
                            putExtra("intent_lesson_index", position)
                            putExtra("intent_lesson_list_data", it)
                        }
                        startActivity(intent)
                    } else {
                        // 用户未登录
                        val intent = Intent(this@CurriculumLearnActivity, LoginActivity::class.java).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            putExtra("intent_is_first_enter", false)
                            putExtra("intent_url", null as String?)
                        }
                        startActivity(intent)
                    }
                }
            }

            val name = binding.curriculum?.lessonName
            val jsonObject = JSONObject()
            name?.let {
                // Keys come from the enum constant names via .name; source is added only when
                // TrackingSource.source is set, as the purchase branch above does just before.
                jsonObject.put(EventKey.course_name.name, it)
            }
            TrackingSource.source?.let {
                jsonObject.put(EventKey.source.name, it)
            }
            jsonObject.put(EventKey.button_name.name, "课时点击")
            try {
                // The click is tracked after navigation starts, for both branches and for taps
                // that opened nothing.
                SensorsDataAPI.sharedInstance().track(EventName.VideoCourse_scheduleclick.name, jsonObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logger.tag("埋点").info("精品课_课时列表点击 ---$jsonObject")
        }
    }

    /**
     * 布局管理器
     */
    val layoutManager = ScrollLinearLayoutManager(this)

    /**
     * 未观看的课时数量
     */
    @JvmField
    var unwatchedCount = DEFAULT_VALUE

    /**
     * 为 true 时，课时完成事件只更新课时状态并上报，不更新列表与学习进度
     */
    @JvmField
    var ready = true

    /**
     * 课程ID
     */
    @JvmField
    var curriculumId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurriculumLearnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Without a non-empty id the screen finishes at once; an activity finished inside onCreate
        // skips onStart and onPostCreate under the platform lifecycle, so no binding setup or
        // fetch runs.
        curriculumId = intent.getStringExtra("curriculum_id")
        if (curriculumId.isNullOrEmpty()) {
            finish()
        }
    }

    /**
     * 发布者发布消息，订阅者收到消息后，在主线程中执行定义的方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnCompleteEvent(event: CurriculumLearnCompleteEvent) {
        // 播放完成，更新状态
        val curriculumLessonVo = lessonVos[event.currentPosition]
        // Precondition: event.currentPosition must be a valid index into lessonVos, or this
        // throws. The lessonVos entry gets status 300 before the ready check, so it is updated on
        // every event, while the lessons entry below changes only when ready is false.
        curriculumLessonVo.watchStatus = 300
        // 课程完播埋点
        lifecycleScope.launchWhenCreated(block = {
            val curriculumLearn = binding.curriculum
            val moduleName = curriculumLearn?.lessonName ?: ""
            val tagName = curriculumLearn?.tagToString() ?: ""
            val courseName = curriculumLessonVo?.lessonName ?: ""
            var jsonObj = JSONObject()
            jsonObj.put(EventKey.course_name.name, moduleName)
            jsonObj.put(EventKey.tag_name.name, tagName)
            jsonObj.put(EventKey.unit_name.name, courseName)
            try {
                // After tracking, the finish-lesson request is sent; when a value is null, the
                // ?.toString() arguments become the text "null" while the ?: arguments become
                // empty strings, and the singleton CurriculumPlayFinishObserver is attached with
                // observeForever, so it is not bound to this activity's lifecycle.
                SensorsDataAPI.sharedInstance().track(EventName.VideoCourse_lessonperiodfinished.name, jsonObj)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logger.tag("埋点").info("精品课_课时完成 ---$jsonObj")
            viewModel.fetchFinishLesson(
                curriculumLessonVo?.curriculumLessonId ?: "",
                "5",
                curriculumLessonVo?.timeLength.toString(),
                curriculumLearn?.merchantId ?: "",
                curriculumLearn?.saleGoodsId ?: "",
                curriculumLearn?.drawId ?: "",
                curriculumLearn?.lowerNum.toString(),
                curriculumLearn?.orderId ?: ""
            ).observeForever(CurriculumPlayFinishObserver.INSTANCE)
        })

        // The tracking and the finish-lesson request are already launched, so returning here skips
        // only the local list, counter and navigation updates.
        if (ready) {
            return
        }

        // The same position must also index lessons; an entry that is not a CurriculumLessonVo
        // leaves unwatchedCount unchanged but still counts toward studiedCount below.
        val learn = lessons[event.currentPosition]
        if (learn is CurriculumLessonVo) {
            learn.watchStatus = 300
            // notifyDataSetChanged redraws the whole list so the changed status shows.
            unwatchedCount--

            adapter.notifyDataSetChanged()
        }

        // studiedCount is a binding variable, so the layout sees the new count; watchFinishNum is
        // copied from it to keep the curriculum object in step.
        binding.studiedCount += 1

        binding.curriculum?.watchFinishNum = binding.studiedCount

        // Example: with unwatchedCount at 1 when the last unwatched lesson finishes, it drops to 0
        // and the report opens; a count that has gone below zero never matches this check.
        if (unwatchedCount == 0) {
            val curriculumId = curriculumId
            // 所有章节全部播放完成
            if (AppSession.loggedIn) {
                // 用户已登录
                val intent = Intent(this, CurriculumLearningReportActivity::class.java).apply {
                    putExtra("curriculum_id", curriculumId)
                }

                startActivity(intent)
            } else {
                // 用户未登录
                val intent = Intent(this, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("intent_is_first_enter", false)
                    putExtra("intent_url", null as String?)
                }

                startActivity(intent)
            }

            // Runs after either branch, so this screen closes whether the report or the login
            // screen opened.
            this.finish()
        }
    }

    /**
     * 收到播放进展的进度更新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLearnSaveProgressEvent(event: CurriculumLearnSaveProgressEvent) {
        lifecycleScope.launch {
            // 上报播放进度
            val curriculumLearn = binding.curriculum
            // Read inside the coroutine, so the position must still be valid in lessonVos when the
            // block runs; the request carries the lesson's timeLength and watchTimeLength, and
            // PlaybackLogObserver is attached with observeForever.
            val curriculumLessonVo = lessonVos[event.currentPosition]
            viewModel.fetchSaveLessonProgress(
                curriculumLessonVo?.curriculumLessonId ?: "",
                "5",
                curriculumLessonVo?.timeLength.toString(),
                curriculumLearn?.merchantId ?: "",
                curriculumLearn?.orderId ?: "",
                curriculumLearn?.saleGoodsId ?: "",
                curriculumLessonVo?.watchTimeLength.toString(),
                curriculumLearn?.drawId ?: "",
                curriculumLearn?.lowerNum.toString()
            ).observeForever(PlaybackLogObserver.INSTANCE)
        }
    }

    /**
     * 微信支付结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayStatusEvent) {
        // Any other error code is ignored.
        if (event.baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Reloads the details so the list reflects the purchase; the values read next come
            // from binding.curriculum as it stands at this moment.
            loadCurriculum()

            val curriculumName = binding.curriculum?.lessonName
            val curriculumId = binding.curriculum?.saleGoodsId
            val curriculumPrice = binding.curriculum?.salePrice
            // Despite its name, this value is true only when isParentCurriculum() returns false,
            // and it is sent under the child-curriculum key, like the value built in the item
            // click handler.
            val isParentCurriculum = binding.curriculum?.isParentCurriculum() == false
            if (AppSession.loggedIn) {
                // 用户已登录
                val intent = Intent(this, PaySuccessActivity::class.java).apply {
                    putExtra("intent_curriculum_name", curriculumName)
                    putExtra("intent_is_child_curriculum", isParentCurriculum)
                    // The pay-success screen gets saleGoodsId as its curriculum id, not the
                    // curriculumId extra this screen was opened with.
                    putExtra("intent_curriculum_id", curriculumId)
                    putExtra("intent_curriculum_price", curriculumPrice)
                }

                startActivity(intent)
            } else {
                // 用户未登录
                val intent = Intent(this, LoginActivity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    putExtra("intent_is_first_enter", false)
                    putExtra("intent_url", null as String?)
                }

                startActivity(intent)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Accessing stateContainer creates it here and shows the loading state before the detail
        // fetch starts.
        stateContainer.show(LoadingState::class.java, true, AutoStateInitializer)

        binding.apply {
            title = "轻课学习"
            // Click handlers are listener objects holding this activity; the certificate handler
            // also receives the binding.
            backClick = CurriculumLearnBackClickListener(this@CurriculumLearnActivity)
            progress = R.drawable.line_bg
            rightImageClick = CurriculumShareClickListener(this@CurriculumLearnActivity)
            rcvLesson.adapter = adapter
            rcvLesson.layoutManager = layoutManager
            certificateClick = CertificateClickListener(binding, this@CurriculumLearnActivity)
            introductionClick = CurriculumIntroduceClickListener2(this@CurriculumLearnActivity)
        }

        // Registered with this activity as lifecycle owner, so it stops receiving errors when the
        // activity is destroyed.
        viewModel.errorMessages.observe(this, CurriculumLearnErrorObserver(this))
        // First load; onPayResultEvent calls this again after a payment.
        loadCurriculum()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * 加载课程详情
     */
    fun loadCurriculum() {
        // Does nothing when no id is set; otherwise each call registers a new
        // CurriculumLearnObserver on the LiveData returned for that fetch, bound to this
        // activity's lifecycle.
        val curriculumId = this.curriculumId ?: return
        viewModel.fetchCurriculumDetail(curriculumId).observe(this, CurriculumLearnObserver(this))
    }

    /**
     * DEFAULT_VALUE is the starting value of unwatchedCount.
     */
    companion object {
        /**
         * 初始化值
         */
        const val DEFAULT_VALUE = 0

        /**
         * 调起微信分享
         */
        @JvmStatic
        fun shareToWeChat(activity: CurriculumLearnActivity, scene: Int) {
            val webPageObject = WXWebpageObject().apply {
                // The share link carries shareSource=app, this screen's curriculumId as id, and
                // fixed channelId and merId values.
                val builder = Uri.parse("https://course-share.example/classIntroduce").buildUpon()
                builder.appendQueryParameter("shareSource", "app")
                builder.appendQueryParameter("id", activity.curriculumId)
                builder.appendQueryParameter("channelId", "600153")
                builder.appendQueryParameter("merId", "1101")
                webpageUrl = builder.toString()
            }

            val msg = WXMediaMessage(webPageObject).apply {
                // Title comes from the view model's loaded curriculum and is null before the
                // detail fetch returns.
                title = activity.viewModel.curriculum.value?.lessonName
                description = activity.getString(R.string.wx_mini_program_desc)

                // 封面按 150 宽度等比缩放后作为缩略图
                val bitmap = activity.binding.ivCurriculumCover.drawable.toBitmap()
                // Keeps the cover's aspect ratio at width 150 with an integer height: a 600x400
                // cover gives 150x100, and a 1000x333 cover gives 150x49 because 49950 / 1000
                // truncates. The cover image view must already hold a drawable.
                val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 150, bitmap.height * 150 / bitmap.width, true)
                // Passed to AppUtils.bitmapToByteArray with 32 * 1024 = 32768 as its second
                // argument.
                thumbData = AppUtils.bitmapToByteArray(scaledBitmap, 32 * 1024)
            }

            val sendMessageRequest = SendMessageToWX.Req().apply {
                // Each request gets a tag of "webpage" followed by the current time in
                // milliseconds, so two shares differ unless sent in the same millisecond.
                transaction = "webpage" + System.currentTimeMillis()
                message = msg
                // this.scene is needed because the parameter named scene shadows the request's
                // property inside apply; when ToastUtils.wxApi is null, the request is not sent.
                this.scene = scene
            }

            // 通过微信api通知微信发起调用
            ToastUtils.wxApi?.sendReq(sendMessageRequest)
        }
    }
}
