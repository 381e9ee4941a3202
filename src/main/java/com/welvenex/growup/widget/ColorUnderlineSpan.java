/*
 * Underlines text like UnderlineSpan, sets the paint density to 2, and on API 29 and above colors
 * the underline red.
 */
package com.welvenex.growup.widget;

import android.graphics.Color;
import android.os.Build;
import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import kotlin.jvm.internal.Intrinsics;

public final class ColorUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // TextPaint.underlineColor exists only from API 29, so older devices keep the default
        // underline color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ds.underlineColor = Color.parseColor("#FF0000");
        }
        ds.density = 2f;
        super.updateDrawState(ds);
    }
}
