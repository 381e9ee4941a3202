/*
 * Loads one picture book's detail into a LiveData builder, setting the view model's loading flag
 * around the request and routing results into its fields.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import app.data.Resource
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.viewmodels.PictureBooksViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 获取绘本表数据详情
 */
suspend fun LiveDataScope<BaseResponse<PictureBooks>>.fetchPictureBooksDetail(
    model: PictureBooksViewModel,
    goodsId: String
) {
    model.repository.fetchPictureBooksDetail(goodsId)
        .onStart { model.loading.value = true }
        .catch { model.loading.value = false }
        .onCompletion { model.loading.value = false }
        .collectLatest {
            when (it) {
                is Resource.Success -> {
                    val response = it.data
                    if (response.isSuccess()) {
                        // Only a successful response carrying non-null data updates pictureBooks.
                        response.data?.also { data -> model.pictureBooks.value = data }
                    }
                    // Emitted even when isSuccess is false, letting observers inspect the failed
                    // response.
                    emit(response)
                }
                is Resource.Failure -> {
                    // A Failure arrives as a value rather than an exception, so catch never sees
                    // it and nothing is emitted.
                    model.error.value = it.throwable
                }
            }
        }
}
