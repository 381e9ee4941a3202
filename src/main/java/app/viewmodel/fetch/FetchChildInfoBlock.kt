/*
 * Runs the repository's child-info flow as a suspend LiveDataScope block. It sets the model's
 * shared loading flag around the flow and hands each collected item, with the scope, to
 * ChildInfoEmitResult.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.UserChildInfo
import com.welvenex.growup.viewmodels.MyViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 获取孩子档案 Flow 处理执行类
 */
class FetchChildInfoBlock(private val model: MyViewModel) : suspend (LiveDataScope<BaseResponse<UserChildInfo>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<BaseResponse<UserChildInfo>>) = run(scope)

    suspend fun run(scope: LiveDataScope<BaseResponse<UserChildInfo>>) {
        val flow = model.repository.fetchChildInfo()

        // catch sits upstream of onCompletion, so an upstream error clears loading twice and the
        // flow then ends normally. Exceptions thrown inside collect bypass catch.
        flow.onStart { ChildInfoShowLoading(model).run() }
            .catch { ChildInfoHideLoadingOnError(model).run() }
            .onCompletion { ChildInfoHideLoadingOnComplete(model).run() }
            .collect { ChildInfoEmitResult(scope, model).run(it) }
    }
}
