/*
 * Routes one unbind result: a success's response is emitted to LiveData observers, and a failure's
 * throwable is stored in the view model's error field.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.SettingViewModel

object UnbindWechatResultCollector {
    suspend fun collect(
        scope: LiveDataScope<BaseResponse<Any>>,
        model: SettingViewModel,
        result: Resource<BaseResponse<Any>>
    ) {
        if (result is Resource.Success) scope.emit(result.data)
        if (result is Resource.Failure) {
            model.error.value = result.throwable
        }
    }
}
