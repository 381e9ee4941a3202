/*
 * Handles the back control in the portrait title bar. When the view sits in an Activity and the
 * controller reports full screen, it requests portrait orientation and stops full screen;
 * otherwise it only tracks the click.
 */
package app.ui.video.click;

import android.app.Activity;
import android.view.View;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;
import com.welvenex.growup.widget.video.VideoTitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTitleBackListener implements View.OnClickListener {
    public final VideoTitleView view;

    public VideoTitleBackListener(VideoTitleView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoTitleView videoTitleView = this.view;
        Intrinsics.checkNotNullParameter(videoTitleView, "this$0");
        Activity scanForActivity = PlayerUtils.scanForActivity(videoTitleView.getContext());
        // Unlike the landscape title bar's back handler, this never finishes the Activity. It also
        // does not check isFinishing before changing orientation.
        if (scanForActivity != null) {
            ControlWrapper controlWrapper = videoTitleView.controlWrapper;
            if (!(controlWrapper == null || !controlWrapper.isFullScreen())) {
                // The value 1 is the platform's portrait orientation constant.
                scanForActivity.setRequestedOrientation(1);
                ControlWrapper controlWrapper2 = videoTitleView.controlWrapper;
                if (controlWrapper2 != null) {
                    controlWrapper2.stopFullScreen();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
