/*
 * A text view that runs a countdown when toggled. toggleCountDown either cancels a running
 * CountDownTimer or starts one that rewrites the text each second from countingText; when time
 * runs out, the timer calls reset and an optional callback. Clicks reach a CountDownClickListener
 * installed after inflation, while listeners set from outside are kept in extraOnClickListener.
 * The state field gates setEnabled, and reset restores the idle text, count, enabled flag and
 * timer.
 */
package com.welvenex.growup.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvenex.growup.R;
import com.welvenex.growup.view.CountDownClickListener;
import com.welvenex.growup.view.DefaultClickChecker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Locale;

public final class CountDownTextView extends AppCompatTextView {
    public static final int STATE_IDLE;
    public Function0<Boolean> clickChecker;
    {
        clickChecker = DefaultClickChecker.INSTANCE;
    }
    public View.OnClickListener extraOnClickListener;
    public Function0<Unit> countDownFinishCallback;
    public String idleText;
    {
        idleText = "获取验证码";
    }
    public String countingText;

    {
        // This literal %d is replaced by the remaining time in onTick; it is never passed to
        // String.format.
        countingText = "重新获取%d秒后";
    }
    public int totalCountDown;
    {
        totalCountDown = 5;
    }
    public int currentCountDown;
    {
        currentCountDown = 5;
    }
    public boolean useHourFormat;
    /**
     * Every use copies the volatile field to a local before the null check, so a write between the
     * check and the call cannot cause a NullPointerException.
     */
    public volatile CountDownTimer countDownTimer;

    public int state;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownTextView, 0, 0);
            // Index 3 sets useHourFormat, 1 the idle text, 0 the counting text and 2 the total
            // seconds, defaulting to 60.
            useHourFormat = typedArray.getBoolean(3, false);
            String string = typedArray.getString(1);
            // When attributes are given, a missing string becomes "" rather than the built-in
            // default, so the view then shows empty text.
            if (string == null) {
                string = "";
            }
            this.idleText = string;
            this.setText(string);
            String string2 = typedArray.getString(0);
            if (string2 == null) {
                string2 = "";
            }
            this.countingText = string2;
            this.setCurrentCountDown(this.totalCountDown = typedArray.getInt(2, 60));
            typedArray.recycle();
        }
    }

    /**
     * Decrements currentCountDown before anything else, and once it reaches 0 the call does
     * nothing. With a total of 5 and no reset in between, calls one to four proceed and the fifth
     * returns early.
     */
    public final void toggleCountDown() {
        this.currentCountDown--;
        if (currentCountDown <= 0) {
            return;
        }
        // A live timer means a countdown is running. It is cancelled, the idle text comes back and
        // the reference is cleared, so the next call starts a new countdown.
        if (countDownTimer != null) {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.setText(idleText);
            this.setEnabled(!useHourFormat);
            this.countDownTimer = null;
        } else {
            // The setEnabled override ignores this if state is 1 and the view is already disabled.
            setEnabled(useHourFormat);
            // totalCountDown * 1000 is computed as an int before widening, so it is exact only up
            // to 2147483 seconds; ticks come every 1000 ms.
            this.countDownTimer = (new CountDownTimer(totalCountDown * 1000, 1000L) {

                @Override
                public void onFinish() {
                    // reset(true) runs first, so the callback already sees the idle text, the
                    // restored count and a null timer.
                    reset(true);
                    Function0<Unit> countDownFinishCallback = getCountDownFinishCallback();
                    if (countDownFinishCallback != null) {
                        countDownFinishCallback.invoke();
                    }
                }

                @Override
                public void onTick( long millisUntilFinished) {
                    String text = "";
                    if (useHourFormat) {
                        String str = countingText;
                        int secondsUntilFinished = (int) (millisUntilFinished / 1000);
                        int secs = secondsUntilFinished % 60;
                        // Example: 3725 s gives hours 1, mins 2, secs 5, shown as 1:02:05; 125 s
                        // gives 02:05 with no hour part.
                        int mins = secondsUntilFinished / 60 % 60;
                        int hours = secondsUntilFinished / 3600;

                        String timeString;
                        if (hours > 0) {
                            timeString = String.format(Locale.getDefault(), "%d:%02d:%02d", hours, mins, secs);

                        } else {
                            timeString = String.format(Locale.getDefault(), "%02d:%02d", mins, secs);

                        }
                        // Every %d is replaced, case-sensitively; a countingText without %d is
                        // shown unchanged.
                        text = StringsKt.replace(str, "%d", timeString, false);

                    } else {
                        String format = countingText;
                        // Integer division drops the fraction, so 59400 ms left shows as 59.
                        int sec = (int) (millisUntilFinished / 1000);
                        text = StringsKt.replace(format, "%d", String.valueOf(sec), false);

                    }
                    setText(text);
                }
            });
            CountDownTimer timer = this.countDownTimer;
            if (timer != null) {
                timer.start();
            }

        }
    }

    /**
     * state returns to STATE_IDLE before setEnabled is called, so the state-1 guard cannot block
     * re-enabling here. Restoring currentCountDown to totalCountDown also restarts
     * toggleCountDown's call counter.
     */
    public final void reset(boolean enabled) {
        this.state = STATE_IDLE;
        this.setText(idleText);
        this.currentCountDown = totalCountDown;
        this.setEnabled(enabled);
        CountDownTimer timer = this.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }

        this.countDownTimer = null;
    }

    public final Function0<Boolean> getClickChecker() {
        return clickChecker;
    }

    public final void setClickChecker(Function0<Boolean> clickChecker) {
        Intrinsics.checkNotNullParameter(clickChecker, "<set-?>");
        this.clickChecker = clickChecker;
    }


    public final Function0<Unit> getCountDownFinishCallback() {
        return countDownFinishCallback;
    }

    public final void setCountDownFinishCallback(Function0<Unit> countDownFinishCallback) {
        this.countDownFinishCallback = countDownFinishCallback;
    }

    public final int getCurrentCountDown() {
        return currentCountDown;
    }

    public final void setCurrentCountDown(int currentCountDown) {
        this.currentCountDown = currentCountDown;
    }

    public final View.OnClickListener getExtraOnClickListener() {
        return extraOnClickListener;
    }

    public final void setExtraOnClickListener(View.OnClickListener extraOnClickListener) {
        this.extraOnClickListener = extraOnClickListener;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the timer is stopped; text, state and currentCountDown keep their values after
        // detaching.
        if (countDownTimer != null) {
            CountDownTimer timer = countDownTimer;
            if (timer != null) {
                timer.cancel();
            }

            countDownTimer = null;
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        // While state is 1 and the view is disabled, every request is dropped; in all other cases
        // it passes through.
        if (state != 1 || isEnabled()) {
            super.setEnabled(enabled);
        }
    }

    // Listeners set from outside are kept aside; the view's own click handling stays installed.
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        extraOnClickListener = listener;
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // onFinishInflate runs only for views inflated from XML, so a view created in code never
        // gets this listener. Calling super keeps the override above from diverting it into
        // extraOnClickListener.
        super.setOnClickListener(new CountDownClickListener(this));
    }

    static {
        STATE_IDLE = 0;
    }
}
