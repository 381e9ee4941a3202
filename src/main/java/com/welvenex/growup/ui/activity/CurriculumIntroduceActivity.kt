/*
 * Shows a course introduction page and drives purchase, learning, sharing and analytics from it.
 * onCreate inflates the binding and reads the intent extras, and onPostCreate then uses them to
 * wire the toolbar, the list adapter and the error observer. Data is loaded through
 * CurriculumViewModel, both from onPostCreate and again from onRestart. The view model's current
 * curriculum is the shared state that decides the bottom buttons, the navigation targets, the
 * share link and the pay-result handling. Pay results arrive as EventBus events on the main
 * thread. Analytics events go to SensorsData, and shares go to WeChat as web-page messages.
 */
package com.welvenex.growup.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.net.toUri
import com.google.android.material.tabs.TabLayout
import com.welvenex.growup.R
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.CurriculumIntroduceBaseData
import com.welvenex.growup.data.DetailIntroduceTabLabel
import com.welvenex.growup.databinding.ActivityCurriculumIntroduceBinding
import com.welvenex.growup.event.PayStatusEvent
import com.welvenex.growup.ui.curriculum.CurriculumIntroduceAdapter
import com.welvenex.growup.ui.dialog.ShareDialog
import com.welvenex.growup.viewmodels.CurriculumViewModel
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.bindMultiState
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import app.common.AppUtils
import app.log.Logger
import app.core.AppSession
import app.core.DeepLinkRouter
import app.common.ToastUtils
import app.common.isNotNullOrBlank
import app.ui.listeners.CurriculumIntroduceBackListener
import app.ui.listeners.CurriculumIntroduceClickListener
import app.ui.listeners.CurriculumIntroduceNetworkObserver
import app.ui.listeners.CurriculumIntroduceObserver
import app.tracking.EventKey
import app.tracking.EventName
import app.tracking.TrackingSource
import com.welvenex.growup.widget.statepage.AutoStateInitializer
import com.welvenex.growup.widget.statepage.state.LoadingState
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

class CurriculumIntroduceActivity : RiseActivity() {

    /**
     * Assigned in onCreate; any access before that, including the first use of stateContainer,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityCurriculumIntroduceBinding
    @JvmField
    var curriculumId: String? = null
    /**
     * Comes from the "is_finish" extra; when true, onActionButtonClick only closes the page and
     * skips tracking and navigation.
     */
    var finishOnly: Boolean = false
    /**
     * While true, onIntroduceTabSelected still scrolls the outer layout but leaves the recycler
     * where it is.
     */
    var scrollSuppressed: Boolean = false
    @JvmField
    var shareThumbnail: Bitmap? = null

    val viewModel: CurriculumViewModel by inject()

    val shareDialog: ShareDialog by lazy { ShareDialog() }

    /**
     * Created on first access, which binds it to binding.rootView, so it must not be touched
     * before onCreate sets the binding. The callback reloads the current curriculumId and does
     * nothing when the id is null.
     */
    val stateContainer: MultiStateContainer by lazy {
        binding.rootView.bindMultiState {
            curriculumId?.let { id ->
                loadGoods(id)
            }
        }
    }

    val introduceItems: MutableList<CurriculumIntroduceBaseData> = ArrayList()
    val baseDataItems: MutableList<CurriculumIntroduceBaseData> = ArrayList()
    /**
     * Indexed directly by tab position in onIntroduceTabSelected, so it needs an entry for every
     * tab the TabLayout shows.
     */
    val tabLabels: MutableList<DetailIntroduceTabLabel> = ArrayList()

