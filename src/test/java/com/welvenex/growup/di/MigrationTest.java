/*
 * Checks Migration1To2 and Migration2To3 on a database file opened at version 1 with empty
 * callbacks, so the only tables are those the migrations create. A StudiesHomeData row is inserted
 * between the two migrations, and an ExpandHomeData row after the second. Both rows are then read
 * back, and the ExpandHomeData column left unset must be null.
 */
package com.welvenex.growup.di;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home caches: a version-1 database gains the StudiesHomeData and ExpandHomeData tables. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // App is on build/left-out.txt until it compiles
public class MigrationTest {

    @Test
    public void migratesOneToThreeKeepingRows() {
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name("rise_db")
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            // Empty callbacks leave every schema change to the migrations under
                            // test.
                            @Override public void onCreate(SupportSQLiteDatabase db) { }
                            @Override public void onUpgrade(SupportSQLiteDatabase db, int from, int to) { }
                        })
                        .build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // The migrations are run directly and in order, as an upgrade from version 1 to 3 would
        // run them.
        new Migration1To2().migrate(db);
        db.execSQL("INSERT INTO StudiesHomeData (id, bannerData) VALUES (1, '[]')");
        new Migration2To3().migrate(db);
        // Only one column is given, so the insert succeeding shows that the other columns accept
        // null or have defaults.
        db.execSQL("INSERT INTO ExpandHomeData (recommendPictureBooksData) VALUES ('[]')");

        // Reading the row back after Migration2To3 shows the second migration kept the data
        // inserted before it.
        try (Cursor c = db.query("SELECT bannerData FROM StudiesHomeData WHERE id = 1")) {
            c.moveToFirst();
            assertEquals("[]", c.getString(0));
        }
        try (Cursor c = db.query("SELECT recommendPictureBooksData, recommendCurriculumData FROM ExpandHomeData")) {
            c.moveToFirst();
            assertEquals("[]", c.getString(0));
            assertEquals(true, c.isNull(1));
        }
    }
}
