/*
 * Handles a click on the full-screen control of the video error overlay, using the same steps as
 * the completion overlay's handler. Only when the controller reports full screen, and the hosting
 * Activity exists and is not finishing, does it request portrait orientation and then stop full
 * screen.
 */
package app.ui.video.click;

import android.app.Activity;
import android.view.View;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.welvenex.growup.widget.video.VideoErrorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorFullScreenListener implements View.OnClickListener {
    public final VideoErrorView view;

    public VideoErrorFullScreenListener(VideoErrorView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoErrorView videoErrorView = this.view;
        Intrinsics.checkNotNullParameter(videoErrorView, "this$0");
        boolean z = true;
        ControlWrapper controlWrapper = videoErrorView.controlWrapper;
        // Outside full screen, or with no controller, the click only reaches the tracking call
        // below.
        if (!(controlWrapper == null || !controlWrapper.isFullScreen())) {
            Activity scanForActivity = PlayerUtils.scanForActivity(videoErrorView.getContext());
            if (scanForActivity == null || scanForActivity.isFinishing()) {
                z = false;
            }
            if (z) {
                // Orientation is set before stopFullScreen, the same order used by the other
                // full-screen handlers.
                scanForActivity.setRequestedOrientation(1);
                ControlWrapper controlWrapper2 = videoErrorView.controlWrapper;
                if (controlWrapper2 != null) {
                    controlWrapper2.stopFullScreen();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
