/*
 * Sends each paging data emission for the picture books list to a coroutine in the activity's
 * lifecycle scope. It also sends one homepage-loading analytics event, guarded by the activity's
 * initialized flag.
 */
package app.ui.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.welvenex.growup.ui.activity.PictureBooksActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;

import app.log.Logger;
import app.tracking.EventName;

public final class PictureBooksPagingObserver implements Observer {

	public final PictureBooksActivity activity;

	public PictureBooksPagingObserver(PictureBooksActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onChanged(Object o) {
		PagingData data = (PagingData) o;
		// launchWhenCreated holds the submit until the lifecycle has reached at least CREATED.
		LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new PictureBooksSubmitDataBlock(activity, data, null));
		// the home page loading event is tracked only for the first page data
		if (activity.initialized) {
			String eventName = EventName.PictureBooks_homepageloading.name();
			JSONObject properties = new JSONObject();
			SensorsDataAPI.sharedInstance().track(eventName, properties);
			Logger.tag("\u57cb\u70b9").log(3, null, "\u7ed8\u672c\u9986_\u9996\u9875\u52a0\u8f7d ---");
			// Clearing the flag keeps later emissions from sending the event again.
			activity.initialized = false;
		}
	}
}
