/*
 * A Room migration from schema version 2 to 3 that adds one table with an integer key and two text
 * columns.
 */
package com.welvenex.growup.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// 升级从 2 到 3

// 新增 3 的表：
// ExpandHomeData

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The columns must match Room's expected version 3 schema, or validation fails after
        // migrating.
        database.execSQL(
                "CREATE TABLE ExpandHomeData (id INTEGER PRIMARY KEY NOT NULL DEFAULT 0, recommendPictureBooksData TEXT, recommendCurriculumData TEXT)"
        );
    }
}
