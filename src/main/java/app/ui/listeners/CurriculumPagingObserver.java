/*
 * Hands each new page of curriculum data to the activity by launching a submit coroutine in its
 * lifecycle scope. On the first emission only, it also records a homepage-loading analytics event.
 */
package app.ui.listeners;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import com.welvenex.growup.ui.activity.CurriculumActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.tracking.EventName;
import app.log.Logger;

import org.json.JSONObject;

/**
 * 分页数据监听
 */
public final class CurriculumPagingObserver implements Observer {

    public final CurriculumActivity activity;

    public CurriculumPagingObserver(CurriculumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object it) {
        CurriculumActivity activity = this.activity;
        PagingData pagingData = (PagingData) it;

        // launchWhenCreated holds the submit until the activity is at least created. Every
        // emission starts its own coroutine.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenCreated(new CurriculumDataSubmitCoroutine(activity, pagingData, null));
        if (activity.isFirstLoad) {

            String eventName = EventName.VideoCourse_homepageloading.name();
            JSONObject properties = new JSONObject();
            SensorsDataAPI.sharedInstance().track(eventName, properties);
            Logger.withTag("埋点").write(3, null, ("精品课_首页加载"));
            // Clearing the flag stops later emissions from tracking the load event again, so it is
            // sent once per activity.
            activity.isFirstLoad = false;
        }
    }
}
