/*
 * Collects the repository's curriculum flow for one goodsId, raising model.loading at start and
 * clearing it when the flow ends or throws, while successful data goes to the LiveData scope and
 * failures go to model.errorMessage.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.CurriculumViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CurriculumFetcher(val model: CurriculumViewModel, private val goodsId: String) : suspend (LiveDataScope<BaseResponse<Any>>) -> Unit {
    /**
     * Delegates to fetch, so an instance can serve as the suspend block of a LiveData builder.
     */
    override suspend fun invoke(scope: LiveDataScope<BaseResponse<Any>>) = fetch(scope)



    suspend fun fetch(scope: LiveDataScope<BaseResponse<Any>>) {
        model.repository.fetchCurriculumGet(goodsId)
            .onStart { model.loading.value = true }
            .catch { model.loading.value = false }
            .onCompletion { model.loading.value = false }
            .collectLatest {
                // Resource values other than Success and Failure are ignored.
                if (it is Resource.Success)
                    scope.emit(it.data)

                if (it is Resource.Failure)
                    model.errorMessage.value = it.throwable
            }
    }
}
