/*
 * Centred readout shown during a slide gesture on the video. onStartSlide hides the other controls
 * through the wrapper and shows this view, each change callback overwrites the single label, and
 * onStopSlide hides it again.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

/** Shows what a slide on the video changes: the position to seek to, the brightness or the volume. */
public class VideoGestureView extends BaseControlView implements IGestureComponent {
    private final TextView info;

    public VideoGestureView(Context context) {
        super(context);
        setVisibility(GONE);
        info = text("", 16);
        info.setBackgroundColor(0x99000000);
        info.setPadding(dp(16), dp(10), dp(16), dp(10));
        addView(info, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onStartSlide() {
        if (controlWrapper != null) {
            controlWrapper.hide();
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // Shows the target position against the total length, each turned into clock text by
        // PlayerUtils.
        info.setText(PlayerUtils.stringForTime(slidePosition) + " / " + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onBrightnessChange(int percent) {
        info.setText("亮度 " + percent + "%");
    }

    @Override
    public void onVolumeChange(int percent) {
        // The percent goes in as given, so a value of 40 ends the label with "40%".
        info.setText("音量 " + percent + "%");
    }
}
