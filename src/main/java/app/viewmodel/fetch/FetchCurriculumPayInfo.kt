/*
 * Suspend block for liveData that loads course payment info for one sale goods id. It sets the
 * view model's loading flag when the flow starts and clears it on error or completion.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.CurriculumPayInfo
import com.welvenex.growup.viewmodels.CurriculumViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

/**
 * 课程支付页信息，作为 liveData 的 block 使用
 */
class FetchCurriculumPayInfo(
    private val model: CurriculumViewModel,
    private val saleGoodsId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (LiveDataScope<BaseResponse<CurriculumPayInfo>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<BaseResponse<CurriculumPayInfo>>) {
        // catch swallows an exception from upstream, so the block ends normally instead of failing
        // the LiveData.
        model.repository.fetchCurriculumPayInfo(saleGoodsId)
            .onStart { model.loading.value = true }
            .catch { model.loading.value = false }
            .onCompletion { model.loading.value = false }
            .collectLatest {
                // Only a Success reaches the LiveData. A Failure goes to errorMessage, and any
                // other result is ignored.
                if (it is Resource.Success) scope.emit(it.data)
                if (it is Resource.Failure) model.errorMessage.value = it.throwable
            }
    }
}
