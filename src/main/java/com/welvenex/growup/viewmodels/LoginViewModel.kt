/*
 * Exposes the login screens' requests as LiveData built with the liveData builder, so each request
 * runs only once its returned LiveData is observed. Most requests are handed to fetch helpers that
 * receive this model; fetchSendSms instead collects the repository flow itself. Failures are
 * published through the shared error LiveData rather than being emitted to the caller. Each call
 * builds a new LiveData, so calling a method again starts a new request.
 */
package com.welvenex.growup.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.CountryCode
import com.welvenex.growup.data.TokenInfo
import com.welvenex.growup.data.repository.Repository
import app.viewmodel.fetch.BindPhoneLoginFetcher
import app.viewmodel.fetch.CountryCodeListFetch
import app.viewmodel.fetch.ForgetPasswordAuthCoroutine
import app.viewmodel.fetch.LoginPasswordFetch
import app.viewmodel.fetch.WechatLoginFetcher
import app.viewmodel.fetch.loginFetchBlock
import app.data.Resource
import kotlinx.coroutines.flow.collect

class LoginViewModel(val repository: Repository) : ViewModel() {

    var loading = ObservableBoolean()

    /**
     * Backing store for both error and errorData, which return this same object.
     */
    private val _errorMessage = MutableLiveData<Throwable>()
    val error: MutableLiveData<Throwable>
        get() = _errorMessage

    /**
     * Backing store for both codeError and codeErrorData.
     */
    private val _errorCode = MutableLiveData<Throwable>()
    val codeError: MutableLiveData<Throwable>
        get() = _errorCode

    val errorData: MutableLiveData<Throwable>
        get() = error

    val codeErrorData: MutableLiveData<Throwable>
        get() = codeError

    fun countryCodeList(): LiveData<BaseResponse<List<CountryCode>>> =
        liveData { CountryCodeListFetch(this@LoginViewModel) }

    /**
     * Creates a new LiveData on each call by delegating to countryCodeList.
     */
    fun fetchCountryCode(): LiveData<BaseResponse<List<CountryCode>>> = countryCodeList()

    fun loginReq(countryCode: String, phone: String, code: String): LiveData<BaseResponse<TokenInfo?>> =
        liveData { loginFetchBlock(this, this@LoginViewModel, countryCode, phone, code) }

    fun liveDataFetchLoginPassword(countryCode: String, phone: String, password: String): LiveData<BaseResponse<TokenInfo>> =
        liveData { LoginPasswordFetch(this@LoginViewModel, countryCode, phone, password).fetch(this) }

    fun wechatLoginReq(code: String): LiveData<BaseResponse<TokenInfo>> =
        liveData { WechatLoginFetcher(this@LoginViewModel, code).fetch(this) }

    fun fetchBindPhoneLogin(countryCode: String, phone: String, code: String, registerUserKey: String): LiveData<BaseResponse<TokenInfo>> =
        liveData { BindPhoneLoginFetcher(this@LoginViewModel, countryCode, phone, code, registerUserKey).fetch(this) }

    fun fetchAuthLoginSendCode(countryCode: String, phone: String, code: String): LiveData<BaseResponse<TokenInfo>> =
        liveData { ForgetPasswordAuthCoroutine(this@LoginViewModel, countryCode, phone, code) }

    /**
     * Emits only the payload of a success, and only while the result is observed.
     */
    fun fetchSendSms(countryCode: String, phone: String): LiveData<BaseResponse<Any>> {
        return liveData {
            repository.fetchSendSms(countryCode, phone).collect {
                if (it is Resource.Success) {
                    emit(it.data)
                }
                // Failures go to the shared error LiveData, and nothing is emitted to the caller.
                // Setting value directly works because the liveData block runs on the main
                // dispatcher by default. Any other Resource kind is ignored.
                if (it is Resource.Failure) {
                    error.value = it.throwable
                }
            }
        }
    }
}
