/*
 * Overlay that appears when playback reaches its end and hides in every other play state. A
 * centred replay button sends clicks to a VideoCompleteReplayListener, and a top-left back icon
 * sends them to a VideoCompleteFullScreenListener. The icon is shown only while the player is in
 * full screen, checked when playback ends and again on each player state change.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import app.ui.video.click.VideoCompleteFullScreenListener;
import app.ui.video.click.VideoCompleteReplayListener;
import xyz.doikki.videoplayer.player.VideoView;

/** Shown when the video has played to its end: a replay button, and in full screen a back button leaving it. */
public class VideoCompleteView extends BaseControlView {
    private final ImageView back;

    public VideoCompleteView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
        // Being clickable, the overlay takes touches itself instead of letting them reach the
        // views beneath it.
        setClickable(true);
        View replay = button("重新播放");
        replay.setOnClickListener(new VideoCompleteReplayListener(this));
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setPadding(dp(12), dp(12), dp(12), dp(12));
        back.setVisibility(GONE);
        back.setOnClickListener(new VideoCompleteFullScreenListener(this));
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            back.setVisibility(controlWrapper != null && controlWrapper.isFullScreen() ? VISIBLE : GONE);
            // Raises the overlay above the controller's other children so it is not drawn under
            // them.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        back.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }
}
