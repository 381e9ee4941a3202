/*
 * Handles MediaPlayer errors on the picture book detail screen. It logs the what and extra codes,
 * clears the activity's autoPlaying flag, and posts a PictureBooksAnimationEvent with false on the
 * default EventBus.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.welvenex.growup.event.PictureBooksAnimationEvent;
import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;

import org.greenrobot.eventbus.EventBus;

import app.log.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * PictureBooksDetailActivity 中播放错误的监听
 */
public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
    public final PictureBooksDetailActivity activity;

    public PlaybackErrorListener(PictureBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        PictureBooksDetailActivity activity = this.activity;
        int defaultIndex = PictureBooksDetailActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Logger.log("播放错误" + i + "--" + i2);
        // Clearing autoPlaying before posting means any subscriber that reacts to the event
        // already sees playback as stopped.
        activity.autoPlaying = false;
        EventBus.getDefault().post(new PictureBooksAnimationEvent(false));
        // Returning true marks the error as handled, so MediaPlayer does not go on to call its
        // completion listener.
        return true;
    }
}
