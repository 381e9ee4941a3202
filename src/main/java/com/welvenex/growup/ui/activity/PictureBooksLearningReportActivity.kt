/*
 * Shows the learning report for one picture book, whose id arrives as an intent extra, and lets
 * the user share it through the WeChat SDK. onCreate inflates the binding and reads the id;
 * onPostCreate then fills the title bar and hooks listener and observer objects onto the view
 * model's error, report and recommendation LiveData, all tied to this activity's lifecycle.
 * shareToWeChat reads the bound book, the watch-time text and the cover image straight from the
 * binding, so it only gives full data after the report has been bound. The nested adapter draws
 * the list of recommended books.
 */
package com.welvenex.growup.ui.activity

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.recyclerview.widget.RecyclerView
import app.common.ToastUtils
import app.core.AppSession
import app.ui.listeners.PictureBooksReportErrorObserver
import app.ui.listeners.PictureBooksReportObserver
import app.ui.listeners.PictureBooksShareClickListener
import app.ui.listeners.RecommendBookClickListener
import app.ui.listeners.RecommendationObserver
import app.ui.listeners.ReportCloseClickListener
import app.common.AppUtils
import com.welvenex.growup.R
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.databinding.ActivityPictureBooksLearningReportBinding
import com.welvenex.growup.databinding.ItemPictureBooksRecommendBinding
import com.welvenex.growup.ui.dialog.ShareDialog
import com.welvenex.growup.viewmodels.PictureBooksLearningReportViewModel
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import org.koin.android.ext.android.inject

class PictureBooksLearningReportActivity : RiseActivity() {

  /**
   * Stays null when the intent carries no "picture_books_id" extra, and then no report is ever
   * requested.
   */
  private var pictureBooksId: String? = null
  lateinit var binding: ActivityPictureBooksLearningReportBinding
  private val viewModel by inject<PictureBooksLearningReportViewModel>()
  val shareDialog by lazy { ShareDialog() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ActivityPictureBooksLearningReportBinding.inflate(layoutInflater).apply {
      binding = this
      setContentView(root)
    }
    // Read here, before onPostCreate runs, because onPostCreate uses this id to start loading the
    // report.
    pictureBooksId = intent.getStringExtra("picture_books_id")
  }

  override fun onPostCreate(savedInstanceState: Bundle?) {
    super.onPostCreate(savedInstanceState)
    binding.title = "绘本报告"
    binding.backClick = ReportCloseClickListener(this)
    binding.position = R.drawable.ic_share_transparent

    binding.rightImageClick = PictureBooksShareClickListener(this)

    viewModel.errorObservable.observe(this, PictureBooksReportErrorObserver(this))

    // Only a present id starts the report request; the error and recommendation observers below
    // are registered either way.
    pictureBooksId?.let {
      viewModel.pictureBooksReportLiveData(it).observe(this, PictureBooksReportObserver(this))
    }

    viewModel.recommendationLiveData().observe(this, RecommendationObserver(this))
  }

  companion object {
    const val defaultScene = 0


    /**
     * @param scene SendMessageToWX.Req.WXSceneSession：分享到好友会话、
     * SendMessageToWX.Req.WXSceneTimeline：分享到朋友圈、
     * SendMessageToWX.Req.WXSceneFavorite：发送到微信收藏
     */
    @JvmStatic
    fun shareToWeChat(activity: PictureBooksLearningReportActivity, scene: Int) {
      val webpage = WXWebpageObject()
      val builder = Uri.parse("https://web.example/shareResultPage").buildUpon()
      val childInfo = AppSession.childInfo
      // A child whose sex equals 1 gets the first avatar; any other value, or no child info, gets
      // the second.
      builder.appendQueryParameter(
        "avatarUrl",
        if (childInfo?.sex == 1)
          "https://cdn.example/files/20210608/1402152485390458882.png"
        else
          "https://cdn.example/files/20210608/1402152343513931778.png"
      )
      builder.appendQueryParameter(
        "nickName",
        childInfo?.nickName ?: AppSession.tokenInfo?.privacyPhone() ?: ""
      )
      val pictureBooks = activity.binding.pictureBooks
      builder.appendQueryParameter("bookCover", pictureBooks?.courseImagesFormat()?.coverImg ?: "")
      builder.appendQueryParameter("bookName", pictureBooks?.lessonName)
      // Copies the text the report view already shows, so the shared learning time matches the
      // screen.
      builder.appendQueryParameter("learnTime", activity.binding.watchTimeText.text.toString())
      builder.appendQueryParameter(
        "learnTotal",
        (pictureBooks?.totalPictureBooks ?: 1).toString()
      )
      builder.appendQueryParameter("type", "pictureBooks")
      builder.appendQueryParameter("id", activity.pictureBooksId)
      builder.appendQueryParameter("channelId", "600157") //  渠道ID
      builder.appendQueryParameter("merId", "1004")       //  商户ID
      webpage.webpageUrl = builder.toString()
      val msg = WXMediaMessage(webpage)
      msg.title =
        StringBuilder("我家宝贝的绘本阅读报告《").append(pictureBooks?.lessonName).append('》').toString()
      msg.description = activity.getString(R.string.share_growth_book_text)
      // Uses the bitmap currently held by the cover image view.
      val bmp = activity.binding.coverImage.drawable.toBitmap()
      val thumbBmp: Bitmap = Bitmap.createScaledBitmap(
        bmp,
        150,
        150 * bmp.height / bmp.width,
        true
      )
      msg.thumbData = AppUtils.bitmapToByteArray(thumbBmp, 32768)
      val req = SendMessageToWX.Req().apply {
        // Adding the current time in milliseconds gives each request its own transaction string.
        transaction = "webpage" + System.currentTimeMillis()
        message = msg
        this.scene = scene
      }
      ToastUtils.wxApi?.sendReq(req)
    }
  }

  /**
   * Renders recommended books in a RecyclerView; every row holds one PictureBooks item from
   * dataList.
   */
  class RecommendPictureBooksAdapter(private val dataList: List<PictureBooks>) :
          androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    class RecommendPictureBooksViewHolder(val binding: ItemPictureBooksRecommendBinding) :
            androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    var onItemClickListener: ((PictureBooks) -> Unit)? = null

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): RecyclerView.ViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val binding = ItemPictureBooksRecommendBinding.inflate(inflater, parent, false)
      return RecommendPictureBooksViewHolder(binding)
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      // The cast holds because onCreateViewHolder only ever creates
      // RecommendPictureBooksViewHolder.
      holder as RecommendPictureBooksViewHolder
      val data = dataList[position]
      holder.binding.let {
        it.setPictureBooks(data)
        // Applies the new book to the views right away, so a recycled row does not keep showing
        // the previous item.
        it.executePendingBindings()
        val rootView = holder.itemView
        // The click listener is set again on each bind, so it always carries the book now at this
        // position.
        rootView.setOnClickListener(RecommendBookClickListener(rootView, 500, this, data))
      }
    }
  }
}
