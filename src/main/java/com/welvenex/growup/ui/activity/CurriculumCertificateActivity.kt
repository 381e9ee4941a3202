/*
 * Shows a course completion certificate for the curriculum from the intent and lets the user save
 * or share it. Each save or share draws the certificate view into a bitmap. saveImage hands the
 * bitmap to a save task on a new thread, and shareToWeChat sends it with a scaled thumbnail
 * through the WeChat API object. The storage permission result arrives in
 * onRequestPermissionsResult, which saves when permission is granted.
 */
package com.welvenex.growup.ui.activity

import android.graphics.Bitmap
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import android.widget.TextView
import app.common.AppUtils
import app.common.AppUtils.captureBitmap
import app.common.ToastUtils
import app.core.AppSession
import app.main.core.util.ImageSaveTask
import app.main.core.util.SaveResultCallback
import app.ui.listeners.CertificateCloseClickListener
import app.ui.listeners.CertificateGenerateAction
import app.ui.listeners.CertificateShareClickListener
import app.ui.listeners.CertificateShareClickListener2
import app.ui.listeners.PermissionRequestClickListener
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.welvenex.growup.R
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.databinding.ActivityCurriculumCertificateBinding
import com.welvenex.growup.ui.dialog.HintDialog
import permissions.dispatcher.PermissionUtils

/**
 * 课程结业证书：保存到相册、分享到微信好友 / 朋友圈
 */
class CurriculumCertificateActivity : RiseActivity() {

    companion object {
        const val NONE = 0

        // 存储权限请求码（与 PermissionRequestClickListener / CertificatePermissionRequest 一致）
        const val REQUEST_STORAGE = 1

        // 微信缩略图的最大字节数
        private const val THUMB_MAX_BYTES = 32 * 1024
        /**
         * Thumbnail width in pixels; the height is scaled to keep the certificate's aspect ratio.
         */
        private const val THUMB_SIZE = 150
    }

    lateinit var binding: ActivityCurriculumCertificateBinding

    @JvmField
    var curriculum: Curriculum? = null

    // 权限提示弹窗（Java 监听器通过 getHintDialog() 使用）
    val hintDialog: HintDialog by lazy {
        HintDialog().apply { isCancelable = false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_curriculum_certificate)
        curriculum = intent.getParcelableExtra("intent_curriculum")

        binding.setTitle("结业证书")
        binding.setBackClick(CertificateCloseClickListener(this))
        binding.setSaveImageClick(PermissionRequestClickListener(this))
        binding.setWechatShareClick(CertificateShareClickListener(this))
        binding.setCircleShareClick(CertificateShareClickListener2(this))
        fillCertificate()
    }

    // 证书内容：孩子昵称（没有时用手机号）、完成日期、课程名与课时数
    private fun fillCertificate() {
        val root = binding.certificateLayout.root
        // Falls back to the token info's phone value, then to an empty string, which selects the
        // greeting without a name.
        val displayName = AppSession.childInfo?.nickName ?: AppSession.tokenInfo?.privacyPhone() ?: ""
        root.findViewById<TextView>(R.id.certificate_content)?.text =
            if (displayName.isBlank()) "恭喜同学" else "恭喜 $displayName 同学"
        val date = AppUtils.formatDate(curriculum?.watchFinishTime, "yyyy年MM月dd日")
        // Starts with two ideographic spaces as a paragraph indent. A missing course name shows as
        // empty and a missing lesson count shows as 1.
        root.findViewById<TextView>(R.id.certificate_date)?.text =
            "\u3000\u3000于 $date 在${getString(R.string.app_name)}成功学完了【${curriculum?.lessonName ?: ""}】课程，" +
                    "共计${curriculum?.lowerNum ?: 1}课时。"
    }

    private fun certificateBitmap(): Bitmap = binding.certificateLayout.root.captureBitmap()

    /** 分享证书图片到微信：scene 0 好友，1 朋友圈 */
    fun shareToWeChat(scene: Int) {
        val bitmap = certificateBitmap()
        val message = WXMediaMessage(WXImageObject(bitmap))
        // The height is scaled by the same factor as the width: a 600 by 800 certificate gives a
        // 150 by 200 thumbnail (150 * 800 / 600, integer division).
        val thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE * bitmap.height / bitmap.width, true)
        message.thumbData = AppUtils.bitmapToByteArray(thumb, THUMB_MAX_BYTES)
        val req = SendMessageToWX.Req().apply {
            // The current time in milliseconds makes each transaction string distinct between
            // calls.
            transaction = "img" + System.currentTimeMillis()
            this.message = message
            this.scene = scene
        }
        // Nothing is sent when the WeChat API object is null.
        ToastUtils.wxApi?.sendReq(req)
    }

    /** 保存证书图片到相册 */
    fun saveImage() {
        val callback = object : SaveResultCallback {
            override fun onSuccess() {
                runOnUiThread { ToastUtils.showToast("保存成功") }
            }

            override fun onFailure() {
                runOnUiThread { ToastUtils.showToast("保存失败") }
            }
        }
        // Saving runs on a new thread; both callbacks switch back to the UI thread before showing
        // their toast.
        Thread(ImageSaveTask(this, certificateBitmap(), callback)).start()
    }

    /** 用户拒绝存储权限后：提示并引导去设置 */
    fun showStoragePermissionDialog() {
        hintDialog.confirmAction = CertificateGenerateAction(this)
        hintDialog.cancelAction = {}
        hintDialog.dialogData.value = HintDialog.HintDialogData("提示", "您已拒绝存储权限，不能保存图片", "取消", "去设置")
        hintDialog.show(supportFragmentManager, "rationaleDialog")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes get only the superclass handling.
        if (requestCode != REQUEST_STORAGE) return
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            saveImage()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
            showStoragePermissionDialog()
        }
    }
}
