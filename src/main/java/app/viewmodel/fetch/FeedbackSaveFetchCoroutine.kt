/*
 * Collects the user feedback save flow for the given text: each Success's data is emitted into the
 * LiveData scope, each Failure's throwable goes to mutableError, and loading is set true at start.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.PersonInfoViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun PersonInfoViewModel.collectFeedbackSave(scope: LiveDataScope<BaseResponse<Any>>, feedBackInfo: String) {
    repository.fetchUserFeedbackSave(feedBackInfo)
        .onStart {
            loading.set(true)
        }
        .catch {
            loading.set(false)
        }
        .onCompletion {
            // Runs on a normal end, a handled exception or cancellation, so loading is cleared on
            // each of these paths.
            loading.set(false)
        }
        .collect { result ->
            when (result) {
                is Resource.Success -> scope.emit(result.data)
                is Resource.Failure -> mutableError.value = result.throwable
            }
        }
}
