/*
 * Logs each buffering-progress percentage reported by a MediaPlayer through one shared instance.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import app.log.Logger;

/**
 * 缓冲进度监听
 */
public final class PictureBooksBufferingListener implements MediaPlayer.OnBufferingUpdateListener {

    public static final PictureBooksBufferingListener INSTANCE = new PictureBooksBufferingListener();

    public PictureBooksBufferingListener() {
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer player, int percent) {
        // For example, percent 45 gives the message "缓冲进度45%".
        String msg = "缓冲进度" + percent + '%';
        Logger.log(msg);
    }
}