    /** Loads the introduce data for the given goods id. */
    fun loadGoods(goodsId: String) {
        // The LiveData is observed with this activity as lifecycle owner, so updates stop when the
        // page is destroyed.
        viewModel.fetchCurriculumIntroduce(goodsId).observe(this, CurriculumIntroduceObserver(this, goodsId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityCurriculumIntroduceBinding.inflate(layoutInflater).apply {
            binding = this
            setContentView(root)
        }

        // Both extras are read here, before onPostCreate checks the id; a missing id yields null
        // and a missing flag yields false.
        curriculumId = intent.getStringExtra("curriculum_id")
        finishOnly = intent.getBooleanExtra("is_finish", false)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        binding.setTitle("课程介绍")
        binding.setBackClick(CurriculumIntroduceBackListener(this))
        binding.setRightImage(R.drawable.ic_share)
        binding.setRightImageClick(CurriculumIntroduceClickListener(this))

        // The toolbar is already set up, but without an id there is nothing to load, so the page
        // closes before the adapter and observers are created.
        if (curriculumId.isNullOrEmpty()) {
            finish()
            return
        }

        val introduceAdapter = CurriculumIntroduceAdapter(introduceItems)
        // Opens a mini program only when the tapped item has a non-blank yzGh; otherwise the tap
        // is just logged.
        introduceAdapter.studiesClickListener = { studies ->
            val studiesId = studies.id ?: ""
            val yzGh = studies.yzGh
            val yzAppInfo = studies.yzAppInfo
            Logger.info("studiesId=$studiesId")
            if (yzGh.isNotNullOrBlank()) {
                // A null yzAppInfo becomes an empty string before the link is built.
                val anchorLink = DeepLinkRouter.INSTANCE.buildMiniProgramLink(yzGh ?: "gh_placeholder", yzAppInfo ?: "")
                DeepLinkRouter.INSTANCE.handleDeepLink(anchorLink, "", null)

                Logger.tag("跳转小程序").write(Log.DEBUG, null, anchorLink)
            }
        }
        binding.recyclerView.adapter = introduceAdapter

        viewModel.errorMessages.observe(this, CurriculumIntroduceNetworkObserver(this))
        // The loading state is shown before the first request, and accessing stateContainer here
        // also triggers its lazy binding.
        stateContainer.show(LoadingState::class.java, true, AutoStateInitializer)

        curriculumId?.let { id ->
            loadGoods(id)
        }
    }

    /**
     * Reloads when the user comes back to this page, so a purchase made elsewhere is reflected in
     * the buttons.
     */
    override fun onRestart() {
        super.onRestart()
        curriculumId?.let { id ->
            loadGoods(id)
        }
    }

    /**
     * Picks the bottom buttons from three pay states. When isPay() is false and drawStatus is
     * exactly 0, tvGoToLearn shows the free text, enabled and unselected. When isPay() is false
     * with any other drawStatus, or when isPaySuccess() is true, lowerNum above 0 gives an
     * enabled, selected follow button, and 0 gives a disabled doing button. In the remaining
     * state, lowerNum 3 shows the try and apply buttons with the enroll text, while lowerNum 0
     * shows only tvGoToLearn with the enroll text.
     */
    fun updateActionButtons(curriculum: Curriculum) {
        if (!curriculum.isPay()) {
            binding.tvTryToLearn.visibility = View.GONE
            binding.tvApply.visibility = View.GONE
            binding.tvGoToLearn.visibility = View.VISIBLE
            if (curriculum.drawStatus == null || curriculum.drawStatus != 0) {
                // A null lowerNum counts as 0, so it lands in the disabled branch.
                val sumCnt: Int = curriculum.lowerNum ?: 0
                if (sumCnt > 0) {
                    binding.tvGoToLearn.text = getString(R.string.string_curriculum_follow)
                    binding.tvGoToLearn.isEnabled = true
                    binding.tvGoToLearn.isSelected = true
                } else {
                    binding.tvGoToLearn.text = getString(R.string.string_curriculum_doing)
                    binding.tvGoToLearn.isEnabled = false
                }
            } else {
                binding.tvGoToLearn.isSelected = false
                binding.tvGoToLearn.isEnabled = true
                binding.tvGoToLearn.text = getString(R.string.string_curriculum_free)
            }
        } else if (curriculum.isPaySuccess()) {
            binding.tvTryToLearn.visibility = View.GONE
            binding.tvApply.visibility = View.GONE
            binding.tvGoToLearn.visibility = View.VISIBLE

            val sumCnt: Int = curriculum.lowerNum ?: 0
            if (sumCnt > 0) {
                binding.tvGoToLearn.isSelected = true
                binding.tvGoToLearn.isEnabled = true
                binding.tvGoToLearn.text = getString(R.string.string_curriculum_follow)
            } else {
                binding.tvGoToLearn.text = getString(R.string.string_curriculum_doing)
                binding.tvGoToLearn.isEnabled = false
            }
        } else {
            // Unlike the branches above, this one leaves tvGoToLearn's enabled and selected state
            // unchanged.
            val sumCnt: Int = curriculum.lowerNum ?: 0
            if (sumCnt > 0) {
                binding.tvGoToLearn.visibility = View.GONE
                binding.tvTryToLearn.visibility = View.VISIBLE
                binding.tvApply.visibility = View.VISIBLE
                binding.tvApply.text = getString(R.string.string_curriculum_enroll)
            } else {
                binding.tvTryToLearn.visibility = View.GONE
                binding.tvApply.visibility = View.GONE
                binding.tvGoToLearn.visibility = View.VISIBLE
                binding.tvGoToLearn.text = getString(R.string.string_curriculum_enroll)
            }
        }
    }

    /**
     * 付款与否的按钮点击监听
     */
    fun onActionButtonClick() {
        if (finishOnly) {
            finish()
            return
        }

        // Sets the process-wide source before leaving the page; trackButtonClick reads it and adds
        // the source key only when it is non-null.
        TrackingSource.source = "App课程介绍页"
        // A parent course opens CurriculumDetailActivity and any other course opens
        // CurriculumLearnActivity. If the curriculum is still null, the check is false and the
        // learn route is taken. Either route sends a logged-out user to LoginActivity instead.
        if (viewModel.curriculum.value?.isParentCurriculum() == true) {
            val saleGoodsId = curriculumId
            Logger.info("saleGoodsId=$saleGoodsId")
            if (AppSession.loggedIn) {
                val intent = Intent(this@CurriculumIntroduceActivity, CurriculumDetailActivity::class.java)
                // CLEAR_TOP reuses an existing instance of the target further down the task
                // instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("curriculum_id", saleGoodsId)
                startActivity(intent)
            } else {
                val intent = Intent(this@CurriculumIntroduceActivity, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("intent_is_first_enter", false)
                intent.putExtra("intent_url", null as String?)
                startActivity(intent)
            }
        } else {
            val saleGoodsId = curriculumId
            Logger.info("saleGoodsId=$saleGoodsId")
            if (AppSession.loggedIn) {
                val intent = Intent(this@CurriculumIntroduceActivity, CurriculumLearnActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("curriculum_id", saleGoodsId)
                startActivity(intent)
            } else {
                val intent = Intent(this@CurriculumIntroduceActivity, LoginActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("intent_is_first_enter", false)
                intent.putExtra("intent_url", null as String?)
                startActivity(intent)
            }
        }
    }

    @Suppress("DEPRECATION")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResultEvent(event: PayStatusEvent) {
        // Only a successful WeChat response changes anything, and it also needs a loaded
        // curriculum. The curriculum is marked paid locally, the buttons are redrawn, the success
        // event is tracked, and the user goes to PaySuccessActivity or, if logged out, to
        // LoginActivity.
        if (event.baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            viewModel.curriculum.value?.also { curriculum ->
                curriculum.setPaySuccess()
                updateActionButtons(curriculum)
                val title = curriculum.lessonName

                val typeTag = curriculum.tagToString()
                val productNumber = curriculum.saleGoodsId

                //埋点 领取成功
                trackViewReceiveSuccess(title, typeTag, productNumber)

                val curriculumName = curriculum.lessonName
                // PaySuccessActivity receives the inverse of isParentCurriculum(), so a parent
                // course is sent as false.
                val isChildCurriculum = !curriculum.isParentCurriculum()
                val curriculumId = curriculum.saleGoodsId
                val curriculumPrice = curriculum.salePrice

                if (AppSession.loggedIn) {
                    val intent = Intent(this, PaySuccessActivity::class.java)
                    intent.putExtra("intent_curriculum_name", curriculumName)
                    intent.putExtra("intent_is_child_curriculum", isChildCurriculum)
                    intent.putExtra("intent_curriculum_id", curriculumId)
                    intent.putExtra("intent_curriculum_price", curriculumPrice)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("intent_is_first_enter", false)
                    intent.putExtra("intent_url", null as String?)
                    startActivity(intent)
                }
            }
        }
    }

    override fun isEventBusEnabled() = true

    /**
     * The event name is set inside apply so it is ready before track runs. Only the track call is
     * guarded, and a JSONException there is printed and not rethrown.
     */
    private fun trackViewReceiveSuccess(
        title: String?,
        tagToString: String,
        productNumber: String?
    ) {
        val tagName = tagToString
        var eventName = ""
        JSONObject().apply {
            put(EventKey.course_name.name, title)
            put(EventKey.tag_name.name, tagName)
            put(EventKey.product_number.name, productNumber)

            eventName = EventName.VideoCourse_receivesuccess.name
        }.also {
            try {
                SensorsDataAPI.sharedInstance().track(eventName, it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Logger.tag("埋点").log("精品课_领取成功 ---$it")
        }
    }

    /**
     * Records a button tap on the introduction page. The course type is a fixed label chosen from
     * isParentCurriculum(), and a null lesson name is sent as an empty string.
     */
    fun trackButtonClick(curriculum: Curriculum, buttonName: String) {
        JSONObject().apply {
            put(EventKey.course_name.name, curriculum.lessonName ?: "")
            put(EventKey.course_type.name, if (curriculum.isParentCurriculum()) "家长课程" else "孩子课程")
            TrackingSource.source?.let { put(EventKey.source.name, it) }
            put(EventKey.tag_name.name, curriculum.tagToString())
            put(EventKey.button_name.name, buttonName)
        }.let {
            val eventName = EventName.VideoCourse_introductionlclick.name
            try {
                SensorsDataAPI.sharedInstance().track(eventName, it)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

            Logger.tag("埋点").log("精品课_课程介绍页点击 ---$it")
        }
    }

    fun onIntroduceTabSelected(tab: TabLayout.Tab) {
        // The outer layout first scrolls down by the content view's measured height, so the
        // recycler area is brought into view before it is positioned.
        binding.scrollLayout.run { scrollTo(0, contentView.measuredHeight) }

        tab.position.also { tabIndex ->
            if (!scrollSuppressed) {
                // The label's position picks the recycler item that is scrolled to the top; for
                // example, a tab whose label holds 5 brings item 5 to the top. When the label's
                // position is null, the recycler does not move.
                tabLabels[tabIndex].position?.also { position ->
                    AppUtils.scrollToPositionTop(binding.rcvIntroduce, position.toInt())
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    fun shareToWeChat(flags: Int) {
        WXWebpageObject().also { webpage ->
            webpage.webpageUrl = "https://share.example/classIntroduce".toUri().buildUpon().apply {
                appendQueryParameter("shareSource", "app")
                appendQueryParameter("id", curriculumId)
                appendQueryParameter("channelId", "600153")
                // When the curriculum has not loaded yet, the comparison is false and the child
                // value is used.
                appendQueryParameter("merId", if (viewModel.curriculum.value?.isParentCurriculum() == true) "1008" else "1101")
            }.toString()
        }.let { webpage ->
            WXMediaMessage(webpage).also { message ->
                message.title = viewModel.curriculum.value?.lessonName
                message.description = getString(R.string.string_course_example)

                // Fall back to the default course picture, then to an empty 1x1 bitmap
                val thumb = shareThumbnail ?: ContextCompat.getDrawable(this, R.drawable.pic_course_avatar)?.toBitmap().let {
                    it ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                }

                // Scales to 150 pixels wide and keeps the aspect ratio with integer math: 600x400
                // becomes 150x100, and the 1x1 fallback becomes 150x150.
                val scaledBitmap = Bitmap.createScaledBitmap(thumb, 150, thumb.height * 150 / thumb.width, true)
                message.thumbData = AppUtils.bitmapToByteArray(scaledBitmap, 0x8000)
            }
        }.also { message ->
            SendMessageToWX.Req().also { req ->
                req.transaction = "webpage" + System.currentTimeMillis()
                req.message = message
                req.scene = flags
            }.also { req ->
                ToastUtils.wxApi?.sendReq(req)
            }
        }
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
