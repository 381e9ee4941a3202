/*
 * Requests the "android"/"app_switch_key" dictionary value and raises the view model's loading
 * flag while it runs. Successful data goes into the given LiveData scope, and failures go to the
 * view model's error field.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.LaunchViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class LaunchVersionFetch(private val model: LaunchViewModel) {

    suspend fun fetch(scope: LiveDataScope<BaseResponse<Any>>) {
        model.repository.fetchDictValue("android", "app_switch_key")
            .onStart { model.loading.value = true }
            .catch {
                // Upstream exceptions stop here, so fetch returns normally instead of throwing.
                model.loading.value = false
            }
            .onCompletion {
                model.loading.value = false
            }.collectLatest { resource ->
                if (resource is Resource.Success) {
                    // Only Success data reaches the scope; other states emit nothing.
                    scope.emit(resource.data)
                }
                if (resource is Resource.Failure) {
                    model.error.value = resource.throwable
                }
            }
    }
}
