/*
 * Handles taps on the curriculum introduction action button. It routes each tap by login state,
 * then by the button's selected state, then by whether the curriculum is paid, to a screen or a
 * fetch.
 */
package app.ui.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.liveData
import app.core.AppSession
import app.viewmodel.fetch.CurriculumFetcher
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity
import com.welvenex.growup.ui.activity.CurriculumPayActivity
import com.welvenex.growup.ui.activity.LoginActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CurriculumIntroduceClickListener3(
    private val view: View,
    delay: Long,
    private val activity: CurriculumIntroduceActivity,
    private val curriculum: Curriculum
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View) {
        // Repeated taps are ignored from here until the delayed re-enable below.
        view.isClickable = false

        // The cast assumes the listener's view is a TextView, and any other view throws
        // ClassCastException.
        val textView = view as TextView
        activity.trackButtonClick(curriculum, textView.text.toString())

        val context: Context = activity
        if (AppSession.loggedIn) {
            // A selected button hands the tap to the activity's own action handler.
            if (textView.isSelected) {
                activity.onActionButtonClick()
            } else if (curriculum.isPay()) {
                // A null id is passed to the pay screen as an empty string.
                val curriculumId = activity.curriculumId ?: ""
                // This is true only when the curriculum is loaded and is not a parent; a null
                // value gives false.
                val isChildCurriculum =
                    activity.viewModel.curriculum.value?.isParentCurriculum() == false
                if (AppSession.loggedIn) {
                    val intent = Intent(activity, CurriculumPayActivity::class.java)
                    intent.putExtra("intent_curriculum_id", curriculumId)
                    intent.putExtra("intent_is_child_curriculum", isChildCurriculum)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, LoginActivity::class.java)
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                    )
                    intent.putExtra("intent_is_first_enter", false)
                    intent.putExtra("intent_url", null as String?)
                    activity.startActivity(intent)
                }
            } else {
                // For a curriculum that is unpaid and not selected, it fetches the curriculum only
                // when an id exists, so a null id does nothing.
                activity.curriculumId?.let { curriculumId ->
                    liveData(
                        block = CurriculumFetcher(
                            activity.viewModel,
                            curriculumId
                        )
                    )
                        .observe(activity, ReceiveCurriculumObserver(activity))
                }
            }
        } else {
            // A logged-out user goes to login with FLAG_ACTIVITY_NEW_TASK, not as a first entry
            // and with no return URL.
            val intent = Intent(context, LoginActivity::class.java)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            intent.putExtra("intent_is_first_enter", false)
            intent.putExtra("intent_url", null as String?)
            context.startActivity(intent)
        }

        // 500 毫秒后恢复可点击
        view.postDelayed({ view.isClickable = true }, 500L)

        // The click is reported to Sensors analytics after the branches have run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
