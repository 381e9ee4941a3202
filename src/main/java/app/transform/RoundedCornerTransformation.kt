/*
 * Clips a bitmap to a rounded rectangle whose four corners each take their own radius. The
 * constructor turns the dp radii into pixels once, and transform paints the source through a
 * shader along a path built from them into a pooled bitmap. The cacheKey string, built from the
 * raw dp values, feeds both the disk cache digest and hashCode, while equals compares the pixel
 * radii.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import app.common.AppUtils
import java.security.MessageDigest

/**
 * RoundedCornerTransformation have four intent, customize view's rounded corner.
 *
 * Each corner gets its own radius, converted with [AppUtils.dpToPx].
 */
class RoundedCornerTransformation(
    topLeft: Float,
    topRight: Float,
    bottomRight: Float,
    bottomLeft: Float
) : BitmapTransformation() {

    /**
     * The raw dp arguments are joined as top-left, top-right, bottom-left, bottom-right.
     */
    private val cacheKey: String =
        "com.welvenex.growup.RoundCorner" + topLeft + topRight + bottomLeft + bottomRight

    private val topLeftRadius: Float = AppUtils.dpToPx(topLeft)
    private val topRightRadius: Float = AppUtils.dpToPx(topRight)
    private val bottomLeftRadius: Float = AppUtils.dpToPx(bottomLeft)
    private val bottomRightRadius: Float = AppUtils.dpToPx(bottomRight)

    /**
     * With all four radii at zero, the path is a plain rectangle.
     */
    constructor() : this(
        0f,
        0f,
        0f,
        0f
    )

    /**
     * Declared after cacheKey so that its initializer sees the finished string.
     */
    private val keyBytes: ByteArray = cacheKey.toByteArray(Key.CHARSET)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(keyBytes)
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int
    ): Bitmap {

        val width = toTransform.width
        val height = toTransform.height

        // The output keeps the source's own size, not outWidth or outHeight, and alpha is enabled
        // so that pixels outside the rounded path stay transparent.
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Each corner gives an x and a y radius, clockwise from top-left as addRoundRect expects;
        // for example, a top-left of 8 dp fills the first two entries with the same pixel value,
        // so the corner is circular.
        val radius = floatArrayOf(
            topLeftRadius,
            topLeftRadius,
            topRightRadius,
            topRightRadius,
            bottomRightRadius,
            bottomRightRadius,
            bottomLeftRadius,
            bottomLeftRadius
        )
        val path = Path()
        path.addRoundRect(rect, radius, Path.Direction.CW)
        canvas.drawPath(path, paint)
        return bitmap
    }

    override fun equals(other: Any?) = other is RoundedCornerTransformation
            && topLeftRadius == other.topLeftRadius
            && topRightRadius == other.topRightRadius
            && bottomLeftRadius == other.bottomLeftRadius
            && bottomRightRadius == other.bottomRightRadius

    override fun hashCode() =
        cacheKey.hashCode() + java.lang.Float.floatToIntBits(topLeftRadius) +
                java.lang.Float.floatToIntBits(topRightRadius) +
                java.lang.Float.floatToIntBits(bottomLeftRadius) +
                java.lang.Float.floatToIntBits(bottomRightRadius)

}
