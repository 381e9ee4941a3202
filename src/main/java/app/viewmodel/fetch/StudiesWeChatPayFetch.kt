/*
 * Starts a WeChat payment request for payInfo and saleGoodsId through the studies view model's
 * repository and sets model.loading while it runs. Success data is sent to the LiveData scope and
 * Failure errors to model.error.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import app.data.Resource
import com.welvenex.growup.data.WeChatPayInfo
import com.welvenex.growup.viewmodels.StudiesViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 发起支付，成功时向 scope 发送 BaseResponse<WeChatPayInfo>，失败时写入错误
 */
class StudiesWeChatPayFetch constructor(
    private val model: StudiesViewModel, // StudiesViewModel 实例
    private val payInfo: String, // 支付信息
    private val saleGoodsId: String
) {
    /**
     * Suspends until the repository flow completes. Only Success data reaches scope; errors are
     * written to the view model instead.
     */
    suspend fun fetch(scope: LiveDataScope<BaseResponse<WeChatPayInfo>>) {
        model.repository.fetchStudiesWeChatPay(payInfo, saleGoodsId)
            .onStart {
                model.loading.value = true
            }
            .catch {
                model.loading.value = false
            }
            .onCompletion {
                // Because this sits after catch, it also runs when an exception was caught, which
                // resets loading a second time.
                model.loading.value = false
            }
            .collect {
                if (it is Resource.Success) {
                    scope.emit(it.data)
                }
                if (it is Resource.Failure) {
                    model.error.value = it.error
                }
            }
    }
}
