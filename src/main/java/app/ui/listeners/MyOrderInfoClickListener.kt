/*
 * Cancels the shown order on click. A liveData block sends the cancel request for the order's id,
 * or an empty string when no order is set, and CancelOrderObserver handles the outcome.
 */
package app.ui.listeners

import android.view.View
import androidx.lifecycle.liveData
import app.viewmodel.fetch.CancelOrderFetcher
import com.welvenex.growup.ui.activity.MyOrderInfoActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MyOrderInfoClickListener(
    private val activity: MyOrderInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        liveData(block = CancelOrderFetcher(activity.viewModel, activity.order?.id ?: ""))
                .observe(activity, CancelOrderObserver(activity))

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
