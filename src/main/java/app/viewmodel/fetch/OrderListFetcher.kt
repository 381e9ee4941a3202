/*
 * Streams the view model's paged order list into a LiveData scope and toggles the model's loading
 * flag around collection.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagingData
import com.welvenex.growup.data.Order
import com.welvenex.growup.viewmodels.MyOrderViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OrderListFetcher (private val model:MyOrderViewModel){
    suspend fun fetch(scope: LiveDataScope<PagingData<Order>>){
        // Loading turns true when collection starts and false on error or completion; catch
        // swallows the exception, so a failure just ends the stream without emitting.
        model.repository.fetchMyOrder()
            .onStart { model.loading.value = true }
            .catch { model.loading.value = false }
            .onCompletion { model.loading.value = false }
            .collectLatest {
                scope.emit(it)
            }
    }
}
