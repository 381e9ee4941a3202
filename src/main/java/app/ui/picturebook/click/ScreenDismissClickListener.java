/*
 * Click handler that closes the picture-book screen dialog and then records the click for
 * analytics.
 */
package app.ui.picturebook.click;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.welvenex.growup.ui.picturebook.PictureBooksScreenDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenDismissClickListener implements View.OnClickListener {
    public final PictureBooksScreenDialog dialog;

    public ScreenDismissClickListener(PictureBooksScreenDialog pictureBooksScreenDialog) {
        this.dialog = pictureBooksScreenDialog;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        int i = PictureBooksScreenDialog.DEFAULT_POSITION;
        // A null dialog throws NullPointerException here, so neither the dismiss nor the tracking
        // happens.
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // dismissAllowingStateLoss closes the dialog even after its host has saved state, where
        // plain dismiss would throw.
        dialog.dismissAllowingStateLoss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
