/*
 * Pipes the repository's recommended curriculum flow into the calling LiveData builder, setting
 * the view model's loading flag before the first value and clearing it when the flow ends. Success
 * data becomes the LiveData value, and a Failure's exception goes to the view model's error
 * instead.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.viewmodels.CurriculumLearningReportViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<BaseResponse<MutableList<Curriculum>>>.CurriculumRecommendFetch(
    curriculumLearningReportViewModel: CurriculumLearningReportViewModel
) {
    curriculumLearningReportViewModel.repository.fetchRecommendCurriculumList()
        .onStart { curriculumLearningReportViewModel.loading.value = true }
        .catch { curriculumLearningReportViewModel.loading.value = false }
        .onCompletion { curriculumLearningReportViewModel.loading.value = false }
        .collectLatest {
            if (it is Resource.Success) emit(it.data)
            if (it is Resource.Failure) curriculumLearningReportViewModel.error.value = it.exception
        }
}
