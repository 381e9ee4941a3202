/*
 * Forwards the repository's pay-status results into a LiveData builder scope, unwrapping each
 * Resource into its response data.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope

import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.PayStatus
import com.welvenex.growup.viewmodels.SettingViewModel
import app.data.Resource
import kotlinx.coroutines.flow.collectLatest

class FetchPayUserInfo(
    private val model: SettingViewModel
) {
    suspend fun fetch(
        scope: LiveDataScope<BaseResponse<List<PayStatus>>>
    ) {
        model.repository.fetchPayUserInfo().collectLatest {
            // Only successful results reach the LiveData
            if (it is Resource.Success) {
                // A newer result arriving while this emit is suspended cancels it, because
                // collectLatest restarts the block for each value.
                scope.emit(it.data)
            }
        }
    }
}
