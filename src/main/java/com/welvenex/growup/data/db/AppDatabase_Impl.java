/*
 * Implements AppDatabase for Room by creating, validating and wiping the three tables and handing
 * out lazily built DAOs. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks run when
 * the file is created, migrated or opened. The first hash string passed with that delegate must
 * equal the one createAllTables stores in room_master_table. The invalidation tracker set up on
 * open watches the same three tables, so queries on them learn of row changes. Both DAO fields are
 * shared across threads under the instance lock.
 */
package com.welvenex.growup.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so that a DAO published inside the synchronized block is seen fully built by
     * threads that read the field without the lock.
     */
    private volatile HomeDataDao _homeDataDao;

    private volatile TaskInfoDao _taskInfoDao;

    /**
     * Deletes every row of all three tables in one transaction, then compacts the file; the schema
     * and room_master_table stay in place.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM below block on disk
        // work.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Going through the RoomDatabase transaction methods rather than _db directly lets
            // Room refresh the invalidation tracker when the transaction ends.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TaskInfo`");
            _db.execSQL("DELETE FROM `StudiesHomeData`");
            _db.execSQL("DELETE FROM `ExpandHomeData`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a delete threw; if setTransactionSuccessful was never reached, all
            // deletes are rolled back together.
            super.endTransaction();
            // A full checkpoint copies the write-ahead log back into the main file before it is
            // compacted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Lists the tables whose changes Room tracks; there are no FTS shadow tables or views, so both
     * maps stay empty.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TaskInfo","StudiesHomeData","ExpandHomeData");
    }

    /**
     * Builds the SQLite helper for the configured file name, with the RoomOpenHelper as its
     * callback so the delegate methods below run at the matching points of opening.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 3, the same value as in the @Database annotation on AppDatabase.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            // Runs for a new file and after a destructive reset; IF NOT EXISTS keeps a rerun from
            // failing on tables already present.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every TaskInfo column is NOT NULL and id is the sole primary key;
                // onValidateSchema checks for exactly this shape.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskInfo` (`id` INTEGER NOT NULL, `fileName` TEXT NOT NULL, `filePath` TEXT NOT NULL, `url` TEXT NOT NULL, `downloadedBytes` INTEGER NOT NULL, `totalBytes` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `StudiesHomeData` (`id` INTEGER NOT NULL, `bannerData` TEXT, `menuData` TEXT, `hotCityData` TEXT, `recommendStudiesData` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ExpandHomeData` (`id` INTEGER NOT NULL, `recommendPictureBooksData` TEXT, `recommendCurriculumData` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE under a fixed id keeps a single hash row, which RoomOpenHelper
                // reads back on later opens to detect a schema that no longer matches.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e7cc7b25c9f0f1632b1e45b9c4f54a33')");
            }

            // Used for destructive migration: drops only the entity tables, then lets each
            // registered callback react.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `TaskInfo`");
                _db.execSQL("DROP TABLE IF EXISTS `StudiesHomeData`");
                _db.execSQL("DROP TABLE IF EXISTS `ExpandHomeData`");
                // Guards against a database built with no callback list.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Runs on every open, after RoomOpenHelper has checked the stored identity hash.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                // Installs the tracker's bookkeeping on this connection so later writes to the
                // three tables can be detected.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Rebuilds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file; the first mismatch stops the check with a message showing both,
            // and RoomOpenHelper treats a false result as a failed migration.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsTaskInfo = new HashMap<String, TableInfo.Column>(7);
                // Arguments are name, SQL type, not-null flag, position in the primary key (0 for
                // none), default value and origin; id sits at key position 1.
                _columnsTaskInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskInfo.put("fileName", new TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskInfo.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskInfo.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskInfo.put("downloadedBytes", new TableInfo.Column("downloadedBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskInfo.put("totalBytes", new TableInfo.Column("totalBytes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTaskInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTaskInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTaskInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTaskInfo = new TableInfo("TaskInfo", _columnsTaskInfo, _foreignKeysTaskInfo, _indicesTaskInfo);
                // equals compares columns, foreign keys and indices, so for example a fileName
                // column that allows NULL in an older file fails here.
                final TableInfo _existingTaskInfo = TableInfo.read(_db, "TaskInfo");
                if (!_infoTaskInfo.equals(_existingTaskInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "TaskInfo(com.welvenex.growup.data.db.TaskInfo).\n"
                            + " Expected:\n" + _infoTaskInfo + "\n"
                            + " Found:\n" + _existingTaskInfo);
                }
                final HashMap<String, TableInfo.Column> _columnsStudiesHomeData = new HashMap<String, TableInfo.Column>(5);
                _columnsStudiesHomeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStudiesHomeData.put("bannerData", new TableInfo.Column("bannerData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStudiesHomeData.put("menuData", new TableInfo.Column("menuData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStudiesHomeData.put("hotCityData", new TableInfo.Column("hotCityData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStudiesHomeData.put("recommendStudiesData", new TableInfo.Column("recommendStudiesData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStudiesHomeData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStudiesHomeData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoStudiesHomeData = new TableInfo("StudiesHomeData", _columnsStudiesHomeData, _foreignKeysStudiesHomeData, _indicesStudiesHomeData);
                final TableInfo _existingStudiesHomeData = TableInfo.read(_db, "StudiesHomeData");
                if (!_infoStudiesHomeData.equals(_existingStudiesHomeData)) {
                    return new RoomOpenHelper.ValidationResult(false, "StudiesHomeData(com.welvenex.growup.data.db.StudiesHomeData).\n"
                            + " Expected:\n" + _infoStudiesHomeData + "\n"
                            + " Found:\n" + _existingStudiesHomeData);
                }
                final HashMap<String, TableInfo.Column> _columnsExpandHomeData = new HashMap<String, TableInfo.Column>(3);
                _columnsExpandHomeData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpandHomeData.put("recommendPictureBooksData", new TableInfo.Column("recommendPictureBooksData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsExpandHomeData.put("recommendCurriculumData", new TableInfo.Column("recommendCurriculumData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysExpandHomeData = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesExpandHomeData = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoExpandHomeData = new TableInfo("ExpandHomeData", _columnsExpandHomeData, _foreignKeysExpandHomeData, _indicesExpandHomeData);
                final TableInfo _existingExpandHomeData = TableInfo.read(_db, "ExpandHomeData");
                if (!_infoExpandHomeData.equals(_existingExpandHomeData)) {
                    return new RoomOpenHelper.ValidationResult(false, "ExpandHomeData(com.welvenex.growup.data.db.ExpandHomeData).\n"
                            + " Expected:\n" + _infoExpandHomeData + "\n"
                            + " Found:\n" + _existingExpandHomeData);
                }
                // Reached only when all three tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "e7cc7b25c9f0f1632b1e45b9c4f54a33", "e67c8e410992a032684d32bf8242b3dd");
        // Hands the configured name and the RoomOpenHelper to whatever factory the configuration
        // carries.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Builds the DAO on first use and returns that same instance afterwards.
     */
    @Override
    public HomeDataDao getHomeDataDao() {
        if (_homeDataDao != null) {
            return _homeDataDao;
        } else {
            synchronized(this) {
                // Checked again under the lock because another thread may have created the DAO
                // between the first check and entering the block.
                if(_homeDataDao == null) {
                    _homeDataDao = new HomeDataDao_Impl(this);
                }
                return _homeDataDao;
            }
        }
    }

    /**
     * Same lazy, locked creation as getHomeDataDao, on its own field but sharing the instance
     * lock.
     */
    @Override
    public TaskInfoDao getTaskInfoDao() {
        if (_taskInfoDao != null) {
            return _taskInfoDao;
        } else {
            synchronized(this) {
                if(_taskInfoDao == null) {
                    _taskInfoDao = new TaskInfoDao_Impl(this);
                }
                return _taskInfoDao;
            }
        }
    }
}
