/*
 * Places a course WeChat payment order and publishes the payment response as LiveData. The
 * extension function and the class run the same pipeline; the class is a function object handed to
 * liveData, with the scope passed in.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.liveData
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.WeChatPayInfo
import com.welvenex.growup.viewmodels.CurriculumViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.Continuation

fun CurriculumViewModel.fetchCurriculumWeChatPay(
    payInfo: String,
    saleGoodsId: String
): LiveData<BaseResponse<WeChatPayInfo>> =
    liveData {
        // Loading is set on start and cleared by both catch and completion, so it ends false
        // whether the flow finishes or throws. A thrown exception is not passed to errorMessage.
        repository.fetchCurriculumWeChatPay(payInfo, saleGoodsId)
            .onStart { loading.setValue(true) }
            .catch { loading.setValue(false) }
            .onCompletion { loading.setValue(false) }
            .collectLatest {
                when (it) {
                    is Resource.Success -> { emit(it.data) }
                    is Resource.Failure -> { errorMessage.setValue(it.exception) }
                }
            }
    }

/**
 * 课程微信下单，作为 liveData 的 block 使用
 */
class FetchCurriculumWeChatPay(
    private val model: CurriculumViewModel,
    private val num: String,
    private val saleGoodsId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (LiveDataScope<BaseResponse<WeChatPayInfo>>) -> Unit {
    /**
     * Emits through the given scope, so callers must pass the scope that liveData supplies.
     */
    override suspend fun invoke(scope: LiveDataScope<BaseResponse<WeChatPayInfo>>) {
        model.repository.fetchCurriculumWeChatPay(num, saleGoodsId)
            .onStart { model.loading.setValue(true) }
            .catch { model.loading.setValue(false) }
            .onCompletion { model.loading.setValue(false) }
            .collectLatest {
                // As in the extension function, data is emitted only on success.
                when (it) {
                    is Resource.Success -> { scope.emit(it.data) }
                    is Resource.Failure -> { model.errorMessage.setValue(it.exception) }
                }
            }
    }
}
