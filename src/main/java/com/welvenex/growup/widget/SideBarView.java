/*
 * Draws its letters evenly down its full height, with the touched one in bold. A touch's y
 * position maps to a letter index, and the listener is called only when that index changes.
 * Lifting or cancelling the touch clears the bold letter. The width comes from the glyph "W" plus
 * 8dp of padding on each side, and the height from the parent's size spec.
 */
package com.welvenex.growup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A vertical index bar of letters; touching or sliding over it reports the letter under the finger. */
public class SideBarView extends View {

    public interface OnTouchLetterChangeListener {
        void onTouchLetterChanged(String letter);
    }

    /**
     * Replaced by setLetters, which keeps the caller's list, not a copy. onDraw and onTouchEvent
     * call isEmpty on it, so it must not be null.
     */
    private List<String> letters = new ArrayList<>();
    private OnTouchLetterChangeListener onTouchLetterChangeListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is touched, so nothing is drawn in bold.
     */
    private int touchedIndex = -1;

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // scaledDensity makes the text follow the user's font-size setting, for example 12 × 1.5 =
        // 18px.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#666666"));
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
    }

    public List<String> getLetters() {
        return letters;
    }

    public void setLetters(List<String> letters) {
        this.letters = letters;
        // A new list can change the measured width and always changes what is drawn, so the view
        // is both measured again and redrawn.
        requestLayout();
        invalidate();
    }

    public OnTouchLetterChangeListener getOnTouchLetterChangeListener() {
        return onTouchLetterChangeListener;
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.onTouchLetterChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width of "W" serves as the widest letter, and resolveSize keeps the result within
        // the parent's limit.
        int width = (int) paint.measureText("W") + getPaddingLeft() + getPaddingRight();
        // getDefaultSize takes the spec's size for AT_MOST and EXACTLY, so the bar fills the
        // height it is given.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slice. For example, a height of 520 with 26 letters gives 20px
        // each.
        float itemHeight = (float) getHeight() / letters.size();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // The ascent is negative and the descent positive, so subtracting half their sum centres
        // the glyph in its slice.
        float baseline = itemHeight / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < letters.size(); i++) {
            paint.setFakeBoldText(i == touchedIndex);
            canvas.drawText(letters.get(i), getWidth() / 2f, itemHeight * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no letters, false is returned for ACTION_DOWN, so the view gets no further events
        // of that gesture.
        if (letters.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Maps y to a slice. For example, y = 250 with a height of 520 and 26 letters
                // gives 12.5, which truncates to 12. The clamp below keeps a finger dragged above
                // or below the bar on the first or last letter.
                int index = (int) (event.getY() / getHeight() * letters.size());
                index = Math.max(0, Math.min(letters.size() - 1, index));
                // Sliding within one letter's slice sends no repeated callbacks and no redraws.
                if (index != touchedIndex) {
                    touchedIndex = index;
                    if (onTouchLetterChangeListener != null) {
                        onTouchLetterChangeListener.onTouchLetterChanged(letters.get(index));
                    }
                    invalidate();
                }
                // Returning true keeps the gesture's later move and up events coming to this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing clears the bold letter but does not call the listener.
                touchedIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
