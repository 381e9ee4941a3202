package app.ui.listeners

import androidx.paging.PagingData
import com.welvenex.growup.data.PictureBooks
import com.welvenex.growup.ui.activity.PictureBooksActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that lifecycleScope.launchWhenCreated runs: hands the page data to the picture-book list.
 */
class PictureBooksSubmitDataBlock(
    private val activity: PictureBooksActivity,
    private val data: PagingData<PictureBooks>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PictureBooksSubmitCoroutine(activity, data).submit()
    }
}
