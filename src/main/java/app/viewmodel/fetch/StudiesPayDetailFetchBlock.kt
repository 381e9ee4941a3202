/*
 * Collects the repository's pay-info flow for one goods id, sets loading while it runs, emits each
 * successful response into the LiveData scope and puts failure results into the view model's
 * error.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.StudiesPayInfo
import com.welvenex.growup.viewmodels.StudiesViewModel
import app.data.Resource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun studiesPayDetailFetchBlock(
    coroutineScope: LiveDataScope<BaseResponse<StudiesPayInfo?>>,
    model: StudiesViewModel,
    goodsId: String
) =
    model.repository.fetchStudiesPayInfo(goodsId).onStart {
        model.loading.value = true
    }.catch {
        model.loading.value = false
    }.onCompletion {
        model.loading.value = false
    }.collectLatest {
        if (it is Resource.Success) coroutineScope.emit(it.data)
        if (it is Resource.Failure) model.error.value = it.throwable
    }
