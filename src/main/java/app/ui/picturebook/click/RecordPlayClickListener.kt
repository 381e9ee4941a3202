/*
 * Plays the recorded audio for the current page. If the auto-play toggle is selected, it first
 * clears both the activity flag and the toggle view so they stay in step. It then sends the same
 * analytics event as the auto-play toggle, labeled with the record button, and finally shows the
 * play button.
 */
package app.ui.picturebook.click

import android.view.View
import com.welvenex.growup.databinding.FragmentPictureBooksDetailBinding
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity
import com.welvenex.growup.ui.picturebook.PictureBooksDetailFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import app.tracking.EventKey
import app.tracking.EventName
import com.orhanobut.logger.Logger
import org.json.JSONException
import org.json.JSONObject

class RecordPlayClickListener(
    private val binding: FragmentPictureBooksDetailBinding,
    private val fragment: PictureBooksDetailFragment
) : View.OnClickListener {
    override fun onClick(v: View) {

        // The toggle view's selected state is what is checked here, and the flag and the view are
        // cleared together.
        if (binding.autoPlayImage.isSelected) {
            (fragment.activity as PictureBooksDetailActivity).autoPlaying = false
            binding.autoPlayImage.isSelected = false
        }
        (fragment.activity as PictureBooksDetailActivity).playAudio()
        val pictureBooksDetailActivity=fragment.activity as PictureBooksDetailActivity
        val name = pictureBooksDetailActivity.viewModel.pictureBooks.value?.lessonName
        val tagName=pictureBooksDetailActivity.viewModel.pictureBooks.value?.tagToString()
        val params = JSONObject()
        // As in the auto-play toggle, missing name or tag values are omitted rather than sent as
        // null.
        name?.let { params.put(EventKey.PictureBooks_name.name, it) }
        tagName?.let { params.put(EventKey.tag_name.name, it) }
        params.put(EventKey.button_name.name, "录音播放")
        val event = EventName.PictureBooks_learningpageclick.name
        try {
            SensorsDataAPI.sharedInstance().track(event, params)
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }
        Logger.t("埋点").d("绘本馆_学习页点击 ---$params")
        // The play button is shown after tracking, on every click.
        fragment.showPlayButton()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
