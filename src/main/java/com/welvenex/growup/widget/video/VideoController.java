package com.welvenex.growup.widget.video;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * The app's video controller: gestures from DKPlayer, the look from the control components added to it.
 * While the video plays it reports (duration, position) in milliseconds to the progress listener about once a second.
 */
public class VideoController extends GestureVideoController {
    private Function2<? super Integer, ? super Integer, Unit> progressListener;

    public VideoController(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    public Function2<? super Integer, ? super Integer, Unit> getProgressListener() {
        return progressListener;
    }

    public void setProgressListener(Function2<? super Integer, ? super Integer, Unit> progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        if (playState == VideoView.STATE_PLAYING) {
            startProgress();
        } else if (playState == VideoView.STATE_PAUSED || playState == VideoView.STATE_PLAYBACK_COMPLETED
                || playState == VideoView.STATE_ERROR || playState == VideoView.STATE_IDLE) {
            stopProgress();
        }
    }

    @Override
    protected void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        if (progressListener != null) {
            progressListener.invoke(duration, position);
        }
    }
}
