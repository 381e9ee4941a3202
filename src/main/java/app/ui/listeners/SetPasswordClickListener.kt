/*
 * Click handler for the set-password confirm button. It disables the button and checks that the
 * password matches its confirmation. If they match, it runs SetPasswordFetch with the password and
 * the "intent_token" extra, and SetPasswordObserver observes the result for the activity's
 * lifecycle.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.liveData
import app.common.ToastUtils
import app.viewmodel.fetch.SetPasswordFetch
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.databinding.ActivitySetPasswordBinding
import com.welvenex.growup.ui.activity.SetPasswordActivity
import com.welvenex.growup.viewmodels.SettingViewModel

/**
 * 设置密码 确认按钮 (防抖)
 */
class SetPasswordClickListener(
    private val view: View,
    private val interval: Long,
    private val activity: SetPasswordActivity,
    private val binding: ActivitySetPasswordBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The button is re-enabled after interval ms on every path, so a mismatch toast also
        // blocks taps for that window.
        view.isClickable = false
        val password = binding.edtPassword.text.toString()
        if (password != binding.edtAffirmPassword.text.toString()) {
            ToastUtils.showToast("两次输入的密码不一致")
        } else {
            val viewModel = activity.settingViewModel.value as SettingViewModel
            // A missing token extra is sent as an empty string, never as null.
            val authorization = activity.intent.getStringExtra("intent_token") ?: ""
            liveData<BaseResponse<Any?>> { SetPasswordFetch(viewModel, password, authorization).fetch(this) }
                .observe(activity, SetPasswordObserver<Any>(activity))
        }
        view.postDelayed({ view.isClickable = true }, interval)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
