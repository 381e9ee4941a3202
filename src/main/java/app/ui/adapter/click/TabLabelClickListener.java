/*
 * Handles a click on a tab label by passing the label captured at construction to an optional
 * one-argument callback, then reporting the click to the analytics tracker.
 */
package app.ui.adapter.click;

import android.view.View;

import com.welvenex.growup.data.TabLabel;
import com.welvenex.growup.ui.adapter.ScreenViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TabLabelClickListener implements View.OnClickListener {

    public final Function1 listener;

    public final TabLabel label;

    public TabLabelClickListener(Function1 function1, TabLabel label) {
        this.listener = function1;
        this.label = label;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Function1 listener = this.listener;
        TabLabel label = this.label;
        int code = ScreenViewHolder.defaultCode;
        // A null label throws here, before the callback or tracking; a null callback only skips
        // the call.
        Intrinsics.checkNotNullParameter(label, "$label");
        if (listener != null) {
            // The same label object is passed on every click, since it is fixed when the listener
            // is built.
            listener.invoke(label);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
