/*
 * Shows one picture-book lesson page: it reads the lesson and its place in the list from the
 * fragment arguments, then loads the background image, the title and a colored "current/total"
 * counter. Clicks for auto-play, recording playback and the screen dialog go to outside listeners.
 * The auto-play switch takes its state from the host PictureBooksDetailActivity on resume and from
 * PictureBooksAutoPlayEvent after that, while PictureBooksAnimationEvent swaps the play button
 * between its play and stop GIFs. Arguments are read in getStateTargetView, so they are set before
 * onViewCreated uses them.
 */
package com.welvenex.growup.ui.picturebook

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import com.welvenex.growup.R
import com.welvenex.growup.data.PictureBooksLessonVo
import com.welvenex.growup.databinding.FragmentPictureBooksDetailBinding
import com.welvenex.growup.event.PictureBooksAnimationEvent
import com.welvenex.growup.event.PictureBooksAutoPlayEvent
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity
import com.welvenex.growup.ui.fragment.RiseFragment
import app.ui.picturebook.click.AutoPlayToggleClickListener
import app.ui.picturebook.click.RecordPlayClickListener
import app.ui.picturebook.click.ScreenDialogClickListener
import app.common.AppUtils.loadGif
import app.common.AppUtils.loadImage
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 绘本链接到课详情
 *
 */
class PictureBooksDetailFragment : RiseFragment() {

    /**
     * Null when the "lesson" argument is missing, and then onViewCreated skips the image, counter,
     * title and click listeners.
     */
    private var lesson: PictureBooksLessonVo? = null
    private var currentNum: Int = 0 //当前课程在列表的位置
    private var lowerNum: Int = 0   //课程列表的数量

    private lateinit var binding: FragmentPictureBooksDetailBinding

    override fun getStateTargetView(): View {
        lesson = arguments?.getParcelable("lesson")
        // With no arguments at all, both counts fall back to 0.
        currentNum = arguments?.getInt("lesson_current_num",0) ?:0
        lowerNum = arguments?.getInt("lesson_lower_num",0) ?:0
        binding = FragmentPictureBooksDetailBinding.inflate(layoutInflater)

        return binding.root
    }


    override fun shouldRegisterEventBus() = true

    /**
     * 显示播放按钮
     */
    fun showPlayButton() {
        // The play GIF, also reused when an animation event turns playback on.
        binding.playImage.loadGif(R.drawable.ic_picture_books_play_animation)
    }

    override fun onResume() {
        // The cast needs the host to be PictureBooksDetailActivity; any other host throws
        // ClassCastException here.
        super.onResume()
        //显示自动播放开关状态
        val autoPlaying = (activity as PictureBooksDetailActivity).autoPlaying
        binding.autoPlayImage.isSelected = autoPlaying
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //显示播放按钮
        showPlayButton()
        // The counter shows the zero-based index plus one over the total: currentNum 2 and
        // lowerNum 10 show "3" in #FFBF40 and "/10" in white.
        lesson?.let { lesson ->
            activity?.let { activity ->
                binding.backImage.loadImage(
                    lesson.matchingImgUrl ?: "",
                    placeholder = ContextCompat.getDrawable(activity, R.drawable.ic_launcher_background)
                )
            }

            //显示当前图文匹配课在列表的位置
            binding.timeText.text =
                Html.fromHtml("<font color= '#FFBF40'>${currentNum+1}</font><font color='#FFFFFF'>/${lowerNum}</font>")
            binding.titleText.text = lesson.lessonName

            binding.autoPlayClick = AutoPlayToggleClickListener(this)
            // The playback listener gets the binding too, so it can change the views directly.
            binding.playClick = RecordPlayClickListener(binding, this)
            binding.screenClick = ScreenDialogClickListener(this)
        }
    }

    /**
     * 切换自动播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchAutoPlay(event: PictureBooksAutoPlayEvent) {
        // Follows the switch state sent in the event.
        binding.autoPlayImage.isSelected = event.open
    }

    /**
     * 切换播放动画
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun switchPlayAnimation(event: PictureBooksAnimationEvent) {
        // When open is true the play GIF is shown; otherwise the stop GIF is shown.
        if (event.open) {
            showPlayButton()
        } else {
            binding.playImage.loadGif(R.drawable.ic_picture_books_play_stop_animation)
        }
    }

    companion object{
        private const val defaultCode = 0
    }
}
