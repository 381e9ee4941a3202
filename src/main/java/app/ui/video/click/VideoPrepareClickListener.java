/*
 * Handles the click that accepts playback over mobile data on the prepare overlay. It hides the
 * network warning layout, turns on mobile-network playback in the shared VideoViewManager
 * instance, and starts the player. It then runs the view's play-click callback before tracking the
 * click.
 */
package app.ui.video.click;

import android.view.View;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.welvenex.growup.widget.video.VideoPrepareView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPrepareClickListener implements View.OnClickListener {
    public final VideoPrepareView view;

    public VideoPrepareClickListener(VideoPrepareView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPrepareView videoPrepareView = this.view;
        Intrinsics.checkNotNullParameter(videoPrepareView, "this$0");
        FrameLayout frameLayout = videoPrepareView.netWarningLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(8);
        }
        // The flag is stored on the shared manager instance, so it stays set beyond this one view.
        // It is set before start is called.
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        ControlWrapper controlWrapper = videoPrepareView.controlWrapper;
        if (controlWrapper != null) {
            controlWrapper.start();
        }
        kotlin.jvm.functions.Function0<Unit> playClickCallback = videoPrepareView.getPlayClickCallback();
        if (playClickCallback != null) {
            playClickCallback.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
