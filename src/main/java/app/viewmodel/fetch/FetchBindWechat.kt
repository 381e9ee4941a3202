/*
 * Turns a WeChat bind request into LiveData: the repository flow drives the view model's loading
 * flag, token responses are emitted on success and failures go to its error holder.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.TokenInfo
import com.welvenex.growup.viewmodels.SettingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

fun SettingViewModel.fetchBindWechat(code: String): LiveData<BaseResponse<TokenInfo>> =
    liveData {
        // The block runs once the LiveData is observed; an exception thrown by the flow only
        // clears loading and emits nothing.
        repository.fetchBindWechat(code)
            .onStart { loading.setValue(true) }
            .catch { loading.setValue(false) }
            .onCompletion { loading.setValue(false) }
            .collectLatest {
                // Only a Success result reaches observers.
                when (it) {
                    is Resource.Success -> { emit(it.data) }
                    is Resource.Failure -> { error.setValue(it.exception) }
                }
            }
    }
