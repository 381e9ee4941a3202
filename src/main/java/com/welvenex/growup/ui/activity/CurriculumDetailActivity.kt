/*
 * Shows one curriculum's detail screen. It loads the curriculum by the id from the intent, lists
 * its lessons and plays the chosen lesson in an embedded video player, and it can share the
 * curriculum page to WeChat. onCreate must run first: it inflates the binding and reads the id.
 * onPostCreate then wires the listeners, builds the player controls, shows the loading state and
 * starts the fetch. A lesson tap goes through the adapter callback, which moves the selection and
 * calls playLesson. The player follows pause and resume, and onDestroy reports progress before
 * releasing it.
 */
package com.welvenex.growup.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import com.welvenex.growup.widget.statepage.bindMultiState
import app.common.AppUtils
import app.log.Logger
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewManager
import com.welvenex.growup.R
import com.welvenex.growup.data.CurriculumLessonVo
import com.welvenex.growup.databinding.ActivityCurriculumDetailBinding
import com.welvenex.growup.databinding.ItemCurriculumDetailLessonBinding
import app.tracking.EventKey
import app.tracking.EventName
import app.tracking.TrackingSource
import com.welvenex.growup.ui.dialog.ShareDialog
import app.ui.listeners.CurriculumDetailCloseListener
import app.ui.listeners.CurriculumDetailErrorObserver
import app.ui.listeners.CurriculumDetailPlayClick
import app.ui.listeners.CurriculumDetailResponseObserver
import app.ui.listeners.CurriculumDetailUpdater
import app.ui.listeners.CurriculumPlayStateListener
import app.ui.listeners.CurriculumProgressCallback
import app.ui.listeners.CurriculumScheduleClickListener
import app.ui.listeners.LessonItemClick
import app.ui.listeners.ShareDialogClickListener3
import com.welvenex.growup.viewmodels.CurriculumViewModel
import app.common.ToastUtils
import com.welvenex.growup.widget.statepage.AutoStateInitializer
import com.welvenex.growup.widget.statepage.MultiStateContainer
import com.welvenex.growup.widget.statepage.state.LoadingState
import com.welvenex.growup.widget.video.VideoCompleteView
import com.welvenex.growup.widget.video.VideoController
import com.welvenex.growup.widget.video.VideoErrorView
import com.welvenex.growup.widget.video.VideoGestureView
import com.welvenex.growup.widget.video.VideoPrepareView
import com.welvenex.growup.widget.video.VideoTitleView
import com.welvenex.growup.widget.video.VideoVodControlView
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

class CurriculumDetailActivity : RiseActivity() {
    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * The view model comes from Koin injection, and its errorMessages and curriculum LiveData
     * drive this screen.
     */
    val viewModel: CurriculumViewModel by inject()
    @JvmField
    var curriculumId: String? = null

    /**
     * Lazy so the first access happens after onCreate has set binding; touching it earlier would
     * throw on the lateinit. The lambda given to bindMultiState calls observeCurriculum again,
     * which re-runs the fetch.
     */
    val stateContainer: MultiStateContainer by lazy {
        binding.rootView.bindMultiState {
            observeCurriculum()
        }
    }

    val shareDialog: ShareDialog by lazy {
        ShareDialog()
    }

    lateinit var binding: ActivityCurriculumDetailBinding

    @JvmField
    val lessonAdapter: LessonAdapter
    @JvmField
    var videoController: VideoController? = null
    @JvmField
    var videoPrepareView: VideoPrepareView? = null
    var videoTitleView: VideoTitleView? = null

    /**
     * Holds the adapter position of the last tapped lesson; onDestroy uses it to pick the unit
     * name for tracking.
     */
    @JvmField
    var lessonPosition : Int = 0

    @JvmField
    var playProgress: Int = 0
    @JvmField
    var firstLoad = true

    @JvmField
    var cachedThumb: Bitmap? = null
    @JvmField
    var currentLesson: CurriculumLessonVo? = null
    @JvmField
    var pendingIndex = 0

    /**
     * The adapter gets this same list instance, so changes to it show in the chapter list once the
     * adapter is notified.
     */
    @JvmField
    val lessons = arrayListOf<CurriculumLessonVo>()

