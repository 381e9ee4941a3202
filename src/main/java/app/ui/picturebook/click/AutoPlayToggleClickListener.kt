/*
 * Toggles auto-play on the picture book detail screen, using the clicked view's selected state as
 * the switch and copying it into the hosting activity's autoPlaying flag. Turning it on shows the
 * play button, shows a toast and starts audio when a player exists but is idle. Turning it off
 * only shows a toast. Every click then sends an analytics event carrying the lesson name and tag
 * when they exist.
 */
package app.ui.picturebook.click

import android.media.MediaPlayer
import android.view.View
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity
import com.welvenex.growup.ui.picturebook.PictureBooksDetailFragment
import app.common.ToastUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.tracking.EventKey
import app.tracking.EventName
import com.orhanobut.logger.Logger
import org.json.JSONException
import org.json.JSONObject

class AutoPlayToggleClickListener(private val fragment: PictureBooksDetailFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flip comes first, so each read of isSelected below sees the new state.
        v.isSelected = !v.isSelected
        if (v.isSelected) {
            fragment.showPlayButton()
        }
        (fragment.activity as PictureBooksDetailActivity).autoPlaying = v.isSelected
        // This reads back the flag just set, so it always equals v.isSelected.
        if ((fragment.activity as PictureBooksDetailActivity).autoPlaying) {
            ToastUtils.showToast("已开启自动播放")
            val mediaPlayer: MediaPlayer? = (fragment.activity as PictureBooksDetailActivity).mediaPlayer
            // A null player means there is nothing to start, and a player that is already playing
            // is left alone.
            if (mediaPlayer != null && !mediaPlayer.isPlaying) {
                (fragment.activity as PictureBooksDetailActivity).playAudio()
            }
        } else {
            ToastUtils.showToast(
                "已关闭自动播放")
        }
        // The cast throws if the fragment is detached or hosted by another activity.
        val pictureBooksDetailActivity=fragment.activity as PictureBooksDetailActivity
        val name = pictureBooksDetailActivity.viewModel.pictureBooks.value?.lessonName
        val tagName=pictureBooksDetailActivity.viewModel.pictureBooks.value?.tagToString()
        val params = JSONObject()
        // The name and tag are added only when the view model holds a value, so an event may carry
        // only button_name.
        name?.let { params.put(EventKey.PictureBooks_name.name, it) }
        tagName?.let { params.put(EventKey.tag_name.name, it) }
        params.put(EventKey.button_name.name, "自动播放")
        val event = EventName.PictureBooks_learningpageclick.name
        try {
            SensorsDataAPI.sharedInstance().track(event, params)
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }
        Logger.t("埋点").d("绘本馆_学习页点击 ---$params")
        // This runs after the custom event and reports the same click to the SDK's view
        // auto-tracking.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
