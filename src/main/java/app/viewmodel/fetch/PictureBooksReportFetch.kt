/*
 * Fetches one picture book learning report by goodsId into the calling LiveData builder, with
 * loading true from start until completion or an upstream exception, Success data emitted and
 * Failure exceptions stored in error.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.viewmodels.PictureBooksLearningReportViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun LiveDataScope<BaseResponse<PictureBooks>>.PictureBooksReportFetch(
    viewModel: PictureBooksLearningReportViewModel,
    goodsId: String
) {
    viewModel.repository.fetchPictureBooksLearningReport(goodsId)
        .onStart { viewModel.loading.value = true }
        .catch { viewModel.loading.value = false }
        .onCompletion { viewModel.loading.value = false }
        .collectLatest {
            if (it is Resource.Success) emit(it.data)
            if (it is Resource.Failure) viewModel.error.value = it.exception
        }
}
