/*
 * Logs playback details once the picture book's audio finishes preparing: a fixed message, then
 * the current position and total duration read from the activity's player.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;

/**
 * 音频准备监听
 */
public final class PictureBookPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PictureBooksDetailActivity activity;

    public PictureBookPreparedListener(PictureBooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        PictureBooksDetailActivity activity = this.activity;
        com.orhanobut.logger.Logger.d("\u51c6\u5907\u5b8c\u6210");
        MediaPlayer player = activity.mediaPlayer;
        // Reads the activity's player field rather than mp, and yields null when that field is
        // unset, so logging never calls into a missing player.
        Integer duration = player == null ? null : Integer.valueOf(player.getDuration());
        MediaPlayer currentPlayer = activity.mediaPlayer;
        // A missing value prints as the text null; otherwise both numbers are in milliseconds, as
        // MediaPlayer reports them.
        com.orhanobut.logger.Logger.d("\u5f53\u524d\u4f4d\u7f6e"
                + String.valueOf(currentPlayer != null ? Integer.valueOf(currentPlayer.getCurrentPosition()) : null) + "/\u65f6\u957f"
                + duration);
    }

}
