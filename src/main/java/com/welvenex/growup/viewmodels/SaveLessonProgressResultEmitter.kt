/*
 * Sends each save-progress result either to a LiveData scope or to the curriculum model's error
 * message. Successful responses are emitted to the scope. Failures set the model's errorMessage,
 * and any other result is dropped.
 */
package com.welvenex.growup.viewmodels

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import app.data.Resource

class SaveLessonProgressResultEmitter(private val scope: LiveDataScope<BaseResponse<Any>>, private val model: CurriculumViewModel) : suspend (Resource<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(it: Resource<BaseResponse<Any>>) {
        if (it is Resource.Success) {
            scope.emit(it.data)
        }
        if (it is Resource.Failure) {
            model.errorMessage.value = it.throwable
        }
    }
}
