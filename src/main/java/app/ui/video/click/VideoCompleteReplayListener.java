package app.ui.video.click;

import android.view.View;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.welvenex.growup.widget.video.VideoCompleteView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import g.t.c.k_2;

public final class VideoCompleteReplayListener implements View.OnClickListener {
    public final VideoCompleteView view;

    public VideoCompleteReplayListener(VideoCompleteView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoCompleteView videoCompleteView = this.view;
        k_2.e(videoCompleteView, "this$0");
        ControlWrapper controlWrapper = videoCompleteView.controlWrapper;
        if (controlWrapper != null) {
            controlWrapper.replay(true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
