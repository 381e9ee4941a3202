/*
 * Handles clicks on a section header's more link. It passes the header's type to a callback and
 * makes the view unclickable for 500 ms, then re-enables it through the nested ClickableRestorer
 * posted to the view.
 */
package app.expand;

import android.view.View;

import com.welvenex.growup.data.ExpandMoreData;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function1;

public final class MoreClickListener implements View.OnClickListener {
    public final View view;
    public final Function1 listener;
    public final ExpandMoreData data;

    public MoreClickListener(final View view, final long clickDelay, final Function1 listener, final ExpandMoreData data) {
        this.view = view;
        this.listener = listener;
        this.data = data;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View v) {
        // Block repeated clicks until the view is re-enabled
        view.setClickable(false);
        if (listener != null) {
            Integer type = data.getType();
            // A null type is sent as 0; headers built in ExpandDataObserver set 20 or 30.
            listener.invoke(type != null ? type.intValue() : 0);
        }
        // The restore runs from the view's message queue after the delay, while the analytics call
        // below runs immediately.
        view.postDelayed(new ClickableRestorer(view), 500L);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * This Runnable only turns clickability back on for the view it was given.
     */
    public static final class ClickableRestorer implements Runnable {
        public final View view;

        public ClickableRestorer(View view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.setClickable(true);
        }
    }
}
