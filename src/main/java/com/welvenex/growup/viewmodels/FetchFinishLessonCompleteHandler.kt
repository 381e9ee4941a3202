package com.welvenex.growup.viewmodels

import com.welvenex.growup.data.BaseResponse
import f.i.a.a.a
import kotlinx.coroutines.flow.FlowCollector

class FetchFinishLessonCompleteHandler(private val model: CurriculumViewModel) : suspend (FlowCollector<a<BaseResponse<Any>>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<a<BaseResponse<Any>>>, cause: Throwable?) {
        model.loading.value = false
    }
}
