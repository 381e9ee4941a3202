/*
 * Extension for a liveData builder. It re-emits each PagingData from the repository's picture-book
 * list for the given attribute ids and learning status.
 */
package app.viewmodel.fetch

import androidx.lifecycle.LiveDataScope
import androidx.paging.PagingData
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.viewmodels.PictureBooksViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun LiveDataScope<PagingData<PictureBooks>>.fetchPictureBooksList(
    model: PictureBooksViewModel,
    attrValueIds: String,
    learnStatus: String
) {
    // collectLatest cancels a pending emit when a newer PagingData arrives.
    model.repository.fetchPictureBooksList(attrValueIds, learnStatus)
        .collectLatest {
            emit(it)
        }
}
