/*
 * Clears the curriculum model's loading flag when a stream of finish-lesson results ends, whether
 * it ended normally or with an error.
 */
package com.welvenex.growup.viewmodels

import com.welvenex.growup.data.BaseResponse
import app.data.Resource
import kotlinx.coroutines.flow.FlowCollector

class FetchFinishLessonCompleteHandler(private val model: CurriculumViewModel) : suspend (FlowCollector<Resource<BaseResponse<Any>>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<BaseResponse<Any>>>, cause: Throwable?) {
        model.loading.value = false
    }
}
