/*
 * Reads a drawable, its size, a top offset and a side from XML attributes, then attaches the
 * drawable as a compound drawable on that side of the text.
 */
package com.welvenex.growup.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvenex.growup.R;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableTextView extends AppCompatTextView {
    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        if (attrs != null) {
            TypedArray typedArray =
                    getContext().obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
            // Index 4 is the width, 0 the height, 2 the top offset, 3 the drawable and 1 the side,
            // which defaults to 1; the sizes default to 0 px.
            int width = typedArray.getDimensionPixelSize(4, 0);
            int height = typedArray.getDimensionPixelSize(0, 0);
            int top = typedArray.getDimensionPixelSize(2, 0);
            Drawable drawable = typedArray.getDrawable(3);
            int location = typedArray.getInt(1, 1);
            typedArray.recycle();
            // If there is no drawable attribute, nothing is attached, and a location outside 1 to
            // 4 also attaches nothing.
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's existing bounds, so these are set only
                // when both sizes are given. For example, width 24, height 24 and top 4 give
                // bounds (0, 4, 24, 28).
                if (width != 0 && height != 0) {
                    drawable.setBounds(0, top, width, height + top);
                }
                // 1 = start, 2 = top, 3 = end, 4 = bottom
                switch (location) {
                    case 2:
                        this.setCompoundDrawables(null, drawable, null, null);
                        break;
                    case 3:
                        this.setCompoundDrawables(null, null, drawable, null);
                        break;
                    case 4:
                        this.setCompoundDrawables(null, null, null, drawable);
                        break;
                    case 1:
                        this.setCompoundDrawables(drawable, null, null, null);
                        break;
                }
            }
        }

    }
}
