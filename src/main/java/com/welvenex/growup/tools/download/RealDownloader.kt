/*
 * Runs each download on one background thread while the public methods, from any thread, only
 * change a TaskInfo's status or cancel the running HTTP call. run reads the status when it starts,
 * just before the request, and again after an IOException, to tell a pause, a cancel, a resume or
 * a real failure apart. current and currentCall are the state the run shares with stop and cancel,
 * and both are cleared when the run ends. Notifications and the two listeners report progress. The
 * TaskInfo is saved through dao after every run, whatever its outcome.
 */
package com.welvenex.growup.tools.download

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.welvenex.growup.data.db.TaskInfo
import com.welvenex.growup.data.db.TaskInfoDao
import com.welvenex.growup.utils.download.receiver.CancelAllReceiver
import com.welvenex.growup.utils.download.receiver.CancelReceiver
import com.welvenex.growup.utils.download.receiver.ResumeReceiver
import com.welvenex.growup.utils.download.receiver.StopReceiver
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicLong

/**
 * Downloads files one after another, keeping a [TaskInfo] record per file. A stopped download resumes where it
 * left off (HTTP Range). Each task shows a notification whose buttons reach the receivers in
 * `com.welvenex.growup.utils.download.receiver`; a finished file opens through its OpenFileReceiver.
 * Progress (percent, downloaded bytes, total bytes) and the end (folder, file name) are reported on the main thread.
 * Each run's outcome is kept in Room through [dao].
 */
class RealDownloader @JvmOverloads constructor(context: Context, private val client: OkHttpClient = OkHttpClient(), private val dao: TaskInfoDao? = null) {
    private val context: Context = context.applicationContext
    /**
     * One thread means queued runs never overlap, so current always names at most one task. A run
     * queued by resume waits until the run that is stopping has finished.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Ids start at the current time in milliseconds and go up by one for each download. The
     * notification id and the PendingIntent request code are the id's Int value.
     */
    private val nextId = AtomicLong(System.currentTimeMillis())
    private val notifications = NotificationManagerCompat.from(this.context)

    /** Every task this downloader was given, by id. */
    val tasks: MutableMap<Long, TaskInfo> = ConcurrentHashMap()

    @Volatile
    private var current: TaskInfo? = null

    @Volatile
    private var currentCall: Call? = null

    var onProgressChange: ((Long, Long, Long) -> Unit)? = null
    var onFinished: ((String, String) -> Unit)? = null

    /** Downloads [url] into [dir]/[fileName], replacing an older file of that name. */
    fun download(url: String, dir: String, fileName: String): TaskInfo {
        // Both byte counts start at 0, so run deletes any leftover file and starts from the first
        // byte.
        val task = TaskInfo(nextId.incrementAndGet(), fileName, dir, url, 0L, 0L, STATUS_WAITING)
        tasks[task.id] = task
        File(task.getAbsolutePath()).delete()
        executor.execute { run(task) }
        return task
    }

    /** Pauses the running download; [resume] continues it. */
    fun stop() {
        // Only the running task can be paused; with none running this does nothing. Cancelling the
        // call makes the run's IOException branch see STATUS_PAUSED and show the stopped
        // notification.
        val task = current ?: return
        task.status = STATUS_PAUSED
        currentCall?.cancel()
    }

    /** Continues every stopped or failed download. */
    fun resume() {
        for (task in tasks.values) {
            // Failed tasks restart as well, and their partial file is kept for a Range request.
            // Cancelled and finished tasks are skipped.
            if (task.status == STATUS_PAUSED || task.status == STATUS_FAILED) {
                task.status = STATUS_WAITING
                executor.execute { run(task) }
            }
        }
    }

    /** Drops the running download and its partial file. */
    fun cancel() {
        current?.let { cancel(it) }
    }

    /** Drops every download that has not finished. */
    fun cancelAll() {
        for (task in tasks.values) {
            if (task.status != STATUS_FINISHED) cancel(task)
        }
    }

    private fun cancel(task: TaskInfo) {
        task.status = STATUS_CANCELED
        // The running task's file and notification are removed by run once its cancelled call
        // throws. A queued or stopped task is cleaned up here, and a queued run later returns
        // because its status is no longer WAITING.
        if (task === current) {
            currentCall?.cancel()
        } else {
            File(task.getAbsolutePath()).delete()
            notifications.cancel(task.id.toInt())
        }
    }

