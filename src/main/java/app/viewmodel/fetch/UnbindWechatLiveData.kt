/*
 * Builds the LiveData block for unbinding Wechat: loading is set on start, cleared on error and on
 * completion, and each result goes to UnbindWechatResultCollector.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.SettingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

object UnbindWechatLiveData {
    operator fun invoke(model: SettingViewModel): suspend LiveDataScope<BaseResponse<Any>>.() -> Unit =
        { fetchUnbindWechat(model) }

    suspend fun LiveDataScope<BaseResponse<Any>>.fetchUnbindWechat(model: SettingViewModel) {
        model.repository.fetchUnbindWechat()
            .onStart { UnbindWechatSuccessHandler.onStart(model) }
            .catch { e -> UnbindWechatErrorHandler.onError(model, e) }
            .onCompletion { UnbindWechatFinallyHandler.onCompletion(model) }
            .collect { result ->
                UnbindWechatResultCollector.collect(this, model, result)
            }
    }
}
