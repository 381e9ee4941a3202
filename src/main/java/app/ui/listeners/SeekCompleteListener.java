/*
 * A stateless listener that only logs a message each time a MediaPlayer seek completes; its single
 * static instance can be reused.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener{
    public static final SeekCompleteListener instance = new SeekCompleteListener();

    @Override
    public final void onSeekComplete(MediaPlayer player) {
        com.orhanobut.logger.Logger.i("定位完成");
    }
}
