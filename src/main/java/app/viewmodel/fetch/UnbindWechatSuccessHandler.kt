/*
 * Sets the loading flag when the unbind flow starts collecting.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.SettingViewModel

object UnbindWechatSuccessHandler {
    fun onStart(model: SettingViewModel) {
        model.loading.value = true
    }
}
