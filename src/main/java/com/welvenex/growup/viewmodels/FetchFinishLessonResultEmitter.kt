package com.welvenex.growup.viewmodels

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import f.i.a.a.a

class FetchFinishLessonResultEmitter(private val scope: LiveDataScope<BaseResponse<Any>>, private val model: CurriculumViewModel) : suspend (a<BaseResponse<Any>>) -> Unit {
    override suspend fun invoke(it: a<BaseResponse<Any>>) {
        if (it is a.b) {
            scope.emit(it.a)
        }
        if (it is a.a) {
            model.errorMessage.value = it.a
        }
    }
}
