/*
 * Draws a filled rectangle, about 2dp high, whose width is currentProgress percent of the view.
 * setProgress animates from the drawn value to the reported one, with at most one AnimatorSet
 * running because the previous one is cancelled. A report of 100 sets state 2 and runs a 200 ms
 * move followed by a 300 ms fade. Later reports are then ignored until start() resets the state,
 * alpha and progress. Detaching from the window cancels the animation.
 */
package com.welvenex.growup.widget.webview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.ui.webview.bridge.WebProgressAnimatorListener;

/**
 * The thin loading bar above a web page. Progress reports move it smoothly; at 100 it runs to the end,
 * fades out and hides itself (see {@link WebProgressAnimatorListener}).
 * {@code state}: 0 idle, 1 moving, 2 finishing.
 */
public class WebProgress extends View {
    public int state;
    public float currentProgress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimatorSet animator;

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF7A45"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 2dp in pixels, so density 3 gives 6 px; resolveSize lets an exact height from the layout
        // win.
        int height = (int) (2 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width 1080 at progress 40 draws 432 px.
        canvas.drawRect(0, 0, getWidth() * currentProgress / 100f, getHeight(), paint);
    }

    private void setCurrentProgress(float progress) {
        currentProgress = progress;
        invalidate();
    }

    /** A new page starts loading: the bar shows again from the start. */
    public void start() {
        if (animator != null) {
            // Stops a running move or fade so it cannot change progress or alpha after the reset.
            animator.cancel();
        }
        state = 0;
        // A finished fade left alpha at 0.
        setAlpha(1f);
        setCurrentProgress(0f);
        setVisibility(VISIBLE);
    }

    public void setWebProgress(int progress) {
        setProgress(progress);
    }

    public void setProgress(int progress) {
        // While finishing, reports are dropped so the final run and fade are not interrupted.
        if (state == 2) {
            return;
        }
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
        if (animator != null) {
            animator.cancel();
        }
        // Values above 100 are capped at 100; negative values pass through.
        float target = Math.min(progress, 100);
        // Starting from the drawn value lets a report that arrives mid-animation continue from
        // where the bar is rather than jump.
        ValueAnimator move = ValueAnimator.ofFloat(currentProgress, target);
        move.setInterpolator(new DecelerateInterpolator());
        move.addUpdateListener(animation -> setCurrentProgress((Float) animation.getAnimatedValue()));
        animator = new AnimatorSet();
        if (target >= 100) {
            state = 2;
            move.setDuration(200);
            // Animates the view's alpha through the "alpha" property, that is through setAlpha.
            ObjectAnimator fade = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f);
            fade.setDuration(300);
            // The fade starts only after the bar has reached the end.
            animator.playSequentially(move, fade);
        } else {
            state = 1;
            move.setDuration(300);
            animator.play(move);
        }
        animator.addListener(new WebProgressAnimatorListener(this));
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }
}
