/*
 * Overlay that appears only in the error play state and hides in every other one. It stacks a
 * fixed message over a retry button in a centred column, with retry clicks going to a
 * VideoErrorReplayListener. A top-left back icon is wired to a VideoErrorFullScreenListener, and
 * its visibility follows full screen.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.video.click.VideoErrorFullScreenListener;
import app.ui.video.click.VideoErrorReplayListener;
import xyz.doikki.videoplayer.player.VideoView;

/** Shown when playback fails: a message with a retry button, and in full screen a back button leaving it. */
public class VideoErrorView extends BaseControlView {
    private final ImageView back;

    public VideoErrorView(Context context) {
        super(context);
        setBackgroundColor(0xCC000000);
        setVisibility(GONE);
        // Clickable, so taps on the dimmed area stop here instead of reaching the player controls
        // beneath.
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(text("视频播放异常", 14));
        View retry = button("点此重试");
        retry.setOnClickListener(new VideoErrorReplayListener(this));
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = dp(12);
        box.addView(retry, retryParams);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_revert);
        back.setPadding(dp(12), dp(12), dp(12), dp(12));
        back.setVisibility(GONE);
        back.setOnClickListener(new VideoErrorFullScreenListener(this));
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            setVisibility(VISIBLE);
            // Full screen may already be on when the error arrives, so the icon's visibility is
            // read from the wrapper here; a null wrapper counts as not full screen.
            back.setVisibility(controlWrapper != null && controlWrapper.isFullScreen() ? VISIBLE : GONE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Keeps the icon in step when the player enters or leaves full screen while the overlay is
        // up.
        back.setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN ? VISIBLE : GONE);
    }
}
