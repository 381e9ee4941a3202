/*
 * Fetches one studies detail by goodsId from the model's repository and passes each result through
 * the collector into LiveData, with the loading flag set around it.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.StudiesDetail
import com.welvenex.growup.viewmodels.StudiesViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Wraps the fetch in the block type a LiveData builder takes.
 */
fun StudiesDetailFetch(model: StudiesViewModel, goodsId: String): suspend LiveDataScope<BaseResponse<StudiesDetail>>.() -> Unit =
    { this.StudiesDetailFetch(model, goodsId) }

suspend fun LiveDataScope<BaseResponse<StudiesDetail>>.StudiesDetailFetch(
    model: StudiesViewModel,
    goodsId: String,
) {
    model.repository
        .fetchStudiesDetail(goodsId)
        .onStart {
            model.StudiesFetchStart()
        }
        .onCompletion {
            model.StudiesFetchCompletion(it)
        }
        .catch {
            model.StudiesFetchError(it)
        }
        .collect {
            StudiesDetailCollector(model, it)
        }

}
