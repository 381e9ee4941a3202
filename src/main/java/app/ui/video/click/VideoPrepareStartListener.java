/*
 * Handles the plain start click on the prepare overlay. It starts the player through the
 * controller and then invokes the view's optional play-click callback. It does not touch the
 * network warning or the mobile-network flag.
 */
package app.ui.video.click;

import android.view.View;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import com.welvenex.growup.widget.video.VideoPrepareView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPrepareStartListener implements View.OnClickListener {
    public final VideoPrepareView view;

    public VideoPrepareStartListener(VideoPrepareView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPrepareView videoPrepareView = this.view;
        Intrinsics.checkNotNullParameter(videoPrepareView, "this$0");
        ControlWrapper controlWrapper = videoPrepareView.controlWrapper;
        if (controlWrapper != null) {
            controlWrapper.start();
        }
        // The callback runs even when no controller is attached, and a null callback is simply
        // skipped.
        kotlin.jvm.functions.Function0<Unit> playClickCallback = videoPrepareView.getPlayClickCallback();
        if (playClickCallback != null) {
            playClickCallback.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
