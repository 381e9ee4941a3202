/*
 * Handles a click on the error overlay's retry control. The overlay is hidden with View.GONE, the
 * controller replays with false, and the click is tracked.
 */
package app.ui.video.click;

import android.view.View;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import com.welvenex.growup.widget.video.VideoErrorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoErrorReplayListener implements View.OnClickListener {
    public final VideoErrorView view;

    public VideoErrorReplayListener(VideoErrorView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoErrorView videoErrorView = this.view;
        Intrinsics.checkNotNullParameter(videoErrorView, "this$0");
        // Hiding comes first, so the overlay disappears even when no controller is attached and
        // the replay is skipped.
        videoErrorView.setVisibility(8);
        ControlWrapper controlWrapper = videoErrorView.controlWrapper;
        if (controlWrapper != null) {
            controlWrapper.replay(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
