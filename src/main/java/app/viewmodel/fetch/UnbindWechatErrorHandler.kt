/*
 * Clears the loading flag when the unbind flow throws, without rethrowing.
 */
package app.viewmodel.fetch

import com.welvenex.growup.viewmodels.SettingViewModel

object UnbindWechatErrorHandler {
    fun onError(model: SettingViewModel, e: Throwable) {
        model.loading.value = false
    }
}
