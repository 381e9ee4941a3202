/*
 * Checks the forget-password code through the repository's flow inside a LiveData builder,
 * emitting successful responses and handing failures to the view model's error while a loading
 * flag is raised for the request.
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

suspend fun LiveDataScope<BaseResponse<TokenInfo>>.ForgetPasswordAuthCoroutine(
    viewModel: LoginViewModel,
    countryCode: String,
    phone: String,
    code: String,
) {
    val response = viewModel.repository.fetchForgetPasswordAuth(countryCode, phone, code)
        .onStart {
            viewModel.loading.set(true)
        }
        .catch {
            // A thrown exception is swallowed here, so nothing is emitted and the error holder
            // stays unchanged; onCompletion still runs afterwards and clears loading again.
            viewModel.loading.set(false)
        }
        .onCompletion {
            viewModel.loading.set(false)
        }

    // Successful responses go to the LiveData, failures to the view model's error holder.
    response.collectLatest {
        if (it is Resource.Success) emit(it.data)
        if (it is Resource.Failure) viewModel.error.value = it.throwable
    }
}
