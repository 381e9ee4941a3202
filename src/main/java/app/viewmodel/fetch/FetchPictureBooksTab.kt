/*
 * Collects the screen-tab flow for the picture-books view model. Each success payload is emitted
 * to the LiveData scope, and each failure's exception is written into the view model's error
 * field.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import com.welvenex.growup.data.BaseResponse
import com.welvenex.growup.data.ScreenTabLabel
import com.welvenex.growup.viewmodels.PictureBooksViewModel
import app.data.Resource
import kotlinx.coroutines.flow.collect

class FetchPictureBooksTab(private val viewModel: PictureBooksViewModel) {

    suspend fun fetch(liveDataScope: LiveDataScope<BaseResponse<ScreenTabLabel>>) {
        // Every call requests the same hard-coded key, "200".
        viewModel.repository.fetchScreenTab("200").collect { type ->
            (type as? Resource.Success)?.let { result ->
                liveDataScope.emit(result.data)
            }
            (type as? Resource.Failure)?.let { error ->
                viewModel.error.value = error.exception
            }
        }
    }

}
