/*
 * Runnable that writes a bitmap as a quality-100 JPEG into Pictures/GrowUp and then calls one of
 * the callback's two methods. run() turns a null context or any exception into a failure. save()
 * takes the MediaStore route on Android 10 (Q) and later, and on older versions writes the file
 * directly and then runs a media scan.
 */
package app.main.core.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * Saves a bitmap as a JPEG into the gallery folder (Pictures/GrowUp); run it on a worker thread.
 * The callback hears the result on that thread.
 */
class ImageSaveTask(
    private val context: Context?,
    private val bitmap: Bitmap,
    private val callback: SaveResultCallback
) : Runnable {

    override fun run() {
        // Exceptions from either route are caught here, so the callback still gets onFailure on
        // the same thread.
        val saved = try {
            context != null && save(context)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        if (saved) callback.onSuccess() else callback.onFailure()
    }

    private fun save(context: Context): Boolean {
        // The name is stamped with the current time in milliseconds.
        val fileName = "growup_${System.currentTimeMillis()}.jpg"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$FOLDER")
            }
            val resolver = context.contentResolver
            // A null URI means no row was created and nothing was written, so save returns false
            // at once.
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            // A null output stream counts as not written; use closes the stream even if compress
            // throws.
            val written = resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
            // Removes the row just inserted, so a failed write leaves no empty gallery entry.
            if (!written) resolver.delete(uri, null, null)
            return written
        }
        @Suppress("DEPRECATION")
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), FOLDER)
        // Fails when the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) return false
        val file = File(dir, fileName)
        val written = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        if (written) {
            // On this pre-Q path no MediaStore row was inserted, so the scan is what makes the new
            // file visible to the media index.
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        }
        return written
    }

    companion object {
        const val FOLDER = "GrowUp"
    }
}
