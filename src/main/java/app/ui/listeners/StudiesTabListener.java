/*
 * Routes tab events on the studies detail screen to the activity's static tab handler. Selecting
 * and reselecting a tab both call that handler with the tab, while unselecting only checks that
 * the tab is non-null. Only selection is also reported to analytics.
 */
package app.ui.listeners;

import com.google.android.material.tabs.TabLayout;
import com.welvenex.growup.ui.activity.StudiesDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.internal.Intrinsics;

public final class StudiesTabListener implements TabLayout.OnTabSelectedListener {
    public final StudiesDetailActivity activity;

    public StudiesTabListener(StudiesDetailActivity studiesDetailActivity) {
        this.activity = studiesDetailActivity;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        // Reselection runs the same handler as selection but is not tracked.
        StudiesDetailActivity.onIntroduceTabSelected(this.activity, tab);
    }

    @Override
    @SensorsDataInstrumented
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        StudiesDetailActivity.onIntroduceTabSelected(this.activity, tab);
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
