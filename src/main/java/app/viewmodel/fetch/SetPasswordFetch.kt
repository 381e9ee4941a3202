/*
 * Runs the set-password request for the settings view model and forwards each successful response
 * to the LiveData scope. Failures go into the view model's error value, and the loading flag is
 * raised on start and cleared when the flow ends.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.SettingViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class SetPasswordFetch(
    private val model: SettingViewModel,
    private val password: String,
    private val authorization: String
) {
    suspend fun fetch(scope: LiveDataScope<BaseResponse<Any?>>) {
        model.repository.fetchSetPassword(
            password,
            authorization
        )
            .onStart { model.loading.value = true }
            .catch { model.loading.value = false }
            .onCompletion { model.loading.value = false }
            .collect {
                if (it is Resource.Success) {
                    scope.emit(it.data)
                }

                if (it is Resource.Failure) {
                    model.error.value = it.exception
                }
            }
    }
}
