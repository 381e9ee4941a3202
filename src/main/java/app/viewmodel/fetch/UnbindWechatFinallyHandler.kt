/*
 * Clears the loading flag once the unbind flow finishes, whether it succeeded or failed.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.SettingViewModel

object UnbindWechatFinallyHandler {
    fun onCompletion(model: SettingViewModel) {
        model.loading.value = false
    }
}
