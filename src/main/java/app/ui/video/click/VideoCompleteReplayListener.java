/*
 * Handles a click on the replay control of the video completion overlay by asking the player
 * controller to replay, passing true. The click is then reported to the analytics auto-track
 * helper.
 */
package app.ui.video.click;

import android.view.View;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import com.welvenex.growup.widget.video.VideoCompleteView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoCompleteReplayListener implements View.OnClickListener {
    public final VideoCompleteView view;

    public VideoCompleteReplayListener(VideoCompleteView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCompleteView videoCompleteView = this.view;
        Intrinsics.checkNotNullParameter(videoCompleteView, "this$0");
        ControlWrapper controlWrapper = videoCompleteView.controlWrapper;
        // With no controller attached, the click does nothing but is still tracked.
        if (controlWrapper != null) {
            controlWrapper.replay(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
