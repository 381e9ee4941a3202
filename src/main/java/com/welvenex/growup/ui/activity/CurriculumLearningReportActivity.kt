/*
 * Shows the learning report for one curriculum, whose id is read from the launching intent,
 * together with a list of recommended curricula, and can share the report to WeChat as a webpage
 * link. onCreate inflates the binding and reads the id, and onPostCreate then wires the title bar
 * and starts the report and recommendation requests, whose observers fill the binding. shareReport
 * reads the bound curriculum, the duration text and the cover drawable back out of that binding,
 * so it only has report data once the report has been bound.
 */
package com.welvenex.growup.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.common.AppUtils
import app.core.AppSession
import app.ui.listeners.ClosePageClick
import app.ui.listeners.CurriculumReportObserver
import app.ui.listeners.NetworkErrorObserver2
import app.ui.listeners.RecommendCurriculumClickListener
import app.ui.listeners.RecommendObserver
import app.ui.listeners.ShareDialogClickListener2
import app.common.ToastUtils
import com.welvenex.growup.R
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.databinding.ActivityCurriculumLearningReportBinding
import com.welvenex.growup.databinding.ItemCurriculumReportRecommendBinding
import com.welvenex.growup.ui.curriculum.CurriculumCertificateDialog
import com.welvenex.growup.ui.dialog.ShareDialog
import com.welvenex.growup.viewmodels.CurriculumLearningReportViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.koin.android.ext.android.inject

class CurriculumLearningReportActivity : RiseActivity() {
    private val viewModel by inject<CurriculumLearningReportViewModel>()
    lateinit var binding: ActivityCurriculumLearningReportBinding
    private var curriculumId: String? = null

    /**
     * Both dialogs are created on first use and the same instance is reused for the life of the
     * activity.
     */
    val shareDialog: ShareDialog by lazy { ShareDialog() }
    val certificateDialog: CurriculumCertificateDialog by lazy { CurriculumCertificateDialog() }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * 把学习报告以网页形式分享到微信，scene 为微信的分享场景。
         */
        @JvmStatic
        fun shareReport(activity: CurriculumLearningReportActivity, scene: Int) {
            val web = WXWebpageObject()
            // Each field falls back when data is missing: the avatar depends only on whether sex
            // equals 1, the nickname falls back to the masked phone and then to an empty string,
            // and learnTotal becomes 1 when no curriculum is bound.
            val url = Uri.parse("https://share.example/shareResultPage").buildUpon()
                .appendQueryParameter(
                    "avatarUrl",
                    if (AppSession.childInfo?.sex == 1) "https://resources.example/files/20210608/1402152485390458882.png"
                    else "https://resources.example/files/20210608/1402152343513931778.png"
                )
                .appendQueryParameter("nickName", AppSession.childInfo?.nickName ?: AppSession.tokenInfo?.privacyPhone() ?: "")
                .appendQueryParameter("bookCover", activity.binding.curriculum?.courseImagesFormat()?.coverImg ?: "")
                .appendQueryParameter("bookName", activity.binding.curriculum?.lessonName)
                .appendQueryParameter("learnTime", activity.binding.durationText.text.toString())
                .appendQueryParameter("learnTotal", (activity.binding.curriculum?.watchFinishNumCheck() ?: 1).toString())
                .appendQueryParameter("type", "lesson")
                .appendQueryParameter("id", activity.curriculumId)
                .appendQueryParameter("channelId", "600154")
                .appendQueryParameter("merId", if (activity.binding.curriculum?.isParentCurriculum() == true) "1008" else "1101")
            web.webpageUrl = url.toString()

            val msg = WXMediaMessage(web).apply {
                title = "我家宝贝的课程学习报告《${activity.binding.curriculum?.lessonName}》"
                description = activity.getString(R.string.wx_share_desc)
                val drawable = activity.binding.ivCurriculumCover.drawable
                val bitmap = drawable.toBitmap()
                // Scales to 150 px wide and keeps the aspect ratio with integer math, so a 600x400
                // cover becomes 150x100.
                val scaleBitmap = Bitmap.createScaledBitmap(bitmap, 150, bitmap.height * 150 / bitmap.width, true)
                // 32768 bytes matches the 32 KB thumbnail limit of the WeChat share message.
                thumbData = AppUtils.bitmapToByteArray(scaleBitmap, 32768)
            }
            val req = SendMessageToWX.Req().apply {
                // The timestamp makes each request's transaction distinct, so a reply can be
                // matched to the request that caused it.
                transaction = "webpage${System.currentTimeMillis()}"
                message = msg
                this.scene = scene
            }
            // With no WeChat API instance set up, the safe call skips sending and gives no
            // feedback.
            ToastUtils.wxApi?.sendReq(req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurriculumLearningReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays null when the extra is absent, and then no report is requested.
        curriculumId = intent.getStringExtra("curriculum_id")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        binding.title = "课程报告"
        binding.backClick = ClosePageClick(this)
        binding.progress = R.mipmap.ic_share_white
        // The listener gets the binding so the share dialog can reach the report data bound into
        // it.
        binding.rightImageClick = ShareDialogClickListener2(this, binding)

        viewModel.errorObservable.observe(this, NetworkErrorObserver2(this))

        // The report is only requested when an id was passed, while recommendations below are
        // fetched in every case.
        curriculumId?.let {
            viewModel.retrieveCurriculumReport(it).observe(this, CurriculumReportObserver(this))
        }

        viewModel.fetchRecommend().observe(this, RecommendObserver(this))
    }

    /**
     * Holds a fixed list, so showing different recommendations means creating a new adapter.
     */
    class RecommendCurriculumAdapter(private val dataList: List<Curriculum>) :
        RecyclerView.Adapter<RecommendCurriculumAdapter.RecommendCurriculumViewHolder>() {
        class RecommendCurriculumViewHolder(val binding: ItemCurriculumReportRecommendBinding) :
            RecyclerView.ViewHolder(binding.root)

        /**
         * It is a plain field that any caller can set; the adapter itself is handed to each item's
         * click listener.
         */
        @JvmField
        var onItemClickListener: ((Curriculum) -> Unit)? = null

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun onBindViewHolder(holder: RecommendCurriculumViewHolder, position: Int) {
            // Only the first item gets the 7.5 dp start margin and only the last gets the end
            // margin, and a single item gets both. Both are reset to 0 because recycled views keep
            // their old margins.
            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginStart = if (holder.layoutPosition == 0) AppUtils.dpToPx(7.5) else 0
            }
            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginEnd = if (holder.layoutPosition == dataList.size - 1) AppUtils.dpToPx(7.5) else 0
            }
            val curriculum = dataList[position]
            with(holder.binding) {
                setCurriculum(curriculum)
                // Applies the binding now, so a recycled view shows the new curriculum before it
                // is laid out.
                executePendingBindings()
            }
            with(holder.itemView) {
                // A new listener is built on every bind so that it carries this position's
                // curriculum.
                setOnClickListener(RecommendCurriculumClickListener(this, 500L, this@RecommendCurriculumAdapter, curriculum))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendCurriculumViewHolder {
            // attachToParent is false because RecyclerView adds item views itself.
            return RecommendCurriculumViewHolder(ItemCurriculumReportRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
}
