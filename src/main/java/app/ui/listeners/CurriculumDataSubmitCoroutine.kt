package app.ui.listeners

import androidx.paging.PagingData
import com.welvenex.growup.data.Curriculum
import com.welvenex.growup.ui.activity.CurriculumActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that lifecycleScope.launchWhenCreated runs: hands the page data to the curriculum list.
 */
class CurriculumDataSubmitCoroutine(
    private val activity: CurriculumActivity,
    private val data: PagingData<Curriculum>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.adapter.submitData(activity.lifecycle, data)
    }
}
