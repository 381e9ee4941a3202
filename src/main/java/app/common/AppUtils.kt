package app.common

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.transform.RoundedCornerTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.welvenex.growup.utils.JsonSerializer
import java.io.ByteArrayOutputStream
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's static helpers: data-binding adapters, sizes, views and lists, preferences, dates and files.
 */
object AppUtils {

    // ---- data-binding adapters ----

    /**
     * Loads [url] into this view with Glide: with [radius] (dp) all corners are rounded, with any of the four
     * corner radii (dp) each corner is rounded on its own; [placeholder] shows while loading.
     */
    @JvmStatic
    @JvmOverloads
    fun ImageView.loadImage(
        url: String?,
        radius: Float? = null,
        topLeft: Float? = null,
        topRight: Float? = null,
        bottomRight: Float? = null,
        bottomLeft: Float? = null,
        placeholder: Drawable? = null
    ) {
        var request = Glide.with(this).load(url)
        if (placeholder != null) request = request.placeholder(placeholder)
        request = when {
            radius != null -> request.transform(CenterCrop(), RoundedCorners(dpToPx(radius).toInt()))
            topLeft != null || topRight != null || bottomRight != null || bottomLeft != null ->
                request.transform(
                    CenterCrop(),
                    RoundedCornerTransformation(topLeft ?: 0f, topRight ?: 0f, bottomRight ?: 0f, bottomLeft ?: 0f)
                )
            else -> request
        }
        request.into(this)
    }

    /** Loads a drawable or raw resource (animated GIFs play) into this view with Glide. */
    @JvmStatic
    fun ImageView.loadGif(resId: Int) {
        Glide.with(this).load(resId).into(this)
    }

    @JvmStatic
    fun addPaintFlags(view: TextView, flags: Int) {
        view.paintFlags = view.paintFlags or flags
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setActivated(view: View, activated: Boolean) {
        view.isActivated = activated
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    /** Shows a study time given in seconds as "25m", "2h" or "1h30m" (at least 1m). */
    @JvmStatic
    fun setDurationText(view: TextView, seconds: Int) {
        val minutes = seconds / 60
        view.text = when {
            minutes < 60 -> "${maxOf(1, minutes)}m"
            minutes % 60 == 0 -> "${minutes / 60}h"
            else -> "${minutes / 60}h${minutes % 60}m"
        }
    }

    // ---- sizes ----

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat()).toInt()

    @JvmStatic
    fun dpToPx(dp: Double): Int = dpToPx(dp.toFloat()).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)

    @JvmStatic
    fun spToPx(sp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), Resources.getSystem().displayMetrics).toInt()

    // ---- views and lists ----

    @JvmStatic
    fun View.setMarginTop(px: Int) = updateMargins { it.topMargin = px }

    @JvmStatic
    fun View.setMarginBottom(px: Int) = updateMargins { it.bottomMargin = px }

    @JvmStatic
    fun View.setMarginStart(px: Int) = updateMargins { it.marginStart = px }

    @JvmStatic
    fun View.setMarginEnd(px: Int) = updateMargins { it.marginEnd = px }

    private inline fun View.updateMargins(block: (ViewGroup.MarginLayoutParams) -> Unit) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        block(params)
        layoutParams = params
    }

    @JvmStatic
    fun setHeight(view: View, px: Int) {
        val params = view.layoutParams ?: return
        params.height = px
        view.layoutParams = params
    }

    @JvmStatic
    fun setImageSize(view: ImageView, width: Int, height: Int) {
        val params = view.layoutParams ?: return
        params.width = width
        params.height = height
        view.layoutParams = params
    }

    @JvmStatic
    fun View.show() {
        visibility = View.VISIBLE
    }

    @JvmStatic
    fun View.hide() {
        visibility = View.GONE
    }

    /** Removes every item decoration, so that a rebound list does not stack them. */
    @JvmStatic
    fun clearItemDecorations(recyclerView: RecyclerView) {
        while (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
    }

    @JvmStatic
    fun RecyclerView.setLinearLayoutManager() {
        layoutManager = LinearLayoutManager(context)
    }

    /** Scrolls smoothly until the item at [position] sits at the top of the list. */
    @JvmStatic
    fun scrollToPositionTop(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference() = SNAP_TO_START
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }

    @JvmStatic
    fun isScrolledToBottom(recyclerView: RecyclerView): Boolean = !recyclerView.canScrollVertically(1)

    /** Draws this view, at its laid-out size, into a new bitmap. */
    @JvmStatic
    fun View.captureBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(width, 1), maxOf(height, 1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    /** JPEG bytes of [bitmap], at the best quality that fits in [maxBytes] (WeChat thumbnails take 32 KB). */
    @JvmStatic
    fun bitmapToByteArray(bitmap: Bitmap, maxBytes: Int): ByteArray {
        val out = ByteArrayOutputStream()
        var quality = 100
        do {
            out.reset()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
            quality -= 10
        } while (out.size() > maxBytes && quality > 0)
        return out.toByteArray()
    }

    // ---- preferences ----

    @JvmStatic
    fun putBoolean(preferences: SharedPreferences, key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /** Stores [value] as JSON. */
    @JvmStatic
    fun putObject(preferences: SharedPreferences, key: String, value: Any) {
        preferences.edit().putString(key, JsonSerializer.toJson(value, value.javaClass)).apply()
    }

    /** Reads a value stored by [putObject], or [default] when there is none. */
    @JvmStatic
    fun <T : Any> getObject(preferences: SharedPreferences, key: String, default: T): T {
        val json = preferences.getString(key, null) ?: return default
        return JsonSerializer.fromJson(json, default.javaClass) ?: default
    }

    @JvmStatic
    fun remove(preferences: SharedPreferences, key: String) {
        preferences.edit().remove(key).apply()
    }

    // ---- dates and numbers ----

    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /** Re-formats a server date ("yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd") with [pattern]; "" when it can't be read. */
    @JvmStatic
    fun formatDate(date: String?, pattern: String): String = parseDate(date)?.let { formatDate(it, pattern) } ?: ""

    /** Reads a server date, "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd"; null when it is neither. */
    @JvmStatic
    fun parseDate(date: String?): Date? {
        if (date.isNullOrBlank()) return null
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).parse(date)
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return null
    }

    /** Seconds left as "HH:mm:ss". */
    @JvmStatic
    fun formatCountdown(seconds: Long): String {
        val left = maxOf(0L, seconds)
        return String.format(Locale.US, "%02d:%02d:%02d", left / 3600, left % 3600 / 60, left % 60)
    }

    /** A price without trailing zeros: 99.0 -> "99", 99.5 -> "99.5", 99.456 -> "99.46". */
    @JvmStatic
    fun Double.formatPrice(): String = DecimalFormat("0.##").format(this)

    // ---- system ----

    @JvmStatic
    fun getMimeType(fileName: String): String {
        val extension = fileName.substringAfterLast('.', "").lowercase(Locale.ROOT)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
    }

    /** Whether the phone runs the named vendor ROM ("MIUI", "FLYME"). */
    @JvmStatic
    fun isRom(name: String): Boolean = when (name.uppercase(Locale.ROOT)) {
        "MIUI" -> Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
        "FLYME" -> Build.DISPLAY.contains("flyme", ignoreCase = true)
        else -> Build.DISPLAY.contains(name, ignoreCase = true)
    }

    /** Whether the user lets this app post notifications. */
    @JvmStatic
    fun Context.pushAllow(): Boolean = NotificationManagerCompat.from(this).areNotificationsEnabled()
}
