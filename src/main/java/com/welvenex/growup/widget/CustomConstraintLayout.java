/*
 * Constraint layout that draws chosen children with rounded corners, driven by extra per-child
 * layout attributes. The nested params class reads those attributes from XML and derives a
 * rounding flag and a stroke flag. onLayout turns each child's current bounds and radii into a
 * clip path and a corner mask, both stored on the child's params. drawChild reads them to either
 * clip the child or erase its corners. Layout must therefore run before drawing, and the paths
 * stay null until it does.
 */
package com.welvenex.growup.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.welvenex.growup.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 自定义视图
 */
public final class CustomConstraintLayout extends ConstraintLayout {
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int childCount = this.getChildCount();
        if (childCount > 0) {
            int i = 0;
            do {
                int index = i++;
                View child = this.getChildAt(index);
                ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
                // Children with any other params get no paths and are drawn normally by drawChild.
                if (layoutParams instanceof LayoutParams) {
                    LayoutParams params = (LayoutParams) layoutParams;
                    Intrinsics.checkNotNullExpressionValue(child, "child");
                    // The bounds are in this layout's coordinates and are taken after
                    // super.onLayout has positioned the child, so the paths line up with where
                    // drawChild draws it; they are rebuilt on every layout pass.
                    RectF childBounds = new RectF((float) child.getLeft(), (float) child.getTop(), (float) child.getRight(), (float) child.getBottom());
                    params.childBounds = childBounds;
                    params.clipPath = new Path();
                    (params.maskPath = new Path()).addRect(childBounds, Path.Direction.CCW);

                    float cornerRadius = params.cornerRadius;
                    // A positive uniform radius takes precedence over the four per-corner values,
                    // which are used only when it is zero.
                    if (cornerRadius > 0.0F) {
                        Path maskPath = params.maskPath;
                        if (maskPath != null) {
                            maskPath.addRoundRect(childBounds, cornerRadius, cornerRadius, Path.Direction.CW);
                        }
                        Path clipPath = params.clipPath;
                        if (clipPath != null) {
                            float radius = params.cornerRadius;
                            clipPath.addRoundRect(childBounds, radius, radius, Path.Direction.CW);
                        }
                    } else {
                        // Each corner takes an x,y pair in the order top-left, top-right,
                        // bottom-right, bottom-left. For example, topLeftRadius 8 with the rest 0
                        // gives [8,8,0,0,0,0,0,0], which rounds only that corner; with all four at
                        // zero both paths become plain rectangles.
                        float[] radii = new float[8];
                        radii[0] = radii[1] = params.topLeftRadius;
                        radii[2] = radii[3] = params.topRightRadius;
                        radii[4] = radii[5] = params.bottomRightRadius;
                        radii[6] = radii[7] = params.bottomLeftRadius;
                        Path maskPath = params.maskPath;
                        if (maskPath != null) {
                            maskPath.addRoundRect(childBounds, radii, Path.Direction.CW);
                        }
                        Path clipPath = params.clipPath;
                        if (clipPath != null) {
                            clipPath.addRoundRect(childBounds, radii, Path.Direction.CW);
                        }
                    }
                }
            } while (i < childCount);
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(child, "child");

        ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
        if (layoutParams instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) layoutParams;
            // Children with neither a radius nor a stroke width skip all the extra work.
            if (!params.hasStroke && !params.hasRoundedCorners) {
                return super.drawChild(canvas, child, drawingTime);
            }
            // The layout editor preview uses a plain clip to the rounded path, without an
            // offscreen layer.
            if (this.isInEditMode()) {
                canvas.save();
                Path clipPath = params.clipPath;
                if (clipPath != null) {
                    canvas.clipPath(clipPath);
                }
                boolean drawRet = super.drawChild(canvas, child, drawingTime);
                canvas.restore();
                return drawRet;
            }
            // When a stroke width is set, the child is drawn into a full-canvas layer clipped to
            // the rounded path. This branch wins over the mask branch when both flags are set.
            if (params.hasStroke && params.clipPath != null) {
                canvas.saveLayer(null, null, Canvas.ALL_SAVE_FLAG);
                canvas.clipPath(params.clipPath);
                boolean strokeRet = super.drawChild(canvas, child, drawingTime);
                canvas.restore();
                return strokeRet;
            }
            if (params.hasRoundedCorners && params.maskPath != null) {
                // The layer is limited to the child's bounds so that clearing the mask afterwards
                // erases only the child's corner pixels, not what was already drawn beneath.
                canvas.saveLayer((float) child.getLeft(), (float) child.getTop(), (float) child.getRight(), (float) child.getBottom(), null, Canvas.ALL_SAVE_FLAG);
                boolean maskRet = super.drawChild(canvas, child, drawingTime);
                Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                // CLEAR makes every pixel the mask covers transparent, cutting the corners out of
                // the child drawn just before; restore then composites the layer back.
                maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawPath(params.maskPath, maskPaint);
                canvas.restore();
                return maskRet;
            }
        }
        // Reached for children with other params, or when a flag is set but layout has not yet
        // built the matching path.
        return super.drawChild(canvas, child, drawingTime);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only this class's params count as valid; when a child with another kind is added, the
        // ViewGroup replaces them through a generateLayoutParams overload.
        Intrinsics.checkNotNullParameter(p, "p");
        return p instanceof LayoutParams;
    }

    @Override
    public ConstraintLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Called for each child inflated from XML, so that child's rounding and stroke attributes
        // get read.
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        return (ConstraintLayout.LayoutParams) (new LayoutParams(this.getContext(), attrs));
    }

    protected CustomConstraintLayout() {
        super(null);
    }

    public CustomConstraintLayout(Context context) {
        super(context);
    }

    public CustomConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static final class LayoutParams extends ConstraintLayout.LayoutParams {
        public float topLeftRadius;
        public float topRightRadius;
        public float bottomLeftRadius;
        public float bottomRightRadius;
        public boolean hasRoundedCorners;

        public float cornerRadius;
        public float paddingStart;
        public float paddingEnd;
        public boolean hasStroke;
        public float strokeWidth;
        public int backgroundColor;
        public RectF childBounds;
        public Path clipPath;
        public Path maskPath;

        /**
         * Reads attribute values by styleable index, each defaulting to 0 pixels or color 0. With
         * a null context nothing is read, so every radius stays 0 and both flags stay false.
         */
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            if (context != null) {
                TypedArray typedArray =
                        context.obtainStyledAttributes(attrs, R.styleable.CustomConstraintLayout_Layout);
                cornerRadius = (float) typedArray.getDimensionPixelOffset(2, 0);
                topLeftRadius = (float) typedArray.getDimensionPixelOffset(7, 0);
                topRightRadius = (float) typedArray.getDimensionPixelOffset(8, 0);
                bottomLeftRadius = (float) typedArray.getDimensionPixelOffset(0, 0);
                bottomRightRadius = (float) typedArray.getDimensionPixelOffset(1, 0);
                paddingStart = (float) typedArray.getDimensionPixelOffset(4, 0);
                paddingEnd = (float) typedArray.getDimensionPixelOffset(5, 0);
                strokeWidth = (float) typedArray.getDimensionPixelOffset(6, 0);
                backgroundColor = typedArray.getColor(3, 0);
                typedArray.recycle();
                // Any one positive radius, whether uniform or per-corner, turns on rounding.
                this.hasRoundedCorners = this.cornerRadius > 0.0F || this.topLeftRadius > 0.0F || this.topRightRadius > 0.0F || this.bottomLeftRadius > 0.0F || this.bottomRightRadius > 0.0F;
                this.hasStroke = this.strokeWidth > 0.0F;
            }
        }
    }
}
