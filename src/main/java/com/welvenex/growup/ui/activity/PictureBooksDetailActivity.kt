/*
 * Shows one picture book's detail screen: it loads the book by the id from the launching intent
 * and plays each page's audio through a single MediaPlayer. onCreate binds the layout and reads
 * the id. onPostCreate wires the click handlers and observers, requests the detail data and builds
 * the player with its listeners. onDestroy releases the player and reports reading progress.
 * Public fields such as lastPageIndex, autoPlaying, startTime, pageStartTime and pageSwitchEnabled
 * are state shared with the separate page-change callback and listener classes, and the
 * companion's share helper builds a WeChat webpage message from the loaded book.
 */
package com.welvenex.growup.ui.activity

import android.graphics.Bitmap
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.tracking.EventKey
import app.tracking.EventName
import app.ui.listeners.CloseBookClickListener
import app.ui.listeners.PictureBookPreparedListener
import app.ui.listeners.PictureBooksBufferingListener
import app.ui.listeners.PictureBooksDetailResponseObserver
import app.ui.listeners.PictureBooksErrorObserver
import app.ui.listeners.PictureBooksPlaybackCompletionListener
import app.ui.listeners.PlaybackErrorListener
import app.ui.listeners.SeekCompleteListener
import app.ui.listeners.SharePosterClickListener
import app.common.ToastUtils
import app.common.AppUtils
import com.welvenex.growup.R
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.databinding.ActivityPictureBooksDetailBinding
import com.welvenex.growup.ui.dialog.ShareDialog
import com.welvenex.growup.ui.picturebook.PictureBooksScreenDialog
import com.welvenex.growup.viewmodels.PictureBooksViewModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.orhanobut.logger.Logger
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject

class PictureBooksDetailActivity : RiseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val FLAG_NONE = 0

        @JvmStatic
        fun shareToWeChat(activity: PictureBooksDetailActivity, scene: Int) {
            val webpage = WXWebpageObject().apply {
                webpageUrl = Uri.parse("https://books.example/pictureSharePage").buildUpon()
                    .appendQueryParameter("shareSource", "app")
                    .appendQueryParameter("id", activity.pictureBooksId)
                    .appendQueryParameter(
                        "bookCover",
                        activity.viewModel.pictureBooks.value?.courseImagesFormat()?.coverImg
                    )
                    .appendQueryParameter(
                        "bookName",
                        activity.viewModel.pictureBooks.value?.lessonName
                    )
                    .appendQueryParameter(
                        "channelId",
                        "600156"
                    )
                    .appendQueryParameter(
                        "merId",
                        "1004"
                    )
                    .toString()
            }
            val message = WXMediaMessage(webpage).apply {
                title = activity.viewModel.pictureBooks.value?.lessonName
                description = activity.getString(R.string.share)
                // The thumbnail falls back in order: shareThumbnail, then the iv_share drawable,
                // then a 1x1 blank bitmap, so a bitmap always exists to scale.
                var thumbnail = activity.shareThumbnail ?: ContextCompat.getDrawable(
                    activity,
                    R.drawable.iv_share
                )?.toBitmap() ?: Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
                // Scales to width 150 and keeps the aspect ratio: a 300x600 bitmap becomes
                // 150x300. The multiplication runs before the integer division, so a tall ratio is
                // not truncated early.
                thumbnail = Bitmap.createScaledBitmap(
                    thumbnail, 150, 150 * thumbnail.height / thumbnail.width, true
                )
                this.thumbData = AppUtils.bitmapToByteArray(thumbnail, 32768)
            }
            val req = SendMessageToWX.Req().apply {
                // The timestamp suffix gives each share request its own transaction string.
                transaction = "webpage" + System.currentTimeMillis()
                this.message = message
                this.scene = scene
            }
            // If wxApi is null, no request is sent.
            ToastUtils.wxApi?.sendReq(req)
        }
    }

    lateinit var binding: ActivityPictureBooksDetailBinding
    /**
     * Stays null when the intent lacks the extra, and then onPostCreate makes no detail request.
     */
    var pictureBooksId: String? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null
    @JvmField
    var autoPlaying: Boolean = false
    /**
     * Set to the current page each time a drag begins; onDestroy turns it into the reading
     * percentage.
     */
    var lastPageIndex: Int = 0
    @JvmField
    var startTime: Long = 0
    @JvmField
    var pageStartTime: Long = 0
    @JvmField
    var shareThumbnail: Bitmap? = null
    val viewModel: PictureBooksViewModel by inject()

    /**
     * Created on first use and then reused for the life of this activity.
     */
    val screenDialog: PictureBooksScreenDialog by lazy {
        PictureBooksScreenDialog()
    }

    /**
     * 翻页过程中未出现滑动偏移时为 true
     */
    var pageSwitchEnabled = true

    val shareDialog: ShareDialog by lazy {
        ShareDialog()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ActivityPictureBooksDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        pictureBooksId = intent.getStringExtra("picture_books_id")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the player, then clears the field so that later null-safe calls from
        // listeners or the page callback do nothing.
        mediaPlayer?.let {
            it.stop()
            it.release()
            mediaPlayer = null
        }

        // 阅读进度埋点
        val properties = JSONObject()
        properties.put(
            EventKey.PictureBooks_name.name,
            viewModel.pictureBooks.value?.lessonName
        )
        // Counts the pages up to and including lastPageIndex: index 4 of 10 pages gives 5/10*100 =
        // "50%". When the page list is null, the divisor falls back to 1.
        val progress =
            ((lastPageIndex + 1).toDouble() / (viewModel.pictureBooks.value?.pictureBooksLessonVoList?.size
                ?: 1) * 100).toInt().toString() + "%"

        properties.put(EventKey.read_progress.name, progress)
        // A JSONException from tracking is printed and swallowed, so teardown still finishes.
        try {
            SensorsDataAPI.sharedInstance().track(EventName.PictureBooks_readingprogress.name, properties)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        Logger.t("埋点").d("绘本馆_阅读进度 ---$properties")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        binding.backClick = CloseBookClickListener(this)
        binding.position = R.drawable.ic_title_right
        binding.rightImageClick = SharePosterClickListener(this)
        viewModel.errorObservable.observe(this, PictureBooksErrorObserver(this))
        // Detail loads only with a non-null id, and its observer is tied to this activity's
        // lifecycle.
        pictureBooksId?.let {
            viewModel.fetchPictureBooksDetail(it)
                .observe(this, PictureBooksDetailResponseObserver(this))
        }

        // The player is created here, and the page callback later feeds it each page's source.
        // Looping is off, so completion fires at the end of every clip.
        mediaPlayer = MediaPlayer()
        mediaPlayer?.let {
            it.isLooping = false
            it.setOnBufferingUpdateListener(PictureBooksBufferingListener.INSTANCE)
            it.setOnPreparedListener(PictureBookPreparedListener(this))
            it.setOnCompletionListener(PictureBooksPlaybackCompletionListener(this))
            it.setOnErrorListener(PlaybackErrorListener(this))
            it.setOnSeekCompleteListener(SeekCompleteListener.instance)
        }
    }

    /**
     * 开始播放音频
     */
    fun playAudio() {
        mediaPlayer?.let {
            // If a clip is already playing, it rewinds to the start and plays again; otherwise
            // start plays from the player's current position.
            if (it.isPlaying) {
                it.seekTo(0)
                it.start()
            } else {
                it.start()
            }
        }
    }
}
