/*
 * Runs the repository's read-result flow as a suspend LiveDataScope block. It sets the model's
 * shared loading flag around the flow and passes each collected item, with the scope, to
 * ReadResultEmitResult.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.ReadResult
import com.welvenex.growup.viewmodels.MyViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 获取测评结果 Flow 处理执行类
 */
class FetchReadResultBlock(private val model: MyViewModel) : suspend (LiveDataScope<BaseResponse<ReadResult>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<BaseResponse<ReadResult>>) = run(scope)

    suspend fun run(scope: LiveDataScope<BaseResponse<ReadResult>>) {
        val flow = model.repository.fetchReadResult()

        // Because catch swallows upstream errors before onCompletion, onCompletion sees a normal
        // finish and clears loading again. Errors raised while collecting are not caught here.
        flow.onStart { ReadResultShowLoading(model).run() }
            .catch { ReadResultHideLoadingOnError(model).run() }
            .onCompletion { ReadResultHideLoadingOnComplete(model).run() }
            .collect { ReadResultEmitResult(scope, model).run(it) }
    }
}
