/*
 * Bottom-right tip that progress updates switch on during the last five seconds of a video whose
 * length is known.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;

/** A hint in the lower corner during the last seconds of a lesson that the next lesson follows. */
public class VideoNextTipView extends BaseControlView {
    private static final int TIP_BEFORE_END = 5000;

    public VideoNextTipView(Context context) {
        super(context);
        setVisibility(GONE);
        TextView tip = text("即将播放下一节", 13);
        tip.setBackgroundColor(0x99000000);
        tip.setPadding(dp(12), dp(6), dp(12), dp(6));
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        params.setMargins(0, 0, dp(12), dp(48));
        addView(tip, params);
    }

    @Override
    public void setProgress(int duration, int position) {
        // Remaining time decides: with duration 600000 and position 595500, 4500 ms are left, so
        // the tip shows; at position 590000 it hides; a duration of 0 keeps it hidden.
        setVisibility(duration > 0 && duration - position <= TIP_BEFORE_END ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Other play states, such as completion or error, hide the tip; in these four it keeps
        // whatever the last progress update chose.
        if (playState != VideoView.STATE_PLAYING && playState != VideoView.STATE_PAUSED
                && playState != VideoView.STATE_BUFFERING && playState != VideoView.STATE_BUFFERED) {
            setVisibility(GONE);
        }
    }
}
