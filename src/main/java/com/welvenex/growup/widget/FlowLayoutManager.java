/*
 * Each layout pass detaches all views, then walks every item from index 0 with a running x and y.
 * Each item is measured, then placed where the row has room, or at the start of a new row below. A
 * row's height is its tallest item. Auto-measure lets a wrap_content RecyclerView take the height
 * of the rows laid out. No vertical-scroll method is overridden, so the list does not scroll.
 */
package com.welvenex.growup.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new row when the next item no longer fits the width.
 * With {@code maxLines} above 0, items beyond that many rows are not shown.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Zero or a negative value means no row limit, because only values above 0 are checked.
     */
    public final int maxLines;

    public FlowLayoutManager() {
        this(0);
    }

    public FlowLayoutManager(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clears the previous layout so every item is placed again from the top. The scrapped
        // views are reused by getViewForPosition.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int rowHeight = 0;
        // Rows are counted from 1, so the maxLines check compares against the current row's
        // number.
        int line = 1;
        for (int i = 0; i < state.getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The width and height include margins, and the decorated sizes include any
            // ItemDecoration offsets, such as a tag gap.
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // x > left keeps a row's first item on that row even when it is wider than the space,
            // so it overflows instead of looping. With 300px of room and three 120px items, the
            // third starts at 240, 240 + 120 = 360 > 300, so it moves to x = left on the next row.
            if (x > left && x + width > right) {
                x = left;
                y += rowHeight;
                rowHeight = 0;
                line++;
            }
            // The first item that would open row maxLines + 1 is recycled and the loop ends, so no
            // later item gets a view.
            if (maxLines > 0 && line > maxLines) {
                removeAndRecycleView(child, recycler);
                break;
            }
            // Bounds are given with margins included, and the call places the view inside them.
            layoutDecoratedWithMargins(child, x, y, x + width, y + height);
            x += width;
            rowHeight = Math.max(rowHeight, height);
        }
    }
}
