/*
 * Routes one read-result Resource: Success emits its data to the LiveData scope, while Failure
 * stores the throwable in the model's error holder.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.ReadResult
import com.welvenex.growup.viewmodels.MyViewModel

class ReadResultEmitResult(
    private val scope: LiveDataScope<BaseResponse<ReadResult>>,
    private val model: MyViewModel
) {
    suspend fun run(result: Resource<BaseResponse<ReadResult>>) {
        // A Failure emits nothing, so LiveData observers get no new value for it.
        when (result) {
            is Resource.Success -> scope.emit(result.data)
            is Resource.Failure -> model.error.value = result.throwable
        }
    }
}
