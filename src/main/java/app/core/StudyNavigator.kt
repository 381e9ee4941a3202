package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welvenex.growup.ui.activity.CurriculumActivity
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity
import com.welvenex.growup.ui.activity.StudiesActivity
import com.welvenex.growup.ui.activity.StudiesDetailActivity

/** Opens the screens that the study-camp home (banner, menu, hot cities) and the `/studies` deep link lead to. */
object StudyNavigator {

    /** The course list. */
    fun openCurriculum(activity: Activity?) {
        start(activity, Intent(activity, CurriculumActivity::class.java))
    }

    /** The list of study camps. */
    fun openStudiesCollection(activity: Activity?) {
        start(activity, Intent(activity, StudiesActivity::class.java))
    }

    /** A course's introduction, by its sale goods id. */
    fun openStudyDetail(activity: Activity?, saleGoodsId: String?, isFinish: Boolean) {
        val intent = Intent(activity, CurriculumIntroduceActivity::class.java)
        intent.putExtra("curriculum_id", saleGoodsId)
        intent.putExtra("is_finish", isFinish)
        start(activity, intent)
    }

    /** A study camp's detail, by its sale goods id. */
    fun openGoodsDetail(activity: Activity?, saleGoodsId: String?) {
        val intent = Intent(activity, StudiesDetailActivity::class.java)
        intent.putExtra("studies_id", saleGoodsId)
        start(activity, intent)
    }

    /**
     * The study-camp list, entered from a menu item (its [id]), a hot city ([code] "10001010" and the city's [id])
     * or "show all"; the list shows every camp.
     */
    fun openStudyPage(context: Context?, code: String? = null, id: String? = null, showAll: Boolean = false) {
        start(context, Intent(context, StudiesActivity::class.java))
    }

    /** The `/studies` deep link: a camp's detail when it names one, else the camp list. */
    fun openStudies(saleGoodsId: String?, code: String?, id: String?) {
        val context: Context? = AppLifecycleCallbacks.current?.get() ?: AppSession.appContext
        if (saleGoodsId.isNullOrBlank()) {
            openStudyPage(context, code, id)
        } else {
            val intent = Intent(context, StudiesDetailActivity::class.java)
            intent.putExtra("studies_id", saleGoodsId)
            start(context, intent)
        }
    }

    private fun start(context: Context?, intent: Intent) {
        if (context == null) return
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
