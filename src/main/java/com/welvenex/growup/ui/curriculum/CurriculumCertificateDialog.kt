/*
 * Shows a full-screen course certificate dialog and lets the user save it as an image.
 * onViewCreated fills the certificate with the child's name, the finish date, the lesson name and
 * the lesson count, and builds a QR code into a separate save layout. Tapping save goes through a
 * storage permission request. onRequestPermissionsResult either calls saveImage or shows a hint
 * dialog. saveImage copies a snapshot of the certificate into the save layout, captures that whole
 * layout, and writes it to storage on a background thread.
 */
package com.welvenex.growup.ui.curriculum

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.common.AppUtils.captureBitmap
import app.common.AppUtils.dpToPx
import app.common.AppUtils.formatDate
import app.common.AppUtils.spToPx
import app.log.Logger
import app.core.AppSession
import app.curriculum.ui.CertificateDialogAction
import app.curriculum.ui.CertificateDismissListener
import app.curriculum.ui.CertificatePermissionClickListener
import app.curriculum.ui.NoOpAction
import app.curriculum.ui.SaveFailedToast
import app.curriculum.ui.SaveSuccessToast
import app.curriculum.ui.StoragePermissions
import app.tracking.EventKey
import app.tracking.EventName
import app.main.core.util.ImageSaveTask
import app.widget.PermissionSettingsDialog
import app.main.core.util.QrCodeGenerator
import app.main.core.util.SaveResultCallback
import app.transform.RoundedBackgroundSpan

import com.welvenex.growup.R
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.databinding.DialogCurriculumCertificateBinding
import com.welvenex.growup.ui.dialog.HintDialog
import com.welvenex.growup.ui.dialog.RiseDialogFragment
import com.welvenex.growup.widget.ColorUnderlineSpan
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import permissions.dispatcher.PermissionUtils

import org.json.JSONException
import org.json.JSONObject

