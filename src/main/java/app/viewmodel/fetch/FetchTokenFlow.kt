package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.TokenInfo
import com.welvenex.growup.viewmodels.LaunchViewModel
import com.orhanobut.logger.Logger
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Refreshes the token and emits a successful response into the live data,
 * keeping the view model's loading flag in step with the request.
 */
class FetchTokenFlow(
    private val model: LaunchViewModel,
) {

    suspend fun fetch(scope: LiveDataScope<BaseResponse<TokenInfo>>) {

        val flow = model.repository.fetchUpdateToken()
        flow.onStart {
            model.loading.value = true
        }.catch {
            model.loading.value = false
        }.onCompletion {
            model.loading.value = false
        }.collectLatest { request ->
            if (request is Resource.Success) {
                scope.emit(request.data)
            }

            if (request is Resource.Failure) {
                // 3 is the debug priority
                Logger.t("fetchUpdateToken").d(
                    request.exception?.message.toString()
                )
            }
        }
    }

}
