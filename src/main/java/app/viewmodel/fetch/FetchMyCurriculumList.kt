/*
 * Pipes the repository's paged curriculum stream, chosen by isChildCurriculum, into a LiveData
 * builder scope while driving the view model's shared loading flag; an upstream error is caught
 * and ends collection without emitting anything.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagingData

import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.viewmodels.CurriculumViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchMyCurriculumList(
    private val viewModel: CurriculumViewModel,
    private val isChildCurriculum: Boolean
) {
    suspend fun fetch(
        scope: LiveDataScope<PagingData<Curriculum>>
    ) {
        // The loading flag is raised on start and cleared on error or completion
        viewModel.repository.fetchMyCurriculumList(isChildCurriculum)
            .onStart { viewModel.loading.value = true }
            .catch { viewModel.loading.value = false }
            .onCompletion { viewModel.loading.value = false }
            .collectLatest {
                // collectLatest cancels an emit still suspended when a newer PagingData arrives,
                // so the LiveData ends up holding the latest page set.
                scope.emit(it)
            }
    }
}
