package com.welvenex.growup.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.repository.Repository
import app.data.Resource
import kotlinx.coroutines.flow.collect

class LoginViewModel(private val repository: Repository) : ViewModel() {

    var loading = ObservableBoolean()

    private val _errorMessage = MutableLiveData<Throwable>()
    val error: MutableLiveData<Throwable>
        get() = _errorMessage

    private val _errorCode = MutableLiveData<Throwable>()
    val codeError: MutableLiveData<Throwable>
        get() = _errorCode

    fun fetchSendSms(countryCode: String, phone: String): LiveData<BaseResponse<Any>> {
        return liveData {
            repository.fetchSendSms(countryCode, phone).collect {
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
