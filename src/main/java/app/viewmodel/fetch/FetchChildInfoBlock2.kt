/*
 * Pushes child info from the view model's repository into a LiveData scope, with the model's
 * loading flag set for the length of the collection.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import app.data.Resource
import com.welvenex.growup.data.UserChildInfo
import com.welvenex.growup.viewmodels.PersonInfoViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * fetch child info
 *
 * */
class FetchChildInfoBlock2(private val model: PersonInfoViewModel) :
    suspend (LiveDataScope<BaseResponse<UserChildInfo>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<BaseResponse<UserChildInfo>>) {
        // Because catch comes after onCompletion, an upstream error clears the flag twice and is
        // swallowed, not rethrown.
        model.repository.fetchChildInfo().onStart { model.loading.set(true) }
            .onCompletion { model.loading.set(false) }
            .catch { model.loading.set(false) }.collect {
                // Resource states other than Success and Failure are ignored.
                if (it is Resource.Success) scope.emit(it.data)
                if (it is Resource.Failure) model.mutableError.value = it.throwable
            }
    }
}
