/*
 * Opens the activity's screen dialog. It copies the pager's current item, the lower count from the
 * view model and the lesson list into the dialog, refreshes the dialog's selection and then shows
 * it. If auto-play was on, it switches the flag off and posts a PictureBooksAutoPlayEvent(false)
 * on the default EventBus.
 */
package app.ui.picturebook.click

import android.view.View
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity
import com.welvenex.growup.ui.picturebook.PictureBooksDetailFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import com.welvenex.growup.event.PictureBooksAutoPlayEvent

class ScreenDialogClickListener(private val fragment: PictureBooksDetailFragment) : View.OnClickListener {
    /**
     * All three dialog fields are set before updateSelection and show. A missing lowerNum gives a
     * maxSize of 0, and a missing lesson list gives an empty list.
     */
    override fun onClick(v: View) {
        (fragment.activity as PictureBooksDetailActivity).screenDialog.selectedPosition =
            (fragment.activity as PictureBooksDetailActivity).binding.pager.currentItem
        (fragment.activity as PictureBooksDetailActivity).screenDialog.maxSize =
            (fragment.activity as PictureBooksDetailActivity).viewModel.pictureBooks.value?.lowerNum?.toInt() ?: 0
        (fragment.activity as PictureBooksDetailActivity).screenDialog.lessons =
            (fragment.activity as PictureBooksDetailActivity).viewModel.pictureBooks.value?.pictureBooksLessonVoList
                ?: arrayListOf()
        (fragment.activity as PictureBooksDetailActivity).screenDialog.updateSelection()
        (fragment.activity as PictureBooksDetailActivity).screenDialog.show(
            (fragment.activity as PictureBooksDetailActivity).supportFragmentManager,
            "screen_dialog"
        )
        // Auto-play is stopped only when active, so the event is posted only on a change from true
        // to false.
        if ((fragment.activity as PictureBooksDetailActivity).autoPlaying) {
            (fragment.activity as PictureBooksDetailActivity).autoPlaying = false
            // Subscribers on the default bus hear of the stop through this event instead of a
            // direct call.
            EventBus.getDefault().post(PictureBooksAutoPlayEvent(false))
        }
        // Analytics auto-tracking of the click runs last, after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
