/*
 * Holds a Room row for a file download: its location, byte progress and status.
 */
package com.welvenex.growup.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "TaskInfo")
data class TaskInfo(@PrimaryKey var id: Long,
                    var fileName: String,
                    var filePath: String, var url: String, var downloadedBytes: Long, var totalBytes: Long, var status: Int) {


    /**
     * Joins filePath and fileName with a slash, e.g. "a/b" and "c.mp4" give "a/b/c.mp4".
     */
    fun getAbsolutePath(): String {
        return "${filePath}/${fileName}"
    }

}
