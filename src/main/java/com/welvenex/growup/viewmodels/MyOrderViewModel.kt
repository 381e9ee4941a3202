/*
 * Holds the order screens' data: a paged order list, single-order lookups and WeChat payment
 * updates. Requests are built with the liveData builder and run when observed. Failures reach
 * observers through error, and failed detail responses through toastMsg.
 */
package com.welvenex.growup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.welvenex.growup.data.BaseResponse
import androidx.lifecycle.map
import androidx.paging.PagingData
import com.welvenex.growup.data.Order
import com.welvenex.growup.data.WeChatPayInfo
import app.viewmodel.fetch.OrderDetailFetcher
import app.viewmodel.fetch.OrderListFetcher
import com.welvenex.growup.data.repository.Repository
import app.data.Resource
import kotlinx.coroutines.flow.collect

class MyOrderViewModel(val repository: Repository) : ViewModel() {

    var loading = MutableLiveData<Boolean>()

    private val _errorMessage = MutableLiveData<Throwable>()
    val error: MutableLiveData<Throwable>
        get() = _errorMessage

    val errorData: MutableLiveData<Throwable>
        get() = error

    val toastMsg = MutableLiveData<String?>()

    /**
     * Created once with the model, so every observer shares one paging stream, which starts when
     * it is first observed.
     */
    val orderListData: LiveData<PagingData<Order>> = liveData { OrderListFetcher(this@MyOrderViewModel).fetch(this) }

    fun fetchOrderAsLiveData(orderId: String): LiveData<BaseResponse<Order>> =
        liveData { OrderDetailFetcher(this@MyOrderViewModel, orderId).fetch(this) }

    /**
     * A response that is not a success still passes its data through, which may be null, after its
     * message is sent to toastMsg.
     */
    fun fetchOrder(orderId: String): LiveData<Order?> = fetchOrderAsLiveData(orderId).map { response ->
        if (!response.isSuccess()) toastMsg.value = response.message
        response.data
    }

    fun fetchOrderUpdateWeChatPay(orderId: String): LiveData<BaseResponse<WeChatPayInfo>> {
        return liveData {
            // Only successes are emitted; a failure's throwable is set on error instead.
            repository.fetchOrderUpdateWeChatPay(orderId).collect {
                if (it is Resource.Success) {
                    emit(it.data)
                }
                if (it is Resource.Failure) {
                    error.value = it.throwable
                }
            }
        }
    }
}
