/*
 * Click listener that closes the screen popup without reading or delivering any selection, then
 * records the click with analytics.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public final class PopupDismissListener implements View.OnClickListener {
    public final ScreenPopupWindow popup;

    public PopupDismissListener(ScreenPopupWindow screenPopupWindow) {
        this.popup = screenPopupWindow;
    }

    @Override
    public final void onClick(View it) {
        this.popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
