/*
 * Plays a curriculum's lessons full screen, one video at a time, starting at the index from the
 * intent. onCreate builds the video view and its controller. Progress reports go to the progress
 * handler, and playback completion goes to onLessonComplete. onLessonComplete posts an event and
 * then either plays the next lesson or finishes. The player is paused, resumed and released with
 * the activity's lifecycle.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import android.view.WindowManager
import app.ui.listeners.CurriculumProgressHandler
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.CurriculumLessonVo
import com.welvenex.growup.event.CurriculumLearnCompleteEvent
import com.welvenex.growup.widget.video.VideoController
import com.welvenex.growup.widget.video.VideoGestureView
import com.welvenex.growup.widget.video.VideoLandscapeErrorView
import com.welvenex.growup.widget.video.VideoLandscapeTitleView
import com.welvenex.growup.widget.video.VideoVodControlView
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 课时横屏全屏播放
 * extras: intent_lesson_index (课时下标), intent_lesson_list_data (课程, 含课时列表)
 */
class CurriculumLandscapeLearnActivity : RiseActivity() {

    /**
     * 当前课时播放进度(百分比), 由进度回调写入
     */
    @JvmField
    var progress: Int = 0

    /**
     * 课程
     */
    @JvmField
    var mModel: Curriculum? = null

    /**
     * 课时列表
     */
    @JvmField
    var items: List<CurriculumLessonVo> = emptyList()

    /**
     * 正在播放的课时下标
     */
    @JvmField
    var currentIndex: Int = 0

    lateinit var videoView: VideoView

    var videoController: VideoController? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the screen on for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        videoView = VideoView(this)
        setContentView(videoView)

        currentIndex = intent.getIntExtra("intent_lesson_index", 0)
        mModel = intent.getParcelableExtra("intent_lesson_list_data")
        items = mModel?.curriculumLessonVoList ?: emptyList()
        // An out-of-range index closes the screen before any player is set up. With no curriculum
        // or lesson list, every index is out of range. With three lessons, index 3 also fails.
        if (currentIndex !in items.indices) {
            finish()
            return
        }

        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        val progressHandler = CurriculumProgressHandler(this)
        videoController = VideoController(this).apply {
            addControlComponent(
                VideoLandscapeTitleView(this@CurriculumLandscapeLearnActivity),
                VideoLandscapeErrorView(this@CurriculumLandscapeLearnActivity),
                VideoVodControlView(this@CurriculumLandscapeLearnActivity),
                VideoGestureView(this@CurriculumLandscapeLearnActivity)
            )
            // Forwards each progress report, as duration and then position, to the handler built
            // with this activity.
            setProgressListener { duration: Int, position: Int -> progressHandler.invoke(duration, position) }
        }
        videoView.setPlayerFactory(AndroidMediaPlayerFactory.create())
        videoView.setVideoController(videoController)
        videoView.addOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    onLessonComplete()
                }
            }
        })
        videoView.startFullScreen()
        playLesson(currentIndex)
    }

    /**
     * 播放指定课时
     */
    fun playLesson(index: Int) {
        // progress is reset so a value from the previous lesson is not carried into the new one.
        currentIndex = index
        progress = 0
        // The previous player is released before the new URL is set; a lesson with no file gets an
        // empty URL.
        videoView.release()
        videoView.setUrl(items[index].files.orEmpty())
        videoView.start()
    }

    /**
     * 课时播放完成: 通知学习页上报完成, 免费可学时继续下一课时, 否则退出
     */
    fun onLessonComplete() {
        val allLearned = mModel?.isLearnedFinish() == true
        // The event carries the finished index and the result of isLearnedFinish, which is false
        // when there is no curriculum.
        EventBus.getDefault().post(CurriculumLearnCompleteEvent(currentIndex, allLearned))
        val next = currentIndex + 1
        // Playback continues only when a next lesson exists and isNeedPay is not true. With
        // lessons 0 to 2 and currentIndex 2, next is 3 and the screen closes.
        if (next < items.size && mModel?.isNeedPay() != true) {
            playLesson(next)
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
    }
}
