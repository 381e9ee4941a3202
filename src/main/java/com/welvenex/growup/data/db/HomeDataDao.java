/*
 * Stores one row per home data table; both queries read only id 0, so a saved row is seen only if
 * its id is 0, and the LiveData re-emits when its table changes.
 */
package com.welvenex.growup.data.db;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface HomeDataDao {
    // --- StudiesHomeData ---

    @Query("SELECT * FROM StudiesHomeData WHERE id = 0")
    LiveData<StudiesHomeData> getStudiesHomeData();

    /**
     * REPLACE overwrites the row with the same id instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveStudiesHomeData(@NonNull StudiesHomeData data);

    // --- ExpandHomeData ---

    @Query("SELECT * FROM ExpandHomeData WHERE id = 0")
    LiveData<ExpandHomeData> getExpandHomeData();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveExpandHomeData(@NonNull ExpandHomeData data);
}
