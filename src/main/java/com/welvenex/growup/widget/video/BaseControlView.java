/*
 * Base for the app's video control components: it keeps the ControlWrapper the controller passes
 * to attach and returns itself as the component's view. The visibility, play state, player state,
 * progress and lock callbacks have empty bodies here, so subclasses override only those they need.
 * Subclasses build their children in code with the dp, text and button helpers.
 */
package com.welvenex.growup.widget.video;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

/** Common part of the app's video control components: the control wrapper handed over by the controller, small view helpers. */
public abstract class BaseControlView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach runs, so subclasses test it before use.
     */
    public ControlWrapper controlWrapper;

    protected BaseControlView(Context context) {
        super(context);
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    /**
     * Converts dp to pixels and rounds to the nearest pixel: 12 dp at density 2.625 gives 31.5 +
     * 0.5 = 32.
     */
    protected int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    protected TextView text(String text, float sizeSp) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(sizeSp);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    protected TextView button(String text) {
        TextView view = text(text, 14);
        view.setPadding(dp(16), dp(6), dp(16), dp(6));
        // A semi-transparent white fill behind the white label.
        view.setBackgroundColor(0x66FFFFFF);
        return view;
    }
}
