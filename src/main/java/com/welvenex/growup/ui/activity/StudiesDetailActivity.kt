/*
 * Shows the detail screen for one study item, chosen by the "studies_id" intent extra. onCreate
 * inflates the binding and reads the id. onPostCreate finishes at once if the id is null or empty.
 * Otherwise it wires the list adapter and error observer, shows the loading state and starts the
 * fetch. The activity also holds state that collaborators read and write: the info, introduce and
 * tab-label lists, the scrolling flag and the player view. Binding must be set before anything
 * touches stateManager or binding.
 */
package com.welvenex.growup.ui.activity

import android.os.Bundle
import androidx.lifecycle.liveData
import xyz.doikki.videoplayer.player.VideoView
import com.google.android.material.tabs.TabLayout
import com.welvenex.growup.data.DetailIntroduceTabLabel
import com.welvenex.growup.data.StudiesBaseData
import com.welvenex.growup.databinding.ActivityStudiesDetailBinding
import com.welvenex.growup.ui.dialog.ConsultDialog
import com.welvenex.growup.ui.dialog.ShareDialog
import com.welvenex.growup.ui.studies.StudiesDetailAdapter
import com.welvenex.growup.viewmodels.StudiesViewModel
import app.ui.listeners.StudiesDetailFinishClickListener
import app.ui.listeners.StudiesDetailObserver
import app.ui.listeners.StudiesNetworkObserver
import app.viewmodel.fetch.StudiesDetailFetch
import com.welvenex.growup.widget.statepage.AutoStateInitializer
import com.welvenex.growup.widget.statepage.state.LoadingState
import com.welvenex.growup.widget.statepage.bindMultiState
import app.common.AppUtils
import org.koin.android.ext.android.inject
import com.welvenex.growup.R

/**
 * @Description: 研学详情界面
 */
class StudiesDetailActivity : RiseActivity() {

    lateinit var binding: ActivityStudiesDetailBinding

    /**
     * 研学 id
     */
    @JvmField
    var studiesId: String? = null

    private val viewModel: StudiesViewModel by inject()
    private val shareDialog by lazy { ShareDialog() }
    val consultDialog by lazy {
        ConsultDialog().apply {
            qrCodeImageRes = R.mipmap.wechat_consult_studies_detail
        }
    }

    /**
     * Lazy because binding only exists after onCreate. The retry block reloads with the current
     * studiesId and does nothing if it is null.
     */
    val stateManager by lazy {
        binding.rootView.bindMultiState {
            studiesId?.let { id ->
                loadStudiesDetail(id)
            }
        }
    }

    // 介绍列表是否正在滚动
    var isScrolling = false
    @JvmField
    val infoList = ArrayList<StudiesBaseData>()
    @JvmField
    val introduceList = ArrayList<StudiesBaseData>()
    @JvmField
    val tabLabels = ArrayList<DetailIntroduceTabLabel>()

    /**
     * Supplied by the adapter's videoReadyCallback; paused in onPause and released in onDestroy,
     * with both skipped while it is null.
     */
    var videoView: VideoView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStudiesDetailBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        // Null when the extra is absent, which onPostCreate treats the same as an empty id.
        studiesId = intent.getStringExtra("studies_id")
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView?.release()
    }

    override fun onPause() {
        super.onPause()
        videoView?.pause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.setTitle("研学")
        binding.setBackClick(StudiesDetailFinishClickListener(this))
        val id = studiesId
        // Checked before the adapter and observers are attached, so a missing or empty id leaves
        // nothing registered.
        if (id.isNullOrEmpty()) {
            finish()
            return
        }
        // The adapter receives this activity's infoList instance itself.
        binding.chapterList.adapter = StudiesDetailAdapter(infoList).apply {
            videoReadyCallback = {
                videoView = it
            }
        }
        viewModel.errorObservable.observe(this, StudiesNetworkObserver(this))
        // Loading is shown before the request starts, so the screen never appears blank while
        // waiting.
        stateManager.show(LoadingState::class.java, true, AutoStateInitializer)
        studiesId?.run { loadStudiesDetail(this) }
    }

    fun loadStudiesDetail(goodsId: String) {
        // Each call builds a new LiveData, so a retry starts a fresh request; the observer is tied
        // to this activity's lifecycle.
        liveData(block = StudiesDetailFetch(viewModel, goodsId)).observe(
            this, StudiesDetailObserver(this)
        )
    }

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * 介绍 tab 点击回调
         */
        @JvmStatic
        fun onIntroduceTabSelected(activity: StudiesDetailActivity, tab: TabLayout.Tab) {
            activity.binding.run {
                // Scrolls the outer layout by the header's measured height, e.g. a 600 px header
                // moves it to y = 600, bringing the tabs and list to the top.
                scrollLayout.scrollTo(0, scrollLayout.header.measuredHeight)
                val tabIndex = tab.position
                // The list is only moved while idle; a label whose position is null leaves the
                // list where it is.
                if (!activity.isScrolling) {
                    activity.tabLabels[tabIndex].position?.let { position ->
                        AppUtils.scrollToPositionTop(rcvIntroduce, position)
                    }
                }
            }
        }
    }
}
