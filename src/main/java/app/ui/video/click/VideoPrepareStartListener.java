package app.ui.video.click;

import android.view.View;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.welvenex.growup.widget.video.VideoPrepareView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import g.n;
import g.t.c.k_2;

public final class VideoPrepareStartListener implements View.OnClickListener {
    public final VideoPrepareView view;

    public VideoPrepareStartListener(VideoPrepareView view) {
        super();
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        VideoPrepareView videoPrepareView = this.view;
        k_2.e(videoPrepareView, "this$0");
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
