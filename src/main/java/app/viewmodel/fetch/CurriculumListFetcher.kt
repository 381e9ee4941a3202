/*
 * Streams paged curriculum results from the view model's repository into a LiveData builder,
 * re-emitting every snapshot received.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagingData
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.viewmodels.CurriculumViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<PagingData<Curriculum>>.fetchCurriculumList(
    model: CurriculumViewModel,
    attrValueIds: String,
    payStatus: String
) {
    model.repository.fetchCurriculumList(attrValueIds, payStatus)
        .collectLatest {
            emit(it)
        }
}
