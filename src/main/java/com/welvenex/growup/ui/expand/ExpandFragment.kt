/*
 * ExpandFragment shows a list of ExpandBaseData items in a RecyclerView. Each adapter callback
 * reports an AppHomePage_click event to SensorsDataAPI, writes it to the log and starts an
 * activity. onViewCreated wires things in a fixed order: adapter, loading state, refresh listener,
 * data observer, first fetch through onRetry, then the error observer. The observers and the
 * refresh listener receive the fragment itself. A page-load event is tracked whenever the page
 * becomes visible, either through onResume or through onHiddenChanged.
 */
package com.welvenex.growup.ui.expand

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.welvenex.growup.data.ExpandBaseData
import com.welvenex.growup.databinding.FragmentExpandBinding
import com.welvenex.growup.ui.activity.CurriculumActivity
import com.welvenex.growup.ui.activity.CurriculumIntroduceActivity
import com.welvenex.growup.ui.activity.LoginActivity
import com.welvenex.growup.ui.activity.MyCurriculumActivity
import com.welvenex.growup.ui.activity.PictureBooksActivity
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity
import com.welvenex.growup.ui.fragment.RiseFragment
import com.welvenex.growup.viewmodels.HomeViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import app.log.Logger
import app.expand.ExpandDataObserver
import app.expand.ExpandFinishLoadObserver
import app.expand.ExpandLoadingObserver
import app.expand.ExpandRefreshListener
import app.core.AppSession
import app.tracking.EventKey
import app.tracking.EventName
import app.tracking.TrackingSource
import com.welvenex.growup.widget.statepage.AutoStateInitializer
import com.welvenex.growup.widget.statepage.state.LoadingState
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

/**
 * 推广界面
 */
class ExpandFragment : RiseFragment() {
    /**
     * Item list passed to ExpandAdapter in onViewCreated; it belongs to the fragment, not the
     * view, so it outlives each view.
     */
    val expandData = mutableListOf<ExpandBaseData>()
    /**
     * Koin resolves this lazily on first access; it supplies fetchExpandData, expandHomeData and
     * errorObservable.
     */
    val viewModel by inject<HomeViewModel>()
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ExpandAdapter
    /**
     * Only assigned when getStateTargetView runs, and onViewCreated reads binding.recyclerView, so
     * getStateTargetView must have run before then.
     */
    lateinit var binding: FragmentExpandBinding

    /**
     * Each call inflates a new binding and stores it, so binding always refers to the most
     * recently inflated layout, whose root becomes the state target view.
     */
    override fun getStateTargetView(): View = FragmentExpandBinding.inflate(layoutInflater).apply {
            binding = this
        }.root

