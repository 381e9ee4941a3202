/*
 * Confirms the screen popup. It passes the first, second and third selections to the popup's
 * onConfirm callback if one is set, then dismisses and records the click. The selections are read
 * at click time, so they match what is chosen when the button is pressed.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.functions.Function3;

public final class PopupSelectListener implements View.OnClickListener {
    public final ScreenPopupWindow popup;

    public PopupSelectListener(ScreenPopupWindow screenPopupWindow) {
        this.popup = screenPopupWindow;
    }

    @Override
    public final void onClick(View it) {
        ScreenPopupWindow popup = this.popup;
        Function3 onSelected = popup.getOnConfirm();
        if (onSelected != null) {
            onSelected.invoke(popup.getSelectedFirst(), popup.getSelectedSecond(), popup.getSelectedThird());
        }
        popup.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(it);
    }
}
