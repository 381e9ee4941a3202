/*
 * A Room migration from schema version 1 to 2 that adds one table with an integer key and four
 * text columns.
 */
package com.welvenex.growup.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

// 升级从 1 到 2

// 新增 2 的表：
// StudiesHomeData

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The columns must match Room's expected version 2 schema, or validation fails after the
        // upgrade.
        database.execSQL(
                "CREATE TABLE StudiesHomeData (id INTEGER PRIMARY KEY NOT NULL DEFAULT 0, bannerData TEXT, menuData TEXT, hotCityData TEXT, recommendStudiesData TEXT)"
        );
    }
}
