/*
 * Asks the view model's repository to cancel one order, emits each successful response into a
 * LiveData scope, and writes failures to the model's error value instead.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.MyOrderViewModel
import kotlinx.coroutines.flow.collectLatest

class CancelOrderFetcher (private val model:MyOrderViewModel, private val orderId:String) : suspend (LiveDataScope<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(scope: LiveDataScope<BaseResponse<Any>>) = fetch(scope)

    suspend fun fetch(scope: LiveDataScope<BaseResponse<Any>>){
        model.repository.fetchCancelOrder(orderId).collectLatest {
            if (it is Resource.Success) scope.emit(it.data)
            // A result that is neither Success nor Failure emits nothing.
            if (it is Resource.Failure) model.error.value = it.exception
        }
    }
}
