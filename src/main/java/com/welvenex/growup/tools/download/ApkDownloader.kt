package com.welvenex.growup.tools.download

import android.content.Context
import com.welvenex.growup.data.db.TaskInfoDao
import okhttp3.OkHttpClient
import org.koin.core.context.GlobalContext

/**
 * The app's one downloader (APK updates). [register] creates it; the notification receivers reach it through
 * [realDownloader]; the listeners set here hear every download's progress and end.
 */
object ApkDownloader {
    lateinit var realDownloader: RealDownloader

    /** (percent, downloaded bytes, total bytes), on the main thread. */
    var onProgressChange: ((Long, Long, Long) -> Unit)? = null

    /** (folder, file name) of a finished download, on the main thread. */
    var onFinished: ((String, String) -> Unit)? = null

    fun register(context: Context) {
        if (::realDownloader.isInitialized) return
        realDownloader = RealDownloader(context, OkHttpClient(), GlobalContext.get().get<TaskInfoDao>()).apply {
            onProgressChange = { percent, downloaded, total -> ApkDownloader.onProgressChange?.invoke(percent, downloaded, total) }
            onFinished = { dir, name -> ApkDownloader.onFinished?.invoke(dir, name) }
        }
    }

    fun download(url: String, dir: String, fileName: String) {
        realDownloader.download(url, dir, fileName)
    }
}
