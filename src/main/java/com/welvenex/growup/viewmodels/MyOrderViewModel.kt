package com.welvenex.growup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.WeChatPayInfo
import com.welvenex.growup.data.repository.Repository
import app.data.Resource
import kotlinx.coroutines.flow.collect

class MyOrderViewModel(private val repository: Repository) : ViewModel() {

    var loading = MutableLiveData<Boolean>()

    private val _errorMessage = MutableLiveData<Throwable>()
    val error: MutableLiveData<Throwable>
        get() = _errorMessage

    fun fetchOrderUpdateWeChatPay(orderId: String): LiveData<BaseResponse<WeChatPayInfo>> {
        return liveData {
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
