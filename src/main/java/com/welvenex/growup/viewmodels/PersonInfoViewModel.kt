/*
 * Wraps a child's profile requests to Repository as LiveData for the UI. addChild builds a form
 * map from the non-null arguments, collects the repository flow, keeps the loading flag set while
 * it runs, emits successful data and sends failures to mutableError; updateBirthday reuses that
 * call.
 */
package com.welvenex.growup.viewmodels

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.UserChildInfo
import com.welvenex.growup.data.repository.Repository
import app.viewmodel.fetch.FetchChildInfoBlock2
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PersonInfoViewModel(
    val repository: Repository
): ViewModel() {
    /**
     * Set true when the flow starts and false when it fails or completes, for data-bound progress
     * views.
     */
    var loading = ObservableBoolean()

    val mutableError = MutableLiveData<Throwable>()
    /**
     * Points to the same object as mutableError, so observers of either see each failure.
     */
    val error: MutableLiveData<Throwable> = mutableError


    fun fetchChildInfo(): LiveData<BaseResponse<UserChildInfo>> = liveData(block = FetchChildInfoBlock2(this))

    /**
     * 修改宝宝生日：与添加宝宝信息同一接口，只提交有值的字段
     */
    fun updateBirthday(name: String?, sex: Int?, birthday: String?): LiveData<BaseResponse<Any>> =
        addChild(name, sex, birthday)

    /**
     * 添加宝宝信息
     */
    fun addChild(name: String?, sex: Int?, birthday: String?): LiveData<BaseResponse<Any>> = liveData {
        // Only non-null arguments become entries: with only sex = 1, the map is just sex to "1".
        val params = mutableMapOf<String, String>()
        name?.let { params["nickName"] = it }
        sex?.let { params["sex"] = it.toString() }
        birthday?.let { params["birthday"] = birthday }

        // The catch resets loading and ends the flow, so thrown exceptions reach neither emit nor
        // mutableError.
        repository.fetchAddChildInfo(params)
            .onStart { loading.set(true) }
            .catch { loading.set(false) }
            .onCompletion { loading.set(false) }
            .collectLatest {
                when (it) {
                    is Resource.Success -> {
                        emit(it.data)
                    }
                    is Resource.Failure -> {
                        // The liveData block runs on the main dispatcher by default, so a direct
                        // value assignment is allowed here.
                        mutableError.value = it.throwable
                    }
                }
            }
    }


}
