/*
 * Handles a retry click on the landscape error overlay. It hides the overlay with View.GONE, asks
 * the controller to replay with false, and tracks the click; these are the same steps as the
 * portrait error overlay's retry handler.
 */
package app.ui.video.click;

import android.view.View;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import com.welvenex.growup.widget.video.VideoLandscapeErrorView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLandscapeErrorReplayListener implements View.OnClickListener {
    public final VideoLandscapeErrorView view;

    public VideoLandscapeErrorReplayListener(VideoLandscapeErrorView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoLandscapeErrorView videoLandscapeErrorView = this.view;
        Intrinsics.checkNotNullParameter(videoLandscapeErrorView, "this$0");
        // The overlay is hidden before the replay call, so it goes away even when there is no
        // controller.
        videoLandscapeErrorView.setVisibility(8);
        ControlWrapper controlWrapper = videoLandscapeErrorView.controlWrapper;
        if (controlWrapper != null) {
            controlWrapper.replay(false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
