/*
 * Runs a password login request through the view model's repository and sets model.loading while
 * it is in flight. A Success result is emitted to the LiveData scope, and a Failure error is
 * stored in model.codeError.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import app.data.Resource
import com.welvenex.growup.data.TokenInfo
import com.welvenex.growup.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 使用密码登录，成功时向 scope 发送 BaseResponse<TokenInfo>，失败时写入错误
 */
class LoginPasswordFetch constructor(
    private val model: LoginViewModel, // LoginViewModel 实例
    private val countryCode: String, // 区号
    private val phone: String, // 手机号
    private val password: String, // 密码
) {
    /**
     * Suspends until the repository flow finishes. Each Success item goes to scope and each
     * Failure item goes to codeError; any other Resource value is ignored.
     */
    suspend fun fetch(scope: LiveDataScope<BaseResponse<TokenInfo>>) {
        model.repository.fetchLoginPassword(countryCode, phone, password)
            .onStart {
                model.loading.set(true)
            }.catch {
                model.loading.set(false)
            }.onCompletion {
                model.loading.set(false)
            }
            .collect {
                // 请求成功
                if (it is Resource.Success) scope.emit(it.data)
                if (it is Resource.Failure) model.codeError.value = it.error
            }
    }
}
