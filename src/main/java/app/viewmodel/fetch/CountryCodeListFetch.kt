/*
 * Runs the repository's country code flow in a LiveData builder scope, telling the login view
 * model when it starts, completes or fails, and handing each emitted response to
 * CountryCodeFetchCollector.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.viewmodels.LoginViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<BaseResponse<List<CountryCode>>>.CountryCodeListFetch(model: LoginViewModel) {
    model.repository
        .fetchCountryCodeList()
        .onStart {
            model.CountryCodeFetchStart()
        }
        .onCompletion {
            // The argument is null on normal completion and the failure cause otherwise.
            model.CountryCodeFetchCompletion(it)
        }
        .catch {
            // Only upstream failures reach here, so an exception thrown inside the collect block
            // below is not caught.
            model.CountryCodeFetchError(throwable = it)
        }
        .collect {
            CountryCodeFetchCollector(model, resource = it)
        }
}
