/*
 * Shows a full-screen dialog with a QR code image and lets the user save the rendered content to
 * storage. The download click goes through ConsultPermissionListener, and the storage permission
 * result comes back through onRequestPermissionsResult. A grant leads to saveBitmap, which renders
 * the view on the calling thread and writes it on a new background thread. A denial shows the
 * shared HintDialog with one of two action pairs, depending on whether a rationale can still be
 * shown.
 */
package com.welvenex.growup.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.welvenex.growup.databinding.DialogConsultBinding

import androidx.core.view.drawToBitmap
import app.dialog.ConsultDismissListener
import app.dialog.ConsultPermissionListener
import app.dialog.NoOpAction
import app.dialog.SaveFailedToast
import app.dialog.SaveSuccessToast
import app.dialog.ShowConsultDialogAction
import app.dialog.StoragePermissions
import app.main.core.util.ImageSaveTask
import app.widget.PermissionSettingsDialog
import app.main.core.util.SaveResultCallback
import permissions.dispatcher.PermissionUtils
import com.welvenex.growup.R

class ConsultDialog : RiseDialogFragment() {
    lateinit var binding: DialogConsultBinding
    /**
     * Read only in onCreateView, so it must be set before the view is created to take effect.
     */
    var qrCodeImageRes = R.mipmap.wechat_consult_curriculum
    companion object {
        /**
         * Results carrying any other request code are ignored by onRequestPermissionsResult.
         */
        const val STORAGE_PERMISSION_REQUEST_CODE = 0
    }
    /**
     * One lazily built instance serves both denial paths, so each path overwrites its actions and
     * data before showing it.
     */
    val hintDialog: HintDialog by lazy {
        HintDialog().apply {
            this.setCancelable(false)
        }
    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != STORAGE_PERMISSION_REQUEST_CODE) return

        if (PermissionUtils.verifyPermissions(*grantResults)) {
            saveBitmap()
        } else {
            when {
                // Denied without a rationale to show: offer a way to the settings
                !PermissionUtils.shouldShowRequestPermissionRationale(this, *StoragePermissions.PERMISSIONS) -> {
                    hintDialog.confirmAction = ShowConsultDialogAction(this)
                    hintDialog.cancelAction = NoOpAction.INSTANCE

                    hintDialog.dialogData.value = HintDialog.HintDialogData("提示", "您已拒绝存储权限，不能保存图片", "取消", "去设置")
                    hintDialog.show(childFragmentManager, "rationaleDialog")
                }
                else -> showRationaleDialog()
            }
        }
    }

    /**
     * The bitmap is drawn on the caller's thread from the already laid-out content view, and only
     * the write runs on the new thread.
     */
    fun saveBitmap() {
        // Renders the content layout into a bitmap
        val bitmap = binding.shareLayout.contentLayout.drawToBitmap()
        val saveResultCallback = object : SaveResultCallback {
            override fun onSuccess() {
                // If the fragment has detached before the task finishes, context is not an
                // Activity here, so no toast appears and no dismiss happens.
                if (context is Activity) {
                    (context as Activity).runOnUiThread(SaveSuccessToast.instance)
                    // The callback can arrive after state is saved, which a plain dismiss would
                    // not allow.
                    dismissAllowingStateLoss()
                }
            }
            override fun onFailure() {
                if (context is Activity) {
                    (context as Activity).runOnUiThread(SaveFailedToast.instance)
                }
            }
        }
        Thread(ImageSaveTask(requireContext() ,bitmap,saveResultCallback)).start()
    }

    fun showRationaleDialog() {
        hintDialog.confirmAction = { PermissionSettingsDialog(context).open() }
        hintDialog.cancelAction = {}
        hintDialog.dialogData.value = HintDialog.HintDialogData("提示", "您已拒绝存储权限，不能保存图片", "取消", "去设置")
        hintDialog.show(childFragmentManager, "rationaleDialog")
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.BeautifulDialog)
        retainInstance = false
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // The window is stretched to match the parent with zero decor padding before the layout is
        // inflated.
        val w = dialog?.window
        w?.decorView?.setPadding(0,0,0,0)
        val lp = w?.attributes
        lp?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            gravity = Gravity.CENTER
        }
        w?.attributes = lp
        // saveBitmap and onViewCreated both use binding, so neither may run before this
        // assignment.
        binding = DialogConsultBinding.inflate(inflater).apply {

            setImageRes(qrCodeImageRes)
            dismissClick = ConsultDismissListener(this@ConsultDialog)
        }
        return binding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.downloadClick = ConsultPermissionListener(this)


    }


}
