/*
 * Error overlay for a player screen kept in landscape: it appears only in the error play state,
 * with a retry button wired to a VideoLandscapeErrorReplayListener and a top-left exit icon wired
 * to a VideoLandscapeErrorExitListener. The exit icon is always visible while the overlay is,
 * because this view does not react to player state changes.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.ui.video.click.VideoLandscapeErrorExitListener;
import app.ui.video.click.VideoLandscapeErrorReplayListener;
import xyz.doikki.videoplayer.player.VideoView;

/** The error view of a landscape-only player screen: retry, or leave the screen. */
public class VideoLandscapeErrorView extends BaseControlView {

    public VideoLandscapeErrorView(Context context) {
        super(context);
        setBackgroundColor(0xCC000000);
        setVisibility(GONE);
        // Clickable, so touches on the dim background stay on this overlay.
        setClickable(true);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.addView(text("视频播放异常", 14));
        View retry = button("点此重试");
        retry.setOnClickListener(new VideoLandscapeErrorReplayListener(this));
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = dp(12);
        box.addView(retry, retryParams);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ImageView exit = new ImageView(context);
        exit.setImageResource(android.R.drawable.ic_menu_revert);
        exit.setPadding(dp(12), dp(12), dp(12), dp(12));
        exit.setOnClickListener(new VideoLandscapeErrorExitListener(this));
        addView(exit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_ERROR) {
            setVisibility(VISIBLE);
            // Moves the overlay above its sibling components so the retry and exit controls can be
            // reached.
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }
}
