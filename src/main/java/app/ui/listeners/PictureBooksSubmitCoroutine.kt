/*
 * Hands a page stream of picture books to the activity's adapter, tied to the activity lifecycle;
 * callers must run submit in a coroutine.
 */
package app.ui.listeners

import androidx.paging.PagingData
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.ui.activity.PictureBooksActivity

class PictureBooksSubmitCoroutine(
    private val activity: PictureBooksActivity,
    private val data: PagingData<PictureBooks>
) {
    suspend fun submit() {
        activity.adapter.submitData(activity.lifecycle, data)
    }
}