    init {
        lessonAdapter = LessonAdapter(lessons).apply {
            // Declared here, but it only runs on a tap, after onPostCreate, so binding is
            // initialized by then.
            itemClickListener = { position, item ->
                lessonPosition = position
                // Clicking the lesson that is already playing keeps it going instead of restarting it
                if (currentLesson == item && binding.videoView.isPlaying) {
                    binding.videoView.resume()
                } else {
                    // selectedLesson and notifyDataSetChanged belong to the adapter; rebinding
                    // every row clears the old highlight as well as setting the new one.
                    selectedLesson = item
                    notifyDataSetChanged()
                    playLesson(item)
                    currentLesson = item
                }
                val courseName = binding.curriculum?.lessonName
                val event1 = JSONObject()
                courseName?.let { event1.put(EventKey.course_name.name, it) }
                TrackingSource.source?.let { event1.put(EventKey.source.name, it) }
                event1.put(EventKey.button_name.name, "课时点击")
                try {
                    SensorsDataAPI.sharedInstance().track(EventName.ParentVideoCourse_scheduleclick.name, event1)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Logger.tag("埋点").log("家长课_课时列表点击 ---${event1}")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCurriculumDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // finish() only schedules closing, so onPostCreate still runs; observeCurriculum's null
        // check then skips the fetch when the extra is missing.
        curriculumId = intent.getStringExtra("curriculum_id")

        if(curriculumId.isNullOrEmpty()) {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.apply {
            lifecycleOwner = this@CurriculumDetailActivity
            title = "课程详情"
            backClick = CurriculumDetailCloseListener(this@CurriculumDetailActivity)
            displayMode = R.drawable.ic_more_horizontal_white_24dp
            rightImageClick = ShareDialogClickListener3(this@CurriculumDetailActivity)
            highlightsClick =  CurriculumScheduleClickListener(this@CurriculumDetailActivity)
            continueLearnClick = CurriculumDetailPlayClick(this@CurriculumDetailActivity)

            chapterList.adapter = lessonAdapter

            videoController = VideoController(this@CurriculumDetailActivity)
            // This sets playback on mobile data on the shared player manager, so it applies beyond
            // this screen's view.
            VideoViewManager.instance().setPlayOnMobileNetwork(true)

            videoPrepareView = VideoPrepareView(this@CurriculumDetailActivity).apply {
                setPlayClickCallback(CurriculumDetailUpdater(this@CurriculumDetailActivity))
            }
            // The prepare and title views are kept in fields so playLesson can update the
            // thumbnail and title per lesson; videoPrepareView was assigned just above, so the !!
            // holds here.
            videoController?.addControlComponent(
                VideoCompleteView(this@CurriculumDetailActivity),
                VideoErrorView(this@CurriculumDetailActivity),
                videoPrepareView!!,
                VideoTitleView(this@CurriculumDetailActivity).apply {
                    videoTitleView = this
                }
            )
            videoController?.addControlComponent(VideoVodControlView(this@CurriculumDetailActivity))
            videoController?.addControlComponent(VideoGestureView(this@CurriculumDetailActivity))
            // The factory and controller must be set before any start() call in playLesson.
            videoView.setPlayerFactory(AndroidMediaPlayerFactory.create())
            videoView.setVideoController(videoController)

            videoController?.setProgressListener(CurriculumProgressCallback(this@CurriculumDetailActivity,binding))

            videoView.addOnStateChangeListener(CurriculumPlayStateListener(this@CurriculumDetailActivity,binding))
        }


        // One shared observer instance handles error messages for this screen.
        viewModel.errorMessages.observe(this,CurriculumDetailErrorObserver.instance)

        // The loading state shows until the response observer, given this activity, changes it.
        stateContainer.show(LoadingState::class.java, true, AutoStateInitializer)

        observeCurriculum()
    }

    /**
     * Pause and resume are paired with the activity lifecycle, so video stops when the screen is
     * hidden and continues when it returns.
     */
    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tracking runs only if a curriculum was bound to the layout. A screen closed before
        // loading reports nothing, but the player is still released.
        val curriculum = binding.curriculum
        if (curriculum != null) {
            val curriculumName = curriculum.lessonName ?:""
            val playProgress = playProgress
            // getOrNull gives an empty unit name when lessonPosition is past the end of the list
            // or the list is null.
            val unitName = curriculum.curriculumLessonVoList?.getOrNull(lessonPosition)?.lessonName?:""


            val event1 = (JSONObject().apply {
                put(EventKey.course_name.name, curriculumName)
                // Progress is sent as a percent string, for example 42 becomes "42%".
                put(EventKey.play_progress.name, "${playProgress}%")
                put(EventKey.unit_name.name, unitName)
            })
            try {
                SensorsDataAPI.sharedInstance().track(EventName.ParentVideoCourse_videoplayingprogress.name, event1)
            } catch (e :JSONException) {
                e.printStackTrace()
            }
            Logger.tag("埋点").log("家长课_视频播放进度 ---${event1}")
        }
        binding.videoView.release()
    }

    // Shares the curriculum introduction page to WeChat; scene is the WeChat target scene
    fun shareToWeChat(scene: Int) {
        val webpage = WXWebpageObject()
        val builder = Uri.parse("https://courses.example/classIntroduce").buildUpon()
        builder.appendQueryParameter("shareSource", "app")
        builder.appendQueryParameter("id", curriculumId)
        builder.appendQueryParameter("channelId", "600153")
        builder.appendQueryParameter("merId", "1008")
        webpage.webpageUrl = builder.toString()
        val message = WXMediaMessage(webpage)
        message.title = viewModel.curriculum.value?.lessonName
        message.description = getString(R.string.share_parent_curriculum_desc)
        // Thumbnail fallback order is the cached bitmap, then the app logo drawable, then a 1x1
        // blank bitmap, so a bitmap is always available for scaling.
        val thumb = cachedThumb
            ?: ContextCompat.getDrawable(this, R.drawable.photo_logo)?.toBitmap()
            ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // Scales to 150 px wide and keeps the aspect ratio with integer math: 300x200 gives
        // 150x100, and the 1x1 fallback gives 150x150.
        val scaledThumb = Bitmap.createScaledBitmap(thumb, 150, thumb.height * 150 / thumb.width, true)
        message.thumbData = AppUtils.bitmapToByteArray(scaledThumb, 32768)
        val req = SendMessageToWX.Req()
        // The timestamp suffix gives each request its own transaction string.
        req.transaction = "webpage" + System.currentTimeMillis()
        req.message = message
        req.scene = scene
        // If the WeChat API object is null the request is silently dropped.
        ToastUtils.wxApi?.sendReq(req)
    }

    fun observeCurriculum() {
        // Each call creates a fresh fetch LiveData and a new observer, so retries add observers
        // and do not replace the old ones.
        curriculumId?.let {
            viewModel.fetchCurriculumDetail(it)
                .observe(this, CurriculumDetailResponseObserver(this))
        }
    }

    /**
     * Only reads dataList, so the activity owns the lessons list and any changes to it.
     */
    class LessonAdapter(
        private val dataList: List<CurriculumLessonVo>
    ) : RecyclerView.Adapter<LessonAdapter.LessonViewHolder>() {
        var itemClickListener: ((Int, CurriculumLessonVo) -> Unit)? = null
        @JvmField
        var selectedLesson: CurriculumLessonVo? = null

        override fun getItemCount(): Int = dataList.size

        /**
         * Selection is compared by id, not object identity. With selected id 5 and rows of id 3
         * and 5, only the second row gets selected = true. The flag is written back onto the
         * shared lesson object.
         */
        override fun onBindViewHolder(holder: LessonViewHolder, position: Int) {
            val lesson = dataList[position]
            lesson.selected = lesson.id == selectedLesson?.id
            holder.binding.apply {
                this.lesson = lesson
                // Binding at once avoids a frame of stale content when the view holder is
                // recycled.
                executePendingBindings()
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemCurriculumDetailLessonBinding.inflate(layoutInflater, parent, false)
            // Holders capture the listener when they are created, so itemClickListener must be set
            // before the list first lays out; it is set in the activity's init.
            return LessonViewHolder(binding, itemClickListener)
        }

        class LessonViewHolder(
             val binding: ItemCurriculumDetailLessonBinding, itemClick : ((Int, CurriculumLessonVo) -> Unit)?
        ) : RecyclerView.ViewHolder(binding.root) {
            init {
                // LessonItemClick gets this holder, presumably to read its current position when
                // it is tapped.
                binding.itemClick = LessonItemClick(binding, itemClick, this)
            }
        }
    }

    /**
     * Passing null shows the default screen image, an empty title and an empty URL.
     */
    fun playLesson(vo: CurriculumLessonVo?) {
        binding.videoView.apply {
            // release() comes first so the previous source is torn down before the new URL is set.
            // The controller is then set again before start().
            release()
            videoPrepareView?.setThumbImage(vo?.coverUrl ?: R.drawable.phone_screen)
            videoTitleView?.setTitle(vo?.lessonName.orEmpty())
            setUrl(vo?.files.orEmpty())
            setVideoController(videoController)
            start()
        }

    }
}
