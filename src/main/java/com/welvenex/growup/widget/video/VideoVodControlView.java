/*
 * Builds a translucent bar pinned to the bottom of the control view and keeps it in step with the
 * player. State changes switch the play icon, hide the bar or clear the seek bar. Periodic
 * progress calls move the thumb, the buffered track and the time labels. A drag on the seek bar
 * suspends those updates and seeks once, on release, so onStartTrackingTouch and
 * onStopTrackingTouch work as a pair around the shared dragging flag. Every call to controlWrapper
 * is skipped while it is null.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/** The bottom control bar of an on-demand video: play/pause, position, seek bar, duration and full screen. */
public class VideoVodControlView extends BaseControlView implements SeekBar.OnSeekBarChangeListener {
    private final ImageView playButton;
    private final TextView currentTime;
    private final TextView totalTime;
    private final SeekBar seekBar;
    /**
     * True between touch-down and release on the seek bar, so setProgress does not move the thumb
     * or the time label under the user's finger.
     */
    private boolean dragging;

    public VideoVodControlView(Context context) {
        this(context, true);
    }

    /**
     * With showTimes false the two labels are still created and updated but never added, so the
     * weighted seek bar takes their width.
     */
    protected VideoVodControlView(Context context, boolean showTimes) {
        super(context);
        // Stays hidden until onVisibilityChanged reports the controls as visible.
        setVisibility(GONE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setPadding(dp(8), dp(8), dp(8), dp(8));
        playButton.setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.togglePlay();
            }
        });
        bar.addView(playButton);
        currentTime = text("00:00", 12);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = text("00:00", 12);
        if (showTimes) {
            bar.addView(currentTime);
        }
        // Width 0 with weight 1 lets the seek bar fill whatever space the buttons and labels
        // leave.
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        if (showTimes) {
            bar.addView(totalTime);
        }
        ImageView fullScreen = new ImageView(context);
        fullScreen.setImageResource(android.R.drawable.ic_menu_crop);
        fullScreen.setPadding(dp(8), dp(8), dp(8), dp(8));
        fullScreen.setOnClickListener(v -> {
            if (controlWrapper != null) {
                controlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext()));
            }
        });
        bar.addView(fullScreen);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The animation is ignored; the bar appears or disappears at once.
        setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                // Clearing both tracks means the next video starts from an empty bar.
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                playButton.setImageResource(android.R.drawable.ic_media_pause);
                break;
            case VideoView.STATE_PAUSED:
                playButton.setImageResource(android.R.drawable.ic_media_play);
                break;
            default:
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (dragging) {
            return;
        }
        // Example: position 30000, duration 120000 and max 100 give progress 25; a zero duration
        // leaves the thumb where it is.
        if (duration > 0) {
            seekBar.setProgress((int) (position * 1.0 / duration * seekBar.getMax()));
        }
        if (controlWrapper != null) {
            // The buffered percentage (0 to 100) is scaled to the seek bar range; multiplying
            // before dividing keeps integer precision, so 40 with max 1000 gives 400.
            seekBar.setSecondaryProgress(controlWrapper.getBufferedPercentage() * seekBar.getMax() / 100);
        }
        currentTime.setText(PlayerUtils.stringForTime(position));
        totalTime.setText(PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser && controlWrapper != null) {
            // This only previews the time, and the seek waits for release; duration 120000,
            // progress 50 and max 100 show 60000.
            long position = controlWrapper.getDuration() * progress / bar.getMax();
            currentTime.setText(PlayerUtils.stringForTime((int) position));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        dragging = true;
        if (controlWrapper != null) {
            // Pauses the periodic progress updates and the auto-hide while the thumb is held.
            controlWrapper.stopProgress();
            controlWrapper.stopFadeOut();
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        dragging = false;
        if (controlWrapper != null) {
            // Uses the same scaling as the preview, then restarts the updates and auto-hide that
            // onStartTrackingTouch paused.
            controlWrapper.seekTo(controlWrapper.getDuration() * bar.getProgress() / bar.getMax());
            controlWrapper.startProgress();
            controlWrapper.startFadeOut();
        }
    }
}
