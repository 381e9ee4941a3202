/*
 * Loads recommended picture books through the report view model's repository, setting
 * model.loading while the flow runs and clearing it on completion or error; successes are emitted
 * to the LiveData scope and failures are stored in model.error.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.viewmodels.PictureBooksLearningReportViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PictureBooksRecommendFetcher(private val model: PictureBooksLearningReportViewModel) {

    suspend fun fetch(scope: LiveDataScope<BaseResponse<List<PictureBooks>>>) {
        // The catch step absorbs upstream exceptions after clearing loading, so they never reach
        // model.error; only Failure values do.
        model.repository.fetchRecommendPictureBooksList()
            .onStart { model.loading.value = true }
            .catch { model.loading.value = false }
            .onCompletion { model.loading.value = false }
            .collectLatest {

                if (it is Resource.Success)
                    scope.emit(it.data)

                if (it is Resource.Failure)
                    model.error.value = it.throwable
            }
    }
}
