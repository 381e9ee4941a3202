/*
 * Debounced click handler for one page entry in the screen dialog's adapter. It makes the stored
 * view unclickable, sends the fixed position to the adapter's page-selected callback, and restores
 * clickability 500 ms later through ScreenClickableResetRunnable.
 */
package app.ui.picturebook.click;

import android.view.View;

import com.welvenex.growup.ui.picturebook.PictureBooksScreenDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.jvm.functions.Function1;

public final class ScreenAdapterClickListener implements View.OnClickListener {
    public final PictureBooksScreenDialog.ScreenAdapter adapter;
    public final int position;
    public final View view;

    public ScreenAdapterClickListener(View view, long j, PictureBooksScreenDialog.ScreenAdapter screenAdapter, int i) {
        this.view = view;
        this.adapter = screenAdapter;
        this.position = i;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Locking the view comes first, so further taps within the 500 ms window do not select the
        // page again.
        this.view.setClickable(false);
        // The callback is fetched from the adapter on every click, so a callback set after this
        // listener was created is still used.
        Function1 function1 = this.adapter.getOnPageSelected();
        if (function1 != null) {
            function1.invoke(Integer.valueOf(this.position));
        }
        View view2 = this.view;
        view2.postDelayed(new ScreenClickableResetRunnable(view2), 500);
        // Tracking uses the clicked view passed in, not the stored view that was locked.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
