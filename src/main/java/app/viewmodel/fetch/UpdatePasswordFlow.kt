package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.SettingViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Sends the password change request and emits a successful response into the live data,
 * keeping the view model's loading flag and error in step with the request.
 */
class UpdatePasswordFlow(
    private val model: SettingViewModel,
    private val oldPassword: String,
    private val newPassword: String,
) {

    suspend fun fetch(scope: LiveDataScope<BaseResponse<Any>>) {
        val flow = model.repository.fetchUpdatePassword(oldPassword, newPassword)
        flow.onStart {
            model.loading.value = true
        }.catch {
            model.loading.value = false
        }.onCompletion {
            model.loading.value = false
        }.collectLatest { request ->
            if (request is Resource.Success) {
                scope.emit(request.data)
            }
            if (request is Resource.Failure) {
                model.error.value = request.exception
            }
        }
    }
}
