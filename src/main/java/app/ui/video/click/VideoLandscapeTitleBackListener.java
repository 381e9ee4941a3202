/*
 * Handles the back control in the landscape title bar by finishing whatever Activity hosts the
 * view, then tracks the click. It does not check full-screen state or the controller first.
 */
package app.ui.video.click;

import android.app.Activity;
import android.view.View;

import xyz.doikki.videoplayer.util.PlayerUtils;
import com.welvenex.growup.widget.video.VideoLandscapeTitleView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VideoLandscapeTitleBackListener implements View.OnClickListener {
    public final VideoLandscapeTitleView view;

    public VideoLandscapeTitleBackListener(VideoLandscapeTitleView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoLandscapeTitleView videoLandscapeTitleView = this.view;
        Intrinsics.checkNotNullParameter(videoLandscapeTitleView, "this$0");
        Activity scanForActivity = PlayerUtils.scanForActivity(videoLandscapeTitleView.getContext());
        // If the context has no Activity behind it, the click is only tracked. isFinishing is not
        // checked here, unlike in the error-overlay exit handler.
        if (scanForActivity != null) {
            scanForActivity.finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
