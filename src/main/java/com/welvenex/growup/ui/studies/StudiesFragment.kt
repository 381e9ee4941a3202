/*
 * Shows the study-tour home list, loads it through HomeViewModel, and sends taps on banners,
 * shortcut menus, hot cities and study cards to screens or deep links. getStateTargetView inflates
 * the view first. onViewCreated then builds StudiesHomeAdapter over dataList, wires its click
 * lambdas, attaches the refresh listener and LiveData observers, and starts the first load through
 * onRetry. Analytics go through trackLoading when the page becomes visible and trackClick for most
 * taps, and both end in track, which sends the event to SensorsDataAPI.
 */
package com.welvenex.growup.ui.studies

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.log.Logger
import app.tracking.EventKey
import app.tracking.EventName
import app.core.DeepLinkRouter
import app.core.StudyNavigator
import app.common.isNotNullOrBlank
import app.ui.studies.click.StudiesErrorObserver
import app.ui.studies.click.StudiesHomeDataListObserver
import app.ui.studies.click.StudiesLoadingObserver
import app.ui.studies.click.StudiesRefreshListener
import com.welvenex.growup.data.MainStudiesBaseData
import com.welvenex.growup.databinding.FragmentStudiesBinding
import com.welvenex.growup.ui.activity.CurriculumActivity
import com.welvenex.growup.ui.fragment.RiseFragment
import com.welvenex.growup.viewmodels.HomeViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

class StudiesFragment : RiseFragment() {
    /**
     * Assigned only in getStateTargetView, so onViewCreated relies on that having run first; any
     * earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentStudiesBinding
    lateinit var adapter: StudiesHomeAdapter
    /**
     * Passed to the StudiesHomeAdapter constructor in onViewCreated; it is the list this fragment
     * clears when its view is destroyed.
     */
    val dataList: MutableList<MainStudiesBaseData> = mutableListOf()

    val viewModel: HomeViewModel by inject()

    override fun getStateTargetView(): View {
            binding = FragmentStudiesBinding.inflate(layoutInflater)
            return binding.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Empties the list before the next view is built, so a recreated view starts from no
        // items.
        dataList.clear()
    }

