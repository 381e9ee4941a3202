/*
 * Debounced click handler for a shortcut-menu entry. It disables the stored view, passes the
 * entry's BannerDataItem to the adapter's onItemClick, and re-enables the view after 500 ms with
 * ShortcutMenuClickableResetRunnable.
 */
package app.ui.studies.click;

import android.view.View;

import com.welvenex.growup.data.BannerDataItem;
import com.welvenex.growup.ui.studies.ShortcutMenuAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function1;

public final class ShortcutMenuClickListener implements View.OnClickListener {
    public final ShortcutMenuAdapter adapter;
    public final BannerDataItem item;
    public final View view;

    public ShortcutMenuClickListener(View view, long j, ShortcutMenuAdapter shortcutMenuAdapter, BannerDataItem bannerDataItem) {
        this.view = view;
        this.adapter = shortcutMenuAdapter;
        this.item = bannerDataItem;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The reset is posted only after the callback returns, so an exception thrown by the
        // callback leaves the view unclickable.
        this.view.setClickable(false);
        Function1 function1 = this.adapter.onItemClick;
        if (function1 != null) {
            function1.invoke(this.item);
        }
        View view2 = this.view;
        // The 500 ms delay is the window during which repeat taps on this entry produce no clicks.
        view2.postDelayed(new ShortcutMenuClickableResetRunnable(view2), 500);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