    /**
     * Each call starts a new fetch and registers a new ExpandFinishLoadObserver on the result;
     * tying it to viewLifecycleOwner removes it when the view is destroyed.
     */
    override fun onRetry() {
        viewModel.fetchExpandData().observe(viewLifecycleOwner, ExpandFinishLoadObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, a recreated view would start with the previous view's items still in the
        // list.
        expandData.clear()
    }

    /**
     * Show and hide transactions do not trigger onResume, so this handles the page becoming
     * visible again within the same activity.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            try {
                // The page-load event carries no properties, so an empty JSONObject is sent.
                SensorsDataAPI.sharedInstance().track(EventName.AppHomePage_loading.name, JSONObject())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // Mirrors the tracking call into the log under the same tag that the click events use.
            Logger.tag("埋点").write(3, null, "App首页_加载")
        }
    }

    override fun onResume() {
        super.onResume()
        // Skipped while hidden, so resuming with the page behind another fragment tracks no load
        // event; onHiddenChanged covers it once shown.
        if (!isHidden) {
            try {
                SensorsDataAPI.sharedInstance().track(EventName.AppHomePage_loading.name, JSONObject())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logger.tag("埋点").write(3, null, "App首页_加载")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every callback below tracks an AppHomePage_click event whose button_name identifies
        // which control was tapped.
        adapter = ExpandAdapter(expandData).apply {

            titleClickCallback = { }

            //活动课程 "轻课馆"等item点击回调函数
            menuItemClickCallback = {
                when (it) {
                    // A value of 20 opens PictureBooksActivity and 30 opens CurriculumActivity;
                    // the when has no else branch, so any other value does nothing.
                    20 -> {
                        requireActivity().let { it1 ->
                            val intent = Intent(it1, PictureBooksActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it1.startActivity(intent)
                        }
                        // Tracking happens after the activity is started, so a failing
                        // startActivity skips the event.
                        val properties = JSONObject()
                        properties.put(EventKey.button_name.name,"绘本馆")
                        val apptj = EventName.AppHomePage_click.name
                        try {
                            SensorsDataAPI.sharedInstance().track(apptj, properties)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        Logger.tag("埋点").info("App首页_点击 ---$properties")
                    }

                    30 -> {
                        requireActivity().let { it1 ->
                            val intent = Intent(it1, CurriculumActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it1.startActivity(intent)
                        }
                        val properties = JSONObject()
                        properties.put(EventKey.button_name.name,"轻课馆")
                        val apptj = EventName.AppHomePage_click.name
                        try {
                            SensorsDataAPI.sharedInstance().track(apptj, properties)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        Logger.tag("埋点").info("App首页_点击 ---$properties")
                    }
                }
            }

            //入口
            myCurriculumClickCallback = {
                val properties = JSONObject()
                properties.put(EventKey.button_name.name,"我的课程")
                val apptj = EventName.AppHomePage_click.name
                try {
                    // The event is sent before the login check, so it is recorded whether or not
                    // the user is logged in.
                    SensorsDataAPI.sharedInstance().track(apptj, properties)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Logger.tag("埋点").info("App首页_点击 ---$properties")

                activity?.let {
                    // Only logged-in users reach MyCurriculumActivity; everyone else is sent to
                    // LoginActivity.
                    if (AppSession.loggedIn) {
                        val intent = Intent(it, MyCurriculumActivity::class.java)
                        it.startActivity(intent)
                    } else {
                        val intent = Intent(it, LoginActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.putExtra("intent_is_first_enter", false)
                        // The cast selects the putExtra(String, String) overload, since a bare
                        // null would be ambiguous between overloads.
                        intent.putExtra("intent_url", null as String?)
                        it.startActivity(intent)
                    }
                }
            }

            //绘本文章点击
            pictureBooksClickCallback = { it ->
                val tagName_1 = it.lessonName?.let { it1 -> it1 } ?: ""
                val tagName: String? = it.tagToString()?.let { it1 -> it1 }
                val properties = JSONObject()
                properties.put(EventKey.course_name.name,tagName_1)
                properties.put(EventKey.course_type.name,"绘本")
                properties.put(EventKey.tag_name.name,tagName)
                properties.put(EventKey.button_name.name,"推荐绘本")
                val apptj = EventName.AppHomePage_click.name
                try {
                    // course_name falls back to an empty string when lessonName is null. Because
                    // JSONObject.put with a null value removes the key, tag_name is left out
                    // whenever tagToString() returns null.
                    SensorsDataAPI.sharedInstance().track(apptj, properties)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Logger.tag("埋点").info("App首页_点击 ---$properties")

                it.apply {
                    val context = view.context
                    val saleGoodsId = it.saleGoodsId
                    // Picture-book details require login: logged-in users get
                    // PictureBooksDetailActivity with saleGoodsId under picture_books_id; others
                    // get LoginActivity with the same extras as the my-courses entry.
                    context?.let { it1 ->
                        if (AppSession.loggedIn) {
                            val intent = Intent(it1, PictureBooksDetailActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("picture_books_id", saleGoodsId)
                            it1.startActivity(intent)
                        } else {
                            val intent = Intent(it1, LoginActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            intent.putExtra("intent_is_first_enter", false)
                            intent.putExtra("intent_url", null as String?)
                            it1.startActivity(intent)
                        }
                    }
                }
            }

            //轻课点击
            curriculumClickCallback = { it ->
                val tagName_1 = it.lessonName?.let { it1 -> it1 } ?: ""
                val tagName = it.tagToString()?.let { it1 -> it1 }
                val properties = JSONObject()
                properties.put(EventKey.course_name.name,tagName_1)
                properties.put(EventKey.course_type.name,"孩子轻课")
                properties.put(EventKey.tag_name.name,tagName)
                properties.put(EventKey.button_name.name,"推荐课程")
                val apptj = EventName.AppHomePage_click.name
                try {
                    // Same event shape as the picture-book click, but course_type and button_name
                    // mark it as a recommended course.
                    SensorsDataAPI.sharedInstance().track(apptj, properties)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                Logger.tag("埋点").info("App首页_点击 ---$properties")
                TrackingSource.source = "App课程售卖列表"

                it.apply {
                    // Unlike picture books, there is no login check here; TrackingSource.source
                    // has already been set before this point, so it holds the course-list value
                    // when the intro page starts.
                    val context = view.context
                    val saleGoodsId = it.saleGoodsId
                    context?.let { it1 ->
                        val intent = Intent(it1, CurriculumIntroduceActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // saleGoodsId travels as curriculum_id, and is_finish is always false from
                        // this entry.
                        intent.putExtra("curriculum_id", saleGoodsId)
                        intent.putExtra("is_finish", false)
                        it1.startActivity(intent)
                    }
                }
            }

            //更多点击
            moreClickCallback = {
                when (it) {
                    // Uses the same 20 and 30 mapping as menuItemClickCallback, but tracks
                    // different button_name values so that see-more taps can be told apart from
                    // menu taps.
                    20 -> {
                        requireActivity().let { it1 ->
                            val intent = Intent(it1, PictureBooksActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it1.startActivity(intent)
                        }
                        val properties = JSONObject()
                        properties.put(EventKey.button_name.name,"绘本查看更多")
                        val apptj = EventName.AppHomePage_click.name
                        try {
                            SensorsDataAPI.sharedInstance().track(apptj, properties)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        Logger.tag("埋点").info("App首页_点击 ---$properties")
                    }

                    30 -> {
                        requireActivity().let { it1 ->
                            val intent = Intent(it1, CurriculumActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it1.startActivity(intent)
                        }
                        val properties = JSONObject()
                        properties.put(EventKey.button_name.name,"课程查看更多")
                        val apptj = EventName.AppHomePage_click.name
                        try {
                            SensorsDataAPI.sharedInstance().track(apptj, properties)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        Logger.tag("埋点").info("App首页_点击 ---$properties")
                    }
                }
            }
        }

        binding.recyclerView.adapter = adapter
        // The page starts in LoadingState before any data has been requested.
        statePager.show(LoadingState::class.java, true, AutoStateInitializer)
        binding.refreshLayout.setOnRefreshListener(ExpandRefreshListener(this))
        // The data observer is registered before onRetry starts the first fetch.
        viewModel.expandHomeData.observe(viewLifecycleOwner, ExpandDataObserver(this))
        onRetry()
        // The error observer is registered only after the first fetch has already begun.
        viewModel.errorObservable.observe(viewLifecycleOwner, ExpandLoadingObserver(this))
    }

    companion object {
        const val INITIAL_POSITION = 0
    }
}
