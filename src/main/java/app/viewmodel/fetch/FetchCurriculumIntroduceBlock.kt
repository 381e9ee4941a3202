/*
 * Fetches the curriculum introduction for one goods id, sets the view model's loading flag while
 * the flow runs, and passes each successful response into the caller's LiveData scope.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.viewmodels.CurriculumViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class FetchCurriculumIntroduceBlock(
    private val viewModel: CurriculumViewModel,
    private val goodsId: String,
) {

    suspend fun invoke(scope: LiveDataScope<BaseResponse<Curriculum>>) {
        viewModel.repository.fetchCurriculumIntroduce(goodsId)
            .onStart { viewModel.loading.value = true }
            .catch { viewModel.loading.value = false }
            .onCompletion { viewModel.loading.value = false }
            .collect {
                when (it) {
                    is Resource.Success -> {
                        val resource = it.value
                        if (resource.isSuccess()) {
                            resource.data?.let { value ->
                                viewModel.curriculum.value = value
                            }
                        }
                        // The response is emitted even when isSuccess() is false or data is null,
                        // so observers must check it themselves.
                        scope.emit(resource)
                    }

                    is Resource.Failure -> {
                        viewModel.errorMessage.value = it.throwable
                    }
                }
            }
    }

}