//课程证书弹窗
class CurriculumCertificateDialog : RiseDialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set by the caller before the dialog is shown. When it is null, the texts fall back to empty
     * names and a lesson count of 1.
     */
    @JvmField
    var curriculum : Curriculum?= null

    private lateinit var binding: DialogCurriculumCertificateBinding
    /**
     * The certificate view inside the binding. saveImage snapshots it, so it must be assigned in
     * onViewCreated before saving can run.
     */
    private var certificateView : View? = null
    /**
     * Nickname first, then privacyPhone(), then empty. A blank value drops the name from both the
     * greeting and the save layout.
     */
    private var displayName = ""

    /**
     * One lazily created, non-cancelable hint dialog shared by both permission-denied paths. Each
     * use overwrites its actions and data before showing it.
     */
    val hintDialog : HintDialog by lazy {
        HintDialog().apply {
            isCancelable = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BeautifulDialog)

        retainInstance = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Clears the window padding and stretches the window to MATCH_PARENT in both directions,
        // so the dialog covers the whole screen.
        dialog?.window?.let { window ->
            window.decorView?.setPadding(0, 0, 0, 0)
        }

        //设置全屏大小
        val windowParams = dialog?.window?.attributes
        windowParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams?.gravity = Gravity.CENTER
        dialog?.window?.attributes = windowParams

        binding = DialogCurriculumCertificateBinding.inflate(inflater)
            .apply {
                // The close handler is bound through data binding, so the layout calls back into
                // this fragment to dismiss it.
                closeClick = CertificateDismissListener(this@CurriculumCertificateDialog)
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        displayName = AppSession.childInfo?.nickName
            ?: AppSession.tokenInfo?.privacyPhone() ?: ""
        certificateView = binding.certificateLayout.root
        val contentText =
            certificateView?.findViewById<TextView>(R.id.certificate_content)
        val dateText = certificateView?.findViewById<TextView>(R.id.certificate_date)

        // Builds the greeting and highlights the padded name. For example, "小明" gives "恭喜 小明 同学",
        // and the highlight covers indices 2 to 6.
        contentText?.let {
            val strBuilder = SpannableStringBuilder()
            val name = if (displayName.isBlank()) {
                ""
            } else {
                " $displayName "
            }
            val comment = "恭喜${name}同学"
            strBuilder.append(comment)
            applyHighlightStyle(strBuilder, name)

            it.text = strBuilder
        }

        // The spaces around the formatted date and the name set it apart once it is highlighted.
        // The lesson count falls back to 1 when curriculum or lowerNum is null.
        val date = " " + formatDate(curriculum?.watchFinishTime ?: "", "yyyy年MM月dd日") + " "
        val curriculumName = "【" + (curriculum?.lessonName ?: "") + "】课程， "
        val finishClass = "${curriculumName}共计${curriculum?.lowerNum ?: 1}课时。"

        dateText?.let {
            val strBuilder = SpannableStringBuilder("\u3000\u3000于$date").apply {
                applyHighlightStyle(this, date)
                append("在${getString(R.string.app_name)}成功学完了$finishClass")
                applyHighlightStyle(this, finishClass)
            }
            it.setText(strBuilder)

        }

        // This layout is what actually gets saved. It holds the gender logo state, the name and a
        // QR code for a course page keyed by saleGoodsId.
        binding.includeSaveImage.apply {
            logoImage.isSelected = (AppSession.childInfo?.isGirl() ?: false)

            nickNameText.text = if (displayName.isBlank()) {
                ""
            } else {
                " $displayName "
            }

            val url = "https://course.example/classIntroduce?id=" +
                    curriculum?.saleGoodsId + "&shareSource=app&channelId=600155&merId=1101"
            // The QR bitmap is generated synchronously at 800x800 each time the view is created.
            val qrcodeBitmap = QrCodeGenerator.createBitmap(url, 800, 800)
            qrcodeImage.setImageBitmap(qrcodeBitmap)
        }

        binding.saveImageClick = CertificatePermissionClickListener(this@CurriculumCertificateDialog)
    }


    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Granted results go straight to saveImage. If the rationale cannot be shown, the hint
        // confirms through CertificateDialogAction. Otherwise showPermissionRationale is used.
        if (requestCode == 2) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                //保存图片
                saveImage()
            } else {
                if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *StoragePermissions.permissions)) {
                    hintDialog.confirmAction = CertificateDialogAction(this)
                    hintDialog.cancelAction = NoOpAction.INSTANCE
                    hintDialog.dialogData.value = HintDialog.HintDialogData(
                        "提示",
                        "您已拒绝存储权限，不能保存图片",
                        "取消",
                        "去设置"
                    )
                    hintDialog.show(childFragmentManager, "rationaleDialog")
                } else {
                    showPermissionRationale()
                }
            }
        }
    }

    /**
     * Confirm opens PermissionSettingsDialog and cancel does nothing. Both paths reuse the
     * "rationaleDialog" tag.
     */
    fun showPermissionRationale() {
        hintDialog.confirmAction = {
            PermissionSettingsDialog(context).show()
        }
        hintDialog.cancelAction = {}
        hintDialog.dialogData.value = HintDialog.HintDialogData(
            "提示",
            "您已拒绝存储权限，不能保存图片",
            "取消",
            "去设置"
        )
        hintDialog.show(childFragmentManager, "rationaleDialog")
    }

    /**
     * Does nothing while the fragment has no context. It first sends the analytics event and logs
     * the JSON, then builds and saves the image.
     */
    fun saveImage() {
        //保存图片
        context?.let { context ->
            //神策埋点
            val courseName = curriculum?.lessonName
            val trackJson = JSONObject()
            trackJson.put(EventKey.course_name.name, courseName)
            trackJson.put(EventKey.button_name.name, "保存图片")

            val eventName = EventName.VideoCourse_certificatepopclick.name
            try {
                SensorsDataAPI.sharedInstance().track(eventName, trackJson)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            Logger.tag("埋点").log("精品课_证书弹窗点击 ---$trackJson")

            // The certificate snapshot must be placed in the save layout before the root is
            // captured, otherwise the saved image would lack the certificate.
            binding.includeSaveImage.certificateImage.setImageBitmap(certificateView?.captureBitmap())

            val bitmap = binding.includeSaveImage.root.captureBitmap()
            // The callbacks post toasts via runOnUiThread only when the context is an Activity.
            // Otherwise the result is silently dropped.
            val saveCallback = object : SaveResultCallback {
                override fun onSuccess() {
                    (this@CurriculumCertificateDialog.context as? Activity)?.runOnUiThread(SaveSuccessToast.INSTANCE)
                }

                override fun onFailure() {
                    (this@CurriculumCertificateDialog.context as? Activity)?.runOnUiThread(SaveFailedToast.INSTANCE)
                }
            }

            // Saving runs on a plain new Thread, so the callbacks arrive off the main thread. This
            // is why they post back to it.
            Thread(ImageSaveTask(context, bitmap, saveCallback)).start()
        }
    }



    /**
     * Styles the first occurrence of content with color, underline, 16sp size, a rounded
     * background and bold, all over the same range. It returns the same builder so the calls can
     * be chained.
     */
    private fun applyHighlightStyle(strBuilder: SpannableStringBuilder,
                                    content: String) : SpannableStringBuilder {
        val start = strBuilder.indexOf(content)
        val end = start + content.length
        strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#3C3B40")),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        strBuilder.setSpan(ColorUnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        strBuilder.setSpan(AbsoluteSizeSpan(spToPx(16)),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        strBuilder.setSpan(RoundedBackgroundSpan(dpToPx(24)), start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        strBuilder.setSpan(StyleSpan(Typeface.BOLD),
            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return strBuilder
    }

}
