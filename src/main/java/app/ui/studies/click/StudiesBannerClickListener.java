/*
 * Click handler for a banner slide. It sends the slide's BannerDataItem to the
 * StudiesBannerAdapter's onItemClick and records the click, reading the callback at click time.
 */
package app.ui.studies.click;

import android.view.View;

import com.welvenex.growup.data.BannerDataItem;
import com.welvenex.growup.ui.studies.StudiesBannerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StudiesBannerClickListener implements View.OnClickListener {
    public final StudiesBannerAdapter adapter;
    public final BannerDataItem item;

    public StudiesBannerClickListener(BannerDataItem bannerDataItem, StudiesBannerAdapter studiesBannerAdapter) {
        this.item = bannerDataItem;
        this.adapter = studiesBannerAdapter;
    }

    @Override
    public final void onClick(View view) {
        BannerDataItem bannerDataItem = this.item;
        StudiesBannerAdapter studiesBannerAdapter = this.adapter;
        // A null adapter throws NullPointerException here, so that click is neither delivered nor
        // tracked.
        Intrinsics.checkNotNullParameter(studiesBannerAdapter, "this$0");
        // A null item is tolerated: it skips the callback, but the click is still tracked, unlike
        // the null-adapter case.
        if (bannerDataItem != null) {
            // A callback assigned to the adapter after this listener was built is still picked up
            // here.
            Function1<BannerDataItem, Unit> function1 = studiesBannerAdapter.onItemClick;
            if (function1 != null) {
                function1.invoke(bannerDataItem);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
