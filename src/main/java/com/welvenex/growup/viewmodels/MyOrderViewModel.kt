package com.welvenex.growup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.WeChatPayInfo
import com.welvenex.growup.data.repository.Repository
import f.i.a.a.a
import kotlinx.coroutines.flow.collect

class MyOrderViewModel(private val repository: Repository) : ViewModel() {

    var loading = MutableLiveData<Boolean>()

    private val _errorMessage = MutableLiveData<Throwable>()
    val error: MutableLiveData<Throwable>
        get() = _errorMessage

    fun fetchOrderUpdateWeChatPay(orderId: String): LiveData<BaseResponse<WeChatPayInfo>> {
        return liveData {
            repository.fetchOrderUpdateWeChatPay(orderId).collect {
                if (it is a.b) {
                    emit(it.a)
                }
                if (it is a.a) {
                    error.value = it.a
                }
            }
        }
    }
}
