package app.ui.video.click;

import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.welvenex.growup.widget.video.VideoPrepareView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import g.n;
import g.t.c.k_2;

public final class VideoPrepareClickListener implements View.OnClickListener {
    public final VideoPrepareView view;

    public VideoPrepareClickListener(VideoPrepareView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPrepareView videoPrepareView = this.view;
        k_2.e(videoPrepareView, "this$0");
        FrameLayout frameLayout = videoPrepareView.netWarningLayout;
        if (frameLayout != null) {
            frameLayout.setVisibility(8);
        }
        VideoViewManager.instance().setPlayOnMobileNetwork(true);
        ControlWrapper controlWrapper = videoPrepareView.controlWrapper;
        if (controlWrapper != null) {
            controlWrapper.start();
        }
        g.t.b.a<n> playClickCallback = videoPrepareView.getPlayClickCallback();
        if (playClickCallback != null) {
            playClickCallback.invoke();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
