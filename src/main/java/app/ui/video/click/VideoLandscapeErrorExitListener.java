/*
 * Handles the exit control on the landscape error overlay by finishing the hosting Activity, but
 * only while the controller reports full screen. Unlike the other full-screen handlers, it neither
 * changes orientation nor stops full screen. Every click is tracked afterwards.
 */
package app.ui.video.click;

import android.app.Activity;
import android.view.View;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.welvenex.growup.widget.video.VideoLandscapeErrorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLandscapeErrorExitListener implements View.OnClickListener {
    public final VideoLandscapeErrorView view;

    public VideoLandscapeErrorExitListener(VideoLandscapeErrorView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoLandscapeErrorView videoLandscapeErrorView = this.view;
        Intrinsics.checkNotNullParameter(videoLandscapeErrorView, "this$0");
        boolean z = true;
        ControlWrapper controlWrapper = videoLandscapeErrorView.controlWrapper;
        // If the player is not in full screen, or no controller is attached, nothing is closed.
        if (!(controlWrapper == null || !controlWrapper.isFullScreen())) {
            Activity scanForActivity = PlayerUtils.scanForActivity(videoLandscapeErrorView.getContext());
            // Finishing is skipped when the Activity is missing or already finishing, so finish is
            // not called on a screen that is already closing.
            if (scanForActivity == null || scanForActivity.isFinishing()) {
                z = false;
            }
            if (z) {
                scanForActivity.finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
