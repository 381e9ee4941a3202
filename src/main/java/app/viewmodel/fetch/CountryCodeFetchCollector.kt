/*
 * Routes each fetched country-code resource either into the LiveData stream or into the login
 * model's codeError.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.viewmodels.LoginViewModel

suspend fun LiveDataScope<BaseResponse<List<CountryCode>>>.CountryCodeFetchCollector(
    model: LoginViewModel,
    resource: Resource<BaseResponse<List<CountryCode>>>
) {
    if (resource is Resource.Success) {
        emit(
            resource.value
        )
    }

    // A failure emits nothing, so observers keep their last value and only codeError changes.
    if (resource is Resource.Failure) {
        model.codeError.value = resource.throwable
    }

}
