/*
 * Handles a click on the full-screen control of the video completion overlay. It acts only when
 * the player controller reports full screen and a live Activity hosts the overlay; in that case it
 * forces portrait orientation and then leaves full screen. The click is passed to the analytics
 * auto-track helper at the end, whichever branch was taken.
 */
package app.ui.video.click;

import android.app.Activity;
import android.view.View;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.welvenex.growup.widget.video.VideoCompleteView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCompleteFullScreenListener implements View.OnClickListener {
    /**
     * The overlay whose controller and context drive each click; it is set once in the
     * constructor.
     */
    public final VideoCompleteView view;

    public VideoCompleteFullScreenListener(VideoCompleteView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCompleteView videoCompleteView = this.view;
        Intrinsics.checkNotNullParameter(videoCompleteView, "this$0");
        boolean z = true;
        ControlWrapper controlWrapper = videoCompleteView.controlWrapper;
        if (!(controlWrapper == null || !controlWrapper.isFullScreen())) {
            Activity scanForActivity = PlayerUtils.scanForActivity(videoCompleteView.getContext());
            // A null or finishing Activity skips both steps, so no orientation change is requested
            // on a screen that is closing.
            if (scanForActivity == null || scanForActivity.isFinishing()) {
                z = false;
            }
            if (z) {
                scanForActivity.setRequestedOrientation(1);
                ControlWrapper controlWrapper2 = videoCompleteView.controlWrapper;
                if (controlWrapper2 != null) {
                    controlWrapper2.stopFullScreen();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
