/*
 * Runs the WeChat login request for the given code, turning on the view model's loading flag while
 * it runs, emitting token data on success and posting failures to codeError.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.TokenInfo
import com.welvenex.growup.viewmodels.LoginViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 微信登录
 */
class WechatLoginFetcher(
    private val viewModel: LoginViewModel,
    private val code: String
) {
    suspend fun fetch(scope: LiveDataScope<BaseResponse<TokenInfo>>) {
        viewModel.repository
            .fetchWechatLogin(code)
            .onStart {
                viewModel.loading.set(true)
            }.catch {
                // Thrown errors stop here and only clear the loading flag; only failures wrapped
                // as Resource.Failure reach codeError.
                viewModel.loading.set(false)
            }.onCompletion {
                viewModel.loading.set(false)
            }.collectLatest {
                // Any other Resource value is ignored.
                if (it is Resource.Success) {
                    scope.emit(it.data)
                }
                if (it is Resource.Failure) {
                    viewModel.codeError.value = it.exception
                }
            }
    }
}
