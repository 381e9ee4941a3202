/*
 * Declares the Room database over the TaskInfo, StudiesHomeData and ExpandHomeData tables at
 * schema version 3, exposing one DAO per data area; AppDatabase_Impl supplies tables and DAOs.
 */
package com.welvenex.growup.data.db;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Database(
        entities = {TaskInfo.class, StudiesHomeData.class, ExpandHomeData.class},
        version = 3,
        exportSchema = false
)
public abstract class AppDatabase extends RoomDatabase {
    // AppDatabase_Impl does not read this constant; it takes the file name from its configuration.
    public static final String DATABASE_NAME = "rise_db";

    @NonNull
    public abstract TaskInfoDao getTaskInfoDao();

    @NonNull
    public abstract HomeDataDao getHomeDataDao();

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
