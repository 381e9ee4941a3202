package app.common

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Size of the app's cache: the internal cache directory plus, when external storage is mounted,
 * the external one (the same directories ClearCacheAction empties).
 */
object CacheUtils {

    @JvmStatic
    fun getCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            size += folderSize(context.externalCacheDir)
        }
        return AppUtilsKt.formatFileSize(size)
    }

    private fun folderSize(file: File?): Long {
        if (file == null || !file.exists()) return 0L
        val children = file.listFiles() ?: return file.length()
        return children.sumOf { folderSize(it) }
    }
}
