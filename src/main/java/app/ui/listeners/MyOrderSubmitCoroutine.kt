/*
 * Hands a page stream of orders to the activity's adapter, tied to the activity lifecycle; submit
 * is suspend, so callers need a coroutine.
 */
package app.ui.listeners

import androidx.paging.PagingData
import com.welvenex.growup.data.Order
import com.welvenex.growup.ui.activity.MyOrderActivity

class MyOrderSubmitCoroutine(
    private val activity: MyOrderActivity,
    private val data: PagingData<Order>
) {
    suspend fun submit() {
        activity.adapter.submitData(activity.lifecycle, data)
    }
}
