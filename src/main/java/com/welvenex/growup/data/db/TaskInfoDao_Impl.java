/*
 * Stores, replaces, removes and reads rows of the TaskInfo table through Room, one object per row
 * with an id, three text fields, two byte counts and an integer status. The constructor builds two
 * statement adapters once: the insertion adapter binds all seven columns, and the deletion adapter
 * binds only the id. Each write runs in its own transaction. The read binds the id into a pooled
 * query and maps the first matching row back into a TaskInfo, or returns null.
 */
package com.welvenex.growup.data.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskInfoDao_Impl implements TaskInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TaskInfo> __insertionAdapterOfTaskInfo;

  private final EntityDeletionOrUpdateAdapter<TaskInfo> __deletionAdapterOfTaskInfo;

  public TaskInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its statement from createQuery and calls bind for each entity, so the
    // placeholder order in the SQL and the bind indexes 1 to 7 must stay in step.
    this.__insertionAdapterOfTaskInfo = new EntityInsertionAdapter<TaskInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a key conflict into an overwrite of the existing row, so saving a
        // changed object again updates its row instead of throwing.
        return "INSERT OR REPLACE INTO `TaskInfo` (`id`,`fileName`,`filePath`,`url`,`downloadedBytes`,`totalBytes`,`status`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInfo value) {
        stmt.bindLong(1, value.getId());
        // The three text columns accept null, so a null getter result goes through bindNull
        // instead of bindString.
        if (value.getFileName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFileName());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFilePath());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUrl());
        }
        stmt.bindLong(5, value.getDownloadedBytes());
        stmt.bindLong(6, value.getTotalBytes());
        stmt.bindLong(7, value.getStatus());
      }
    };
    this.__deletionAdapterOfTaskInfo = new EntityDeletionOrUpdateAdapter<TaskInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id is matched, so the other fields of the passed object do not matter; an id
        // with no row deletes nothing and raises no error.
        return "DELETE FROM `TaskInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskInfo value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void saveTaskInfo(final TaskInfo taskInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskInfo.insert(taskInfo);
      // This marks the transaction for commit; if insert throws, endTransaction in the finally
      // runs without it and the write is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTaskInfo(final TaskInfo taskInfo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfTaskInfo.handle(taskInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public TaskInfo getTaskInfo(final long id) {
    final String _sql = "SELECT * FROM TaskInfo WHERE id = ?";
    // The query object comes from Room's shared pool, sized for one argument, and goes back
    // through release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by name because the query selects every column, and a missing column
      // throws instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadedBytes");
      final int _cursorIndexOfTotalBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "totalBytes");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final TaskInfo _result;
      // Only the first row is read; an empty result gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpFileName;
        _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        final String _tmpUrl;
        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        final long _tmpDownloadedBytes;
        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
        final long _tmpTotalBytes;
        _tmpTotalBytes = _cursor.getLong(_cursorIndexOfTotalBytes);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result = new TaskInfo(_tmpId,_tmpFileName,_tmpFilePath,_tmpUrl,_tmpDownloadedBytes,_tmpTotalBytes,_tmpStatus);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
