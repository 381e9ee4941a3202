/*
 * When the picture book's MediaPlayer finishes preparing, starts playback by calling the
 * activity's playAudio. The listener has to be set on the player before preparation completes for
 * playback to start.
 */
package app.ui.listeners;

import android.media.MediaPlayer;

import com.welvenex.growup.ui.activity.PictureBooksDetailActivity;

public final class PictureBookPreparedListener2 implements MediaPlayer.OnPreparedListener {
    public final PictureBooksDetailActivity activity;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int defaultIndex = PictureBooksDetailActivity.DEFAULT_INDEX;
        this.activity.playAudio();
    }

    public PictureBookPreparedListener2(PictureBooksDetailActivity pictureBooksDetailActivity) {
        this.activity = pictureBooksDetailActivity;
    }
}
