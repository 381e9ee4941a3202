package app.viewmodel.fetch

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.common.network.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.WeChatPayInfo
import com.welvenex.growup.viewmodels.CurriculumViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

fun CurriculumViewModel.fetchCurriculumWeChatPay(
    payInfo: String,
    saleGoodsId: String
): LiveData<BaseResponse<WeChatPayInfo>> =
    liveData {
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
