/*
 * Saves progress for the current picture-book lesson. It reads identifiers from the view model's
 * pictureBooks value and sends them, with the supplied time length, to the repository. Each
 * success response is emitted, and failures are only logged.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.viewmodels.PictureBooksViewModel
import app.log.Logger
import app.data.Resource
import kotlinx.coroutines.flow.collect

class FetchSaveLessonProgress(private val viewModel: PictureBooksViewModel, private val historyTimeLength: String) {

    suspend fun fetch(liveDataScope: LiveDataScope<BaseResponse<Any>>) {
        // When pictureBooks has no value, each id falls back to an empty string and the count to
        // "0".
        val lessonId = viewModel.pictureBooks.value?.lessonId ?: ""
        val saleGoodsId = viewModel.pictureBooks.value?.saleGoodsId ?: ""
        val drawId = viewModel.pictureBooks.value?.drawId ?: ""
        val scoredNum = (viewModel.pictureBooks.value?.lowerNum ?: 0).toString()
        val merchantId = viewModel.pictureBooks.value?.merchantId ?: ""
        val orderId = viewModel.pictureBooks.value?.orderId ?: ""

        viewModel.repository.fetchPictureBooksSaveProgress(lessonId,historyTimeLength,saleGoodsId,drawId,scoredNum,merchantId,orderId).collect { resource ->
            if (resource is Resource.Success) {
                liveDataScope.emit(resource.data)
            }
            // Failures reach no view model field, unlike in the other fetchers, so the UI is not
            // told of them.
            if (resource is Resource.Failure) {
                Logger.tag("PictureBooks").log(resource.exception?.message)
            }
        }
    }
}
