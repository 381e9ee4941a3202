package com.welvenex.growup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

/**
 * A scroll container whose content's first child is a header: an upward scroll of a nested list first scrolls the
 * header out of sight, and the rest of the content (tabs and list) keeps the full height of this view, so the tabs
 * stay on top while the list scrolls.
 */
public class NestedScrollLayout extends NestedScrollView {

    public NestedScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The header scrolled away first: the first child of the content. */
    public View getHeader() {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }

    /** The top content above the sticky part; the same view as {@link #getHeader()}. */
    public View getContentView() {
        return getHeader();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (!(content instanceof ViewGroup) || ((ViewGroup) content).getChildCount() < 2) {
            return;
        }
        ViewGroup group = (ViewGroup) content;
        int fixed = 0;
        for (int i = 1; i < group.getChildCount() - 1; i++) {
            fixed += group.getChildAt(i).getMeasuredHeight();
        }
        View last = group.getChildAt(group.getChildCount() - 1);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - fixed;
        ViewGroup.LayoutParams lp = last.getLayoutParams();
        if (height > 0 && lp.height != height) {
            lp.height = height;
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        View header = getHeader();
        int headerHeight = header == null ? 0 : header.getMeasuredHeight();
        if (dy > 0 && getScrollY() < headerHeight) {
            int scroll = Math.min(dy, headerHeight - getScrollY());
            scrollBy(0, scroll);
            consumed[1] = scroll;
            return;
        }
        super.onNestedPreScroll(target, dx, dy, consumed, type);
    }
}
