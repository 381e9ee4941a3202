/*
 * Collects the curriculum learning report flow for a goods id, emitting each successful result's
 * data into the caller's LiveData scope and sending each failure's throwable to error, while
 * loading tracks the request.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.viewmodels.CurriculumLearningReportViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 获取课程学习报告
 */
internal suspend fun CurriculumLearningReportViewModel.collectCurriculumReport(scope: LiveDataScope<BaseResponse<Curriculum>>, goodsId: String) {
    repository.fetchCurriculumLearningReport(goodsId)
        .onStart {
            loading.value = true
        }
        .catch {
            // An upstream exception is absorbed here, so collection ends normally without reaching
            // error.
            loading.value = false
        }
        .onCompletion {
            loading.value = false
        }
        .collect { result ->
            when (result) {
                is Resource.Success -> scope.emit(result.data)
               is Resource.Failure -> error.value = result.throwable
            }
        }
}
