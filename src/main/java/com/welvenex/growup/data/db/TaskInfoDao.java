/*
 * Room DAO for TaskInfo rows: look one up by id, save one, or delete one.
 */
package com.welvenex.growup.data.db;

import androidx.annotation.NonNull;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface TaskInfoDao {
    /**
     * Returns null when no row has this id.
     */
    @Query("SELECT * FROM TaskInfo WHERE id = :id")
    TaskInfo getTaskInfo(long id);

    /**
     * A row that conflicts on its key replaces the existing row instead of being rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveTaskInfo(@NonNull TaskInfo taskInfo);

    @Delete
    void deleteTaskInfo(@NonNull TaskInfo taskInfo);
}
