/*
 * Cover that sits over the player before playback starts. Its children are stacked in the order
 * thumb, play button, spinner, warning panel, so later ones draw on top. onPlayStateChanged
 * switches them: idle shows the thumb and play button, preparing swaps the button for the spinner,
 * an aborted start raises the mobile-data warning, and any other state hides the whole view. Taps
 * go to listener objects that are handed this view.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;

import app.ui.video.click.VideoPrepareClickListener;
import app.ui.video.click.VideoPrepareStartListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Shown before playback: the video's thumb with a play button (a tap starts playback), a spinner while preparing,
 * and a warning with a "continue" button when the player holds back on a mobile network.
 */
public class VideoPrepareView extends BaseControlView {
    /**
     * Public, so code outside this class can reach the thumb and the warning panel directly.
     */
    public ImageView thumb;
    public FrameLayout netWarningLayout;
    private final ImageView startPlay;
    private final ProgressBar loading;
    /**
     * Stored for other code to read through getPlayClickCallback; this class itself does not
     * invoke it.
     */
    private Function0<Unit> playClickCallback;

    public VideoPrepareView(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumb.setBackgroundColor(Color.BLACK);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startPlay = new ImageView(context);
        startPlay.setImageResource(android.R.drawable.ic_media_play);
        startPlay.setContentDescription("播放");
        startPlay.setOnClickListener(new VideoPrepareStartListener(this));
        addView(startPlay, new LayoutParams(dp(52), dp(52), Gravity.CENTER));

        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        // Hidden until the preparing state. It shares the centre spot with the play button, and
        // onPlayStateChanged does not show the two together.
        addView(loading, new LayoutParams(dp(40), dp(40), Gravity.CENTER));

        netWarningLayout = new FrameLayout(context);
        netWarningLayout.setBackgroundColor(0xCC000000);
        // Starts hidden; only the start-abort state shows it.
        netWarningLayout.setVisibility(GONE);
        LinearLayout warning = new LinearLayout(context);
        warning.setOrientation(LinearLayout.VERTICAL);
        warning.setGravity(Gravity.CENTER_HORIZONTAL);
        warning.addView(text("您正在使用移动网络，继续播放将消耗流量", 14));
        View proceed = button("继续播放");
        proceed.setOnClickListener(new VideoPrepareClickListener(this));
        LinearLayout.LayoutParams proceedParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        proceedParams.topMargin = dp(12);
        warning.addView(proceed, proceedParams);
        netWarningLayout.addView(warning, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(netWarningLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The thumb: an image URL, or a drawable resource id. */
    public void setThumbImage(Object image) {
        // An Integer is taken as a drawable resource id; anything else, such as a URL string, goes
        // to Glide, which loads it into the thumb asynchronously.
        if (image instanceof Integer) {
            thumb.setImageResource((Integer) image);
        } else {
            Glide.with(thumb).load(image).into(thumb);
        }
    }

    public Function0<Unit> getPlayClickCallback() {
        return playClickCallback;
    }

    public void setPlayClickCallback(Function0<Unit> playClickCallback) {
        this.playClickCallback = playClickCallback;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                startPlay.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                thumb.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                bringToFront();
                startPlay.setVisibility(GONE);
                // The thumb keeps the visibility it had, so it stays behind the spinner while the
                // player prepares.
                netWarningLayout.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                // Only the panel changes here; the play button and spinner keep their last state
                // beneath it, and bringToFront lifts the panel above them.
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
            default:
                // Playing, paused and the remaining states hide the whole cover, children
                // included.
                setVisibility(GONE);
                break;
        }
    }
}
