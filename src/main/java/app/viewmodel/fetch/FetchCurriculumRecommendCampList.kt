/*
 * Streams the recommended camp list for one goods id from the repository into a LiveData builder
 * scope. Each success payload is emitted, and each failure's exception goes to the view model's
 * errorMessage.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.Studies
import com.welvenex.growup.viewmodels.CurriculumViewModel
import app.data.Resource
import kotlinx.coroutines.flow.collect

class FetchCurriculumRecommendCampList(
        private val viewModel: CurriculumViewModel,
        private val goodsId: String
) {

    suspend fun fetch(liveDataScope:  LiveDataScope<BaseResponse<List<Studies>>>) {
        viewModel.repository.fetchCurriculumRecommendCampList(goodsId).collect { resource ->
            if (resource is Resource.Success) {
                liveDataScope.emit(resource.data)
            }

            // A Resource that is neither Success nor Failure produces nothing.
            if (resource is Resource.Failure) {
                viewModel.errorMessage.value = resource.exception
            }
        }
    }
}
