/*
 * Shows the purchase confirmation and lets the buyer save the adviser's WeChat QR code. onCreate
 * reads the bought item's id, name, child flag and price from the intent and fills the data-bound
 * layout. Whether an id is present decides which QR image is shown and whether the study panel
 * appears. When a permission request with REQUEST_SAVE_QR_CODE returns granted, saveQrCode decodes
 * that same image and writes it on a new thread, posting a toast with the result. A permanent
 * denial opens the reusable hint dialog, whose confirm action leads to settings.
 */
package com.welvenex.growup.ui.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.common.ToastUtils
import app.main.core.util.ImageSaveTask
import app.main.core.util.SaveResultCallback
import app.ui.listeners.PaySuccessBackListener
import app.ui.listeners.PaySuccessContinueListener
import app.ui.listeners.PaySuccessNavigateAction
import app.ui.listeners.SaveQrCodeClickListener
import com.welvenex.growup.R
import com.welvenex.growup.databinding.ActivityPaySuccessBinding
import com.welvenex.growup.ui.dialog.HintDialog
import permissions.dispatcher.PermissionUtils

/**
 * 支付成功页：去学习、保存顾问微信二维码
 */
class PaySuccessActivity : RiseActivity() {

    companion object {
        // 保存二维码的存储权限请求码（与 SaveQrCodeClickListener / PaySuccessPermissionCallback 一致）
        const val REQUEST_SAVE_QR_CODE = 3
    }

    lateinit var binding: ActivityPaySuccessBinding

    @JvmField
    var courseId: String? = null
    @JvmField
    var courseName: String? = null
    @JvmField
    var saleGoodsId: String? = null
    @JvmField
    var goodsId: String? = null
    @JvmField
    var goodsName: String? = null
    @JvmField
    var isChildCourse = false

    /**
     * Both the image shown and the image saved by saveQrCode, so the two always match; onCreate
     * swaps it before the layout is bound.
     */
    private var consultImage = R.mipmap.wechat_consult_curriculum

    // 权限提示弹窗（Java 监听器通过 getHintDialog() 使用）
    val hintDialog: HintDialog by lazy {
        HintDialog().apply { isCancelable = false }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success)

        // One extra fills all three id fields, so they are either all set or all null.
        intent.getStringExtra("intent_curriculum_id").let {
            courseId = it
            saleGoodsId = it
            goodsId = it
        }
        intent.getStringExtra("intent_curriculum_name").let {
            courseName = it
            goodsName = it
        }
        isChildCourse = intent.getBooleanExtra("intent_is_child_curriculum", false)
        // Read through extras.get and toString, so any stored number type works, for example 99.5
        // becomes "99.5". A missing extra gives null, and the price part of the text is left out.
        val price = intent.extras?.get("intent_curriculum_price")?.toString()
        // 训练营订单没有课程 id：显示训练营顾问的二维码，不显示去学习
        if (saleGoodsId == null) consultImage = R.mipmap.wechat_consult_studies

        binding.setTitle("支付成功")
        binding.setBackClick(PaySuccessBackListener(this))
        binding.setConsultType(consultImage)
        binding.setShowPanel(saleGoodsId != null)
        binding.setLearnClick(PaySuccessContinueListener(this))
        binding.setDownloadClick(SaveQrCodeClickListener(this))
        // With name "数学" and price "99" this gives "您已成功购买《数学》，实付 ¥99". With no name and a blank
        // price it is only "您已成功购买".
        binding.descText.text = buildString {
            append("您已成功购买")
            courseName?.let { append("《").append(it).append("》") }
            if (!price.isNullOrBlank()) append("，实付 ¥").append(price)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // super runs first; results for any other request code are left to it.
        if (requestCode != REQUEST_SAVE_QR_CODE) return
        // The save runs only when every requested permission was granted. A denial that may still
        // be asked again does nothing, so a later tap can ask again.
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            saveQrCode()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *permissions)) {
            // 拒绝且不再询问：引导去设置
            showPermissionRationale()
        }
    }

    fun showPermissionRationale() {
        // The dialog is created once and reused, so both actions are set again before each show.
        hintDialog.confirmAction = PaySuccessNavigateAction(this)
        hintDialog.cancelAction = {}
        hintDialog.dialogData.value = HintDialog.HintDialogData("提示", "您已拒绝存储权限，不能保存图片", "取消", "去设置")
        hintDialog.show(supportFragmentManager, "rationaleDialog")
    }

    // 把顾问微信二维码保存到相册
    fun saveQrCode() {
        // Decoded on the calling thread; only the write is moved to the worker thread below.
        val bitmap = BitmapFactory.decodeResource(resources, consultImage)
        val callback = object : SaveResultCallback {
            override fun onSuccess() {
                // The callback may arrive on the worker thread, so the toast is posted to the UI
                // thread.
                runOnUiThread { ToastUtils.showToast("保存成功") }
            }

            override fun onFailure() {
                runOnUiThread { ToastUtils.showToast("保存失败") }
            }
        }
        // Each call starts its own thread.
        Thread(ImageSaveTask(this, bitmap, callback)).start()
    }
}
