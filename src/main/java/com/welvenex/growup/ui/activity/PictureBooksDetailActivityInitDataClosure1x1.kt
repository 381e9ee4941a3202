/*
 * Keeps the detail activity's shared paging state and audio in step with the ViewPager2 page the
 * reader sees. A drag records its starting page and cancels autoplay, and any scroll offset marks
 * that a real page move happened. When the pager settles back on the final page with no offset,
 * the book counts as finished: it is reported and the activity closes to a report or login screen.
 * Each newly selected page saves the time spent on the previous page, loads the new page's audio
 * and restarts the page timer.
 */
package com.welvenex.growup.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.core.AppSession
import app.tracking.EventKey
import app.tracking.EventName
import app.ui.listeners.PictureBookPageReadObserver
import app.ui.listeners.PictureBookPreparedListener2
import app.ui.listeners.PictureBookReadObserver
import app.ui.listeners.PictureBooksGuideClickListener
import com.welvenex.growup.R
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.databinding.ActivityPictureBooksDetailBinding
import com.welvenex.growup.event.PictureBooksAnimationEvent
import com.welvenex.growup.event.PictureBooksAutoPlayEvent
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * ViewPager2 翻页事件监听
 */
class PictureBooksDetailActivityInitDataClosure1x1(
    private val activity: PictureBooksDetailActivity,
    private val binding: ActivityPictureBooksDetailBinding,
    private val books: PictureBooks
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // A drag records the page where the gesture started and turns autoplay off; the event is
        // posted only when autoplay was on.
        if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
            activity.lastPageIndex = binding.pager.currentItem
            if (activity.autoPlaying) {
                activity.autoPlaying = false
                EventBus.getDefault().post(PictureBooksAutoPlayEvent(false))
            }
        }
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // Passes only for a drag that settled on its starting page with no offset seen; on the
            // final page this is the reader pulling past the end. Example: with 10 pages, a drag
            // on index 9 cannot move, the pager idles at 9, and the book completes.
            if (binding.pager.currentItem == activity.lastPageIndex && activity.pageSwitchEnabled) {
                binding.pager.adapter?.let {
                    if (activity.lastPageIndex == it.itemCount - 1) {
                        // 绘本完成埋点
                        val properties = JSONObject()
                        properties.put(
                            EventKey.PictureBooks_name.name,
                            activity.viewModel.pictureBooks.value?.lessonName
                        )
                        properties.put(
                            EventKey.tag_name.name,
                            activity.viewModel.pictureBooks.value?.tagToString()
                        )
                        try {
                            SensorsDataAPI.sharedInstance().track(EventName.PictureBooks_finished.name, properties)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        Logger.t("埋点").d("绘本馆_绘本完成 ---$properties")

                        // Sends the total reading time in whole seconds since startTime: 95400 ms
                        // elapsed sends "95".
                        activity.viewModel.fetchFinishLessonBlock(
                            ((System.currentTimeMillis() - activity.startTime) / 1000).toString()
                        ).observe(activity, PictureBookReadObserver)

                        // Logged-in readers go to this book's learning report; everyone else goes
                        // to login in a new task.
                        if (AppSession.loggedIn) {
                            Intent(activity, PictureBooksLearningReportActivity::class.java).apply {
                                putExtra("picture_books_id", activity.pictureBooksId)
                                activity.startActivity(this)
                            }
                        } else {
                            Intent(activity, LoginActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                putExtra("intent_is_first_enter", false)
                                putExtra("intent_url", null as String?)
                                activity.startActivity(this)
                            }
                        }

                        // Finishing leads to the activity's onDestroy, which also records reading
                        // progress.
                        activity.finish()
                    }
                }
            }
            // Reset on every idle state, so each new gesture starts with a clear flag.
            activity.pageSwitchEnabled = true
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Any positive offset means the pages really moved, so the completion check is skipped for
        // this gesture.
        if (positionOffset > 0) {
            activity.pageSwitchEnabled = false
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        // The guide preference defaults to true when missing. The guide stub is inflated and given
        // its click handler only when the last page is selected.
        if (AppSession.preferences?.getBoolean("key_picture_books_guide2_show", true) == true) {
            books.pictureBooksLessonVoList?.let {
                if (position == it.size - 1) {
                    binding.rightStub.viewStub?.inflate()
                    activity.findViewById<LinearLayout>(R.id.btn_guide)
                        ?.setOnClickListener(PictureBooksGuideClickListener.INSTANCE)
                }
            }
        }
        // The time since pageStartTime belongs to the page being left, so it is saved before the
        // timer restarts at the end of this method.
        activity.viewModel.fetchSaveLessonProgress(
            ((System.currentTimeMillis() - activity.pageStartTime) / 1000).toString()
        ).observe(activity, PictureBookPageReadObserver)
        books.pictureBooksLessonVoList?.get(position)?.let { pictureBooksLessonVo ->
            pictureBooksLessonVo.files?.let { files ->
                activity.mediaPlayer?.reset()
                activity.mediaPlayer?.setDataSource(files)
                activity.mediaPlayer?.prepareAsync()
                // Replaces the prepared listener that onPostCreate installed.
                activity.mediaPlayer?.setOnPreparedListener(PictureBookPreparedListener2(activity))
                EventBus.getDefault().post(PictureBooksAnimationEvent(true))
            }
        }
        activity.pageStartTime = System.currentTimeMillis()
    }
}