    /**
     * Fires on show/hide transactions; only the switch to visible logs the load event. onResume
     * skips while hidden, so a hidden fragment that resumes logs nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden){
            trackLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        if(!isHidden){
            trackLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = StudiesHomeAdapter(dataList).apply {
            bannerClickListener = { item ->
                if (item.wx_gh.isNotNullOrBlank()) {
                    // jumpUrl is overwritten here, so for a type with no case below, such as 300,
                    // the else branch opens this mini program link instead of the received URL; a
                    // null wx_path becomes "".
                    item.jumpUrl = DeepLinkRouter.INSTANCE.buildMiniProgramLink(item.wx_gh, item.wx_path ?: "")
                    Logger.tag("首页banner点击跳转小程序").log(3, null, item.jumpUrl.toString())
                }
                when(item.type){
                    100 -> {
                        StudyNavigator.openCurriculum(activity)
                    }
                    200 -> {
                        StudyNavigator.openStudiesCollection(activity)
                    }
                    400 -> {
                        StudyNavigator.openStudyDetail(activity, item.saleGoodsId, false)
                    }
                    500 -> {
                        StudyNavigator.openGoodsDetail(activity, item.saleGoodsId)
                    }
                    700 -> {
                        StudyNavigator.openStudyPage(activity)
                    }
                    else -> {
                        // URLs the router does not accept are dropped without any feedback.
                        if (DeepLinkRouter.INSTANCE.isSupportedScheme(item.jumpUrl)) {
                            DeepLinkRouter.INSTANCE.handleDeepLink(item.jumpUrl ?: "", "", null)
                        }
                    }
                }

                var data = JSONObject()
                data.put(EventKey.button_name.name, "广告位")
                trackClick(data)
            }

            shortcutMenuClickListener = { item ->
                when (item.type) {
                    100 -> {
                        context?.let {
                            // Runs only while attached, since context is null otherwise; unlike
                            // type 200, this case and the else case send no analytics event.
                            val intent = Intent(it, CurriculumActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            it.startActivity(intent)
                        }
                    }
                    200 -> {
                        // Falls back to a fixed label when the menu item has no title.
                        val buttonName = item.title ?: "快捷菜单"
                        var data = JSONObject()
                        data.put(EventKey.button_name.name, buttonName)
                        trackClick(data)
                        StudyNavigator.openStudyPage(context, id = item.id)
                    }
                    else -> {
                        if (DeepLinkRouter.INSTANCE.isSupportedScheme(item.jumpUrl)) {
                            DeepLinkRouter.INSTANCE.handleDeepLink(item.jumpUrl ?: "", "", null)
                        }
                    }
                }
            }

            // Every hot city opens the same page code with that city's id; the "more" handler
            // below passes showAll instead of an id.
            hotCityClickListener = { item ->
                StudyNavigator.openStudyPage(activity, "10001010", item.id)
                var data = JSONObject()
                data.put(EventKey.button_name.name, "热门城市")
                trackClick(data)
            }

            hotCityMoreClickListener = {
                StudyNavigator.openStudyPage(activity, "10001010", showAll = true)
                var data = JSONObject()
                data.put(EventKey.button_name.name, "热门城市查看全部")
                trackClick(data)
            }

            studiesClickListener = {
                var buttonName = "推荐研学"
                var data = JSONObject().apply {
                    // A null name, cityName or tagName leaves that key out, because JSONObject.put
                    // with a null value removes the mapping.
                    put(EventKey.goods_name.name, it.name)
                    put(EventKey.country_province_city.name, it.cityName)
                    put(EventKey.tag_name.name, it.tagName)
                    put(EventKey.button_name.name, buttonName)
                }
                trackClick(data)
                // throws when the fragment is no longer attached
                requireActivity()
                val studiesId = it.id ?: ""
                val yzGh = it.yzGh
                val yzAppInfo = it.yzAppInfo
                Logger.print("studiesId=$studiesId")
                // open the mini program page of the recommended study tour
                if (yzGh.isNotNullOrBlank()) {
                    // Reached only when yzGh is non-blank; yzAppInfo, defaulting to "", sits in
                    // the same argument position as wx_path in the banner handler.
                    val link = DeepLinkRouter.INSTANCE.buildMiniProgramLink(yzGh ?: "YOUR_MINI_PROGRAM_GH_ID", yzAppInfo ?: "")
                    DeepLinkRouter.INSTANCE.handleDeepLink(link, "", null)
                    Logger.tag("跳转小程序").log(3, null, link)
                }
            }

            moreClickListener = {
                var eventName = "研学查看更多"
                var data = JSONObject()
                data.put(EventKey.button_name.name, eventName)
                trackClick(data)
                StudyNavigator.openStudyPage(activity)
            }
        }

        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshListener(StudiesRefreshListener(this))

        // Registered before onRetry starts a load, so data the DAO emits during that load reaches
        // this observer; viewLifecycleOwner detaches it in onDestroyView.
        viewModel.homeDataDao.studiesHomeData.observe(viewLifecycleOwner,StudiesHomeDataListObserver(this))

        onRetry()

        viewModel.errorObservable.observe(viewLifecycleOwner, StudiesErrorObserver(this))
    }

    /**
     * Each call registers a new StudiesLoadingObserver on whatever loadStudiesHome returns.
     * viewLifecycleOwner throws IllegalStateException when no view exists, so this must only run
     * while the view is alive.
     */
    override fun onRetry() {
        viewModel.loadStudiesHome().observe(viewLifecycleOwner, StudiesLoadingObserver(this))
    }

    private fun trackLoading() {
        track(EventName.StudyTourHomePage_loading.name, JSONObject())
        Logger.tag("埋点").log(3, null, "研学首页_加载")
    }

    private fun trackClick(properties: JSONObject) {
        track(EventName.StudyTourHomePage_click.name, properties)
        Logger.tag("埋点").print("研学首页_点击 ---$properties")
    }

    /**
     * Only JSONException is caught and printed; any other exception from the SDK propagates into
     * the calling click or lifecycle callback.
     */
    private fun track(eventName: String, properties: JSONObject) {
        try {
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    companion object {
        const val ZERO_FLAG = 0
    }
}
