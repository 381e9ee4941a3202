/*
 * Loads the studies list from the repository's flow inside a LiveData builder, emitting successful
 * results and routing failures to the view model's error, with loading set to true before the
 * first value.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.Studies
import com.welvenex.growup.viewmodels.StudiesViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<BaseResponse<List<Studies>>>.StudiesListCoroutine(
    viewModel: StudiesViewModel,
) {
    val response = viewModel.repository.fetchStudiesList()
        .onStart {
            viewModel.loading.value = true
        }
        .catch {
            viewModel.loading.value = false
        }
        .onCompletion {
            // Runs on normal end, after catch has handled an exception, or on cancellation, so
            // loading falls back to false in each case.
            viewModel.loading.value = false
        }

    // Successful responses go to the LiveData, failures to the view model's error holder.
    response.collectLatest {
        if (it is Resource.Success) emit(it.data)
        if (it is Resource.Failure) viewModel.error.value = it.throwable
    }
}