    private fun run(task: TaskInfo) {
        // Skips a run whose task was cancelled, or resumed twice, while it waited in the queue.
        if (task.status != STATUS_WAITING) return
        current = task
        task.status = STATUS_DOWNLOADING
        val file = File(task.getAbsolutePath())
        file.parentFile?.mkdirs()
        // A fresh task starts clean; a resumed one keeps its partial file, and its byte count is
        // re-read from the file length.
        if (task.downloadedBytes == 0L) file.delete()
        task.downloadedBytes = if (file.exists()) file.length() else 0L
        try {
            val request = Request.Builder().url(task.url).apply {
                // For example, with 400 bytes on disk the request asks for "bytes=400-".
                if (task.downloadedBytes > 0) header("Range", "bytes=${task.downloadedBytes}-")
            }.build()
            val call = client.newCall(request)
            currentCall = call
            // Checked after currentCall is set: a stop or cancel that came before this line
            // changed the status, and one that comes after it cancels the call.
            if (task.status != STATUS_DOWNLOADING) throw IOException("stopped")
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body ?: throw IOException("no body")
                // 206 means the server honoured the Range. Any other success code sends the whole
                // file, so the count resets and the stream overwrites the file instead of
                // appending.
                val append = response.code == 206
                if (!append) task.downloadedBytes = 0L
                val length = body.contentLength()
                // For example, 400 bytes kept plus a Content-Length of 600 gives a total of 1000.
                // An unknown length gives 0, which makes the progress bar indeterminate.
                task.totalBytes = if (length >= 0) task.downloadedBytes + length else 0L
                var lastPercent = -1L
                FileOutputStream(file, append).use { out ->
                    body.byteStream().use { input ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = input.read(buffer)
                            if (read < 0) break
                            out.write(buffer, 0, read)
                            task.downloadedBytes += read
                            val percent = percent(task)
                            // The listener and notification are updated only when the whole
                            // percent changes, so there are at most about a hundred updates per
                            // download.
                            if (percent != lastPercent) {
                                lastPercent = percent
                                progress(task, percent)
                            }
                        }
                    }
                }
            }
            // With an unknown length the total becomes the bytes received, so the listener sees
            // matching counts at 100%.
            if (task.totalBytes <= 0) task.totalBytes = task.downloadedBytes
            task.status = STATUS_FINISHED
            // The status is already FINISHED, so this reaches only the listener; notifyFinished
            // then replaces the progress notification.
            progress(task, 100L)
            notifyFinished(task)
            mainHandler.post { onFinished?.invoke(task.filePath, task.fileName) }
        } catch (e: IOException) {
            when (task.status) {
                STATUS_PAUSED -> notifyStopped(task, "已暂停")
                STATUS_WAITING -> Unit // resumed while stopping: the queued run carries on
                STATUS_CANCELED -> {
                    file.delete()
                    notifications.cancel(task.id.toInt())
                }
                else -> {
                    task.status = STATUS_FAILED
                    notifyStopped(task, "下载失败")
                }
            }
        } finally {
            current = null
            currentCall = null
            // Runs on the executor thread after every outcome, recording the final status and byte
            // counts.
            dao?.saveTaskInfo(task)
        }
    }

    /**
     * For example, 500 of 2000 bytes gives 25. Integer division rounds down, and an unknown total
     * gives 0.
     */
    private fun percent(task: TaskInfo): Long =
        if (task.totalBytes > 0) task.downloadedBytes * 100 / task.totalBytes else 0L

    private fun progress(task: TaskInfo, percent: Long) {
        // The counts are copied before posting, because the download thread keeps changing them
        // before the main thread runs the listener.
        val downloaded = task.downloadedBytes
        val total = task.totalBytes
        // The notification is updated only while downloading; a pause or cancel in progress is
        // reported by run instead.
        if (task.status == STATUS_DOWNLOADING) {
            notify(task, builder(task)
                .setContentText("$percent%")
                .setProgress(100, percent.toInt(), total <= 0)
                .setOngoing(true)
                .addAction(0, "暂停", broadcast(StopReceiver::class.java, task))
                .addAction(0, "取消", broadcast(CancelReceiver::class.java, task))
                .addAction(0, "全部取消", broadcast(CancelAllReceiver::class.java, task)))
        }
        mainHandler.post { onProgressChange?.invoke(percent, downloaded, total) }
    }

    private fun notifyStopped(task: TaskInfo, text: String) {
        notify(task, builder(task)
            .setContentText(text)
            .addAction(0, "继续", broadcast(ResumeReceiver::class.java, task))
            .addAction(0, "取消", broadcast(CancelReceiver::class.java, task)))
    }

    private fun notifyFinished(task: TaskInfo) {
        // The file path travels as the "PATH" extra, and the task id is the request code, which
        // keeps each task's intent apart.
        val open = Intent().setClassName(context, OPEN_FILE_RECEIVER).putExtra("PATH", task.getAbsolutePath())
        notify(task, builder(task)
            .setContentText("下载完成")
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getBroadcast(context, task.id.toInt(), open, pendingFlags())))
    }

    private fun builder(task: TaskInfo): NotificationCompat.Builder {
        // Notification channels exist only from Android O. Creating an existing channel again
        // leaves it as it is, so this can run before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(task.fileName)
            .setOnlyAlertOnce(true)
    }

    private fun notify(task: TaskInfo, builder: NotificationCompat.Builder) {
        try {
            notifications.notify(task.id.toInt(), builder.build())
        } catch (e: SecurityException) {
            // notifications not allowed: the download goes on without one
        }
    }

    /**
     * Each button's intent names only the receiver class and the task id as request code; no extra
     * says which task was meant.
     */
    private fun broadcast(receiver: Class<out BroadcastReceiver>, task: TaskInfo): PendingIntent =
        PendingIntent.getBroadcast(context, task.id.toInt(), Intent(context, receiver), pendingFlags())

    /**
     * FLAG_IMMUTABLE is added from API 23, where it first exists; FLAG_UPDATE_CURRENT refreshes an
     * intent already registered under the same request code.
     */
    private fun pendingFlags(): Int =
        PendingIntent.FLAG_UPDATE_CURRENT or (if (Build.VERSION.SDK_INT >= 23) PendingIntent.FLAG_IMMUTABLE else 0)

    companion object {
        const val CHANNEL_ID = "download"
        /** Reached by name (the manifest declares it): the downloader does not depend on how files are opened. */
        const val OPEN_FILE_RECEIVER = "com.welvenex.growup.utils.download.receiver.OpenFileReceiver"
        // The status is written from both the caller's thread and the download thread, and run
        // reads it after an IOException to choose the outcome.
        const val STATUS_WAITING = 0
        const val STATUS_DOWNLOADING = 1
        const val STATUS_PAUSED = 2
        const val STATUS_FINISHED = 3
        const val STATUS_FAILED = 4
        const val STATUS_CANCELED = 5
    }
}
