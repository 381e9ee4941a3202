/*
 * Click handler for the change-password confirm button. It disables the button and checks that the
 * new password matches its confirmation. If they match, it runs UpdatePasswordFlow inside a
 * liveData builder, which SetPasswordResultObserver observes for the activity's lifecycle.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.liveData
import app.common.ToastUtils
import app.viewmodel.fetch.UpdatePasswordFlow
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.databinding.ActivitySetPasswordBinding
import com.welvenex.growup.ui.activity.SetPasswordActivity
import com.welvenex.growup.viewmodels.SettingViewModel

/**
 * 修改密码 确认按钮 (防抖)
 */
class ChangePasswordClickListener(
    private val view: View,
    private val interval: Long,
    private val activity: SetPasswordActivity,
    private val binding: ActivitySetPasswordBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The button is re-enabled after interval ms on every path, including a mismatch, so taps
        // within that window are ignored.
        view.isClickable = false
        val oldPassword = binding.edtOldPassword.text.toString()
        val newPassword = binding.edtNewPassword.text.toString()
        if (newPassword != binding.edtAffirmNewPassword.text.toString()) {
            ToastUtils.showToast("两次输入的密码不一致")
        } else {
            val viewModel = activity.settingViewModel.value as SettingViewModel
            // The liveData block starts only while the activity is an active observer, and it is
            // tied to that lifecycle.
            liveData<BaseResponse<Any>> { UpdatePasswordFlow(viewModel, oldPassword, newPassword).fetch(this) }
                .observe(activity, SetPasswordResultObserver<Any>(activity))
        }
        view.postDelayed({ view.isClickable = true }, interval)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
