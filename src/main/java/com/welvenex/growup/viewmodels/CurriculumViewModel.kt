/*
 * Exposes curriculum requests from the repository as LiveData builders, and each builder runs its
 * request only while the returned LiveData is observed. Tab, list, introduce and my-list requests
 * are handed to fetch helpers that receive this view model. Detail, finish and progress requests
 * collect repository flows here or through handler objects. The loading flag, errorMessage and
 * curriculum are state shared between these requests and their observers.
 */
package com.welvenex.growup.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.welvenex.growup.data.BaseResponse
import androidx.paging.PagingData
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.data.ScreenTabLabel
import app.viewmodel.fetch.FetchCurriculumIntroduceBlock
import app.viewmodel.fetch.FetchCurriculumTab
import app.viewmodel.fetch.FetchMyCurriculumList
import app.viewmodel.fetch.fetchCurriculumList
import com.welvenex.growup.data.repository.Repository
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class CurriculumViewModel(val repository: Repository) : ViewModel() {

    /**
     * The detail and finish requests set this to true when their flow starts. The detail request
     * sets it back to false on an error or on completion. The private setter fixes the reference,
     * but any caller can still post a value.
     */
    var loading = MutableLiveData<Boolean>()
        private set
    val errorMessage = MutableLiveData<Throwable>()
    /**
     * This is the same MutableLiveData instance as errorMessage under a second name, not a copy.
     */
    val errorMessages = errorMessage

    @JvmField
    val curriculum = MutableLiveData<Curriculum>()

    fun getScreenTabs(): LiveData<BaseResponse<ScreenTabLabel>> =
        liveData { FetchCurriculumTab(this@CurriculumViewModel).fetch(this) }

    fun getCurriculumList(attrValueIds: String, payStatus: String): LiveData<PagingData<Curriculum>> =
        liveData { fetchCurriculumList(this@CurriculumViewModel, attrValueIds, payStatus) }

    fun fetchCurriculumIntroduce(goodsId: String): LiveData<BaseResponse<Curriculum>> =
        liveData { FetchCurriculumIntroduceBlock(this@CurriculumViewModel, goodsId).invoke(this) }

    fun fetchMyCurriculumList(isChildCurriculum: Boolean): LiveData<PagingData<Curriculum>> =
        liveData { FetchMyCurriculumList(this@CurriculumViewModel, isChildCurriculum).fetch(this) }

    /**
     * Only Resource.Success results are emitted, so on a Resource.Failure observers of the
     * returned LiveData get nothing and the throwable goes to errorMessage instead.
     */
    fun fetchCurriculumDetail(goodsId: String): LiveData<BaseResponse<Curriculum>> = liveData {
        repository.fetchCurriculumDetail(goodsId)
            .onStart { loading.value = true }
            .catch { loading.value = false }
            .onCompletion { loading.value = false }
            .collect {
                if (it is Resource.Success) {
                    val res = it.data
                    // The shared curriculum changes only for a successful response with non-null
                    // data, but res is emitted either way.
                    if (res.isSuccess()) {
                        res.data?.let { curriculumn -> curriculum.value = curriculumn }
                    }
                    emit(res)
                }
                if (it is Resource.Failure) {
                    errorMessage.value = it.throwable
                }
            }
    }

    fun fetchFinishLesson(curriculumLessonId: String, historyTimeLength: String, lessonTimeLength: String,
                          merchantId: String, saleGoodsId: String, drawId: String, lowerNum: String, orderId: String,
                          ): LiveData<BaseResponse<Any>> = liveData {
        // The catch, completion and collect steps go to handler objects that receive this view
        // model; the result emitter also receives the LiveData scope.
        repository.fetchCurriculumFinish(curriculumLessonId, historyTimeLength, lessonTimeLength,
            merchantId, saleGoodsId, drawId, lowerNum, orderId)
            .onStart { loading.value = true }
            .catch(FetchFinishLessonErrorHandler(this@CurriculumViewModel))
            .onCompletion(FetchFinishLessonCompleteHandler(this@CurriculumViewModel))
            .collect(FetchFinishLessonResultEmitter(this, this@CurriculumViewModel))
    }

    fun fetchSaveLessonProgress(curriculumLessonId: String, historyTimeLength: String, lessonTimeLength: String,
                                merchantId: String, orderId: String,
                                saleGoodsId: String, watchTimeLength: String,
                                drawId: String, lowerNum: String
                                ): LiveData<BaseResponse<Any>> = liveData {
        // This flow has no onStart step, so saving progress never sets loading.
        repository.fetchCurriculumSaveProgress(curriculumLessonId, historyTimeLength, lessonTimeLength, merchantId, orderId,
            saleGoodsId, watchTimeLength, drawId, lowerNum)
            .collect(SaveLessonProgressResultEmitter(this, this@CurriculumViewModel))
    }
}
