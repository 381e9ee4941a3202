/*
 * Collects the repository's code-login flow, toggles the view model's loading flag around the
 * collection, emits each successful token response into the LiveData scope and puts any failure
 * result into codeError.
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

suspend fun loginFetchBlock(
    coroutineScope: LiveDataScope<BaseResponse<TokenInfo?>>,
    model: LoginViewModel,
    countryCode: String,
    phone: String,
    code: String
) = model.repository.fetchLoginFromCode(countryCode, phone, code).onStart {
    model.loading.set(true)
}.catch {
    // An upstream exception is caught here and not re-thrown, so the flow ends quietly and the
    // exception never reaches codeError.
    model.loading.set(false)
}.onCompletion {
    model.loading.set(false)
}.collectLatest {
    if (it is Resource.Success) coroutineScope.emit(it.data)
    if (it is Resource.Failure) model.codeError.value = it.throwable
}
