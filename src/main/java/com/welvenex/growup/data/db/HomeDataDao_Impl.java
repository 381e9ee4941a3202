/*
 * Room DAO implementation that caches two home-page records, StudiesHomeData and ExpandHomeData.
 * Each save runs an INSERT OR REPLACE in its own transaction and turns the list fields into
 * strings through one shared Converters instance. Each getter returns LiveData for the row with id
 * 0, and that row is rebuilt with the same converters whenever its table changes.
 */
package com.welvenex.growup.data.db;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.welvenex.growup.data.Curriculum;
import com.welvenex.growup.data.DictionaryData;
import com.welvenex.growup.data.PictureBooks;
import com.welvenex.growup.data.Studies;
import java.lang.Exception;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HomeDataDao_Impl implements HomeDataDao {
  // The database that every save and query runs on. It also supplies the invalidation tracker
  // behind the LiveData getters.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<StudiesHomeData> __insertionAdapterOfStudiesHomeData;

  // One Converters instance serves both insertion adapters and both readers. The list-to-string
  // and string-to-list conversions must stay inverses of each other, or rows will not read back
  // the way they were saved.
  private final Converters __converters = new Converters();

  private final EntityInsertionAdapter<ExpandHomeData> __insertionAdapterOfExpandHomeData;

  public HomeDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // This statement binds five columns in the order the query names them. If the new row
    // conflicts with an existing row, SQLite replaces the old one.
    this.__insertionAdapterOfStudiesHomeData = new EntityInsertionAdapter<StudiesHomeData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `StudiesHomeData` (`id`,`bannerData`,`menuData`,`hotCityData`,`recommendStudiesData`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StudiesHomeData value) {
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL, because bindString cannot take null.
        if (value.getBannerData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBannerData());
        }
        if (value.getMenuData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMenuData());
        }
        final String _tmp;
        // The converter turns the list into one string. If it returns null, the column is stored
        // as NULL.
        _tmp = __converters.listDictionaryDataToString(value.getHotCityData());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.listStudiesToString(value.getRecommendStudiesData());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
      }
    };
    // Same pattern for ExpandHomeData: three columns, with the two lists stored as converter
    // strings.
    this.__insertionAdapterOfExpandHomeData = new EntityInsertionAdapter<ExpandHomeData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ExpandHomeData` (`id`,`recommendPictureBooksData`,`recommendCurriculumData`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ExpandHomeData value) {
        stmt.bindLong(1, value.getId());
        final String _tmp;
        _tmp = __converters.listPictureBooksToString(value.getRecommendPictureBooksData());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converters.listCurriculumToString(value.getRecommendCurriculumData());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
      }
    };
  }

  @Override
  public void saveStudiesHomeData(final StudiesHomeData data) {
    // Room check that this blocking write is not called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStudiesHomeData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // If the transaction ends without setTransactionSuccessful, for example because insert
      // throws, the write is rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void saveExpandHomeData(final ExpandHomeData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfExpandHomeData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<StudiesHomeData> getStudiesHomeData() {
    // Only the row with id 0 is read, so a record saved under any other id never reaches this
    // LiveData.
    final String _sql = "SELECT * FROM StudiesHomeData WHERE id = 0";
    // The query has no bound arguments, so the argument count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the StudiesHomeData table. The false flag means the query does not run in a
    // transaction. Room runs call again whenever the table is invalidated while the LiveData is
    // observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"StudiesHomeData"}, false, new Callable<StudiesHomeData>() {
      @Override
      public StudiesHomeData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column lookup throws if the result has no column with that name.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBannerData = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerData");
          final int _cursorIndexOfMenuData = CursorUtil.getColumnIndexOrThrow(_cursor, "menuData");
          final int _cursorIndexOfHotCityData = CursorUtil.getColumnIndexOrThrow(_cursor, "hotCityData");
          final int _cursorIndexOfRecommendStudiesData = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendStudiesData");
          final StudiesHomeData _result;
          // If there is no row yet, for example before the first save, observers receive null.
          if(_cursor.moveToFirst()) {
            _result = new StudiesHomeData();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpBannerData;
            _tmpBannerData = _cursor.getString(_cursorIndexOfBannerData);
            _result.setBannerData(_tmpBannerData);
            final String _tmpMenuData;
            _tmpMenuData = _cursor.getString(_cursorIndexOfMenuData);
            _result.setMenuData(_tmpMenuData);
            final List<DictionaryData> _tmpHotCityData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfHotCityData);
            // getString returns null for a NULL column, and that null is passed straight to the
            // converter.
            _tmpHotCityData = __converters.stringToListDictionaryData(_tmp);
            _result.setHotCityData(_tmpHotCityData);
            final List<Studies> _tmpRecommendStudiesData;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRecommendStudiesData);
            _tmpRecommendStudiesData = __converters.stringToListStudies(_tmp_1);
            _result.setRecommendStudiesData(_tmpRecommendStudiesData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when a converter throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is garbage collected, because the
        // LiveData may run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<ExpandHomeData> getExpandHomeData() {
    final String _sql = "SELECT * FROM ExpandHomeData WHERE id = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same as the studies getter, but for the ExpandHomeData table and its two list columns.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ExpandHomeData"}, false, new Callable<ExpandHomeData>() {
      @Override
      public ExpandHomeData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRecommendPictureBooksData = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendPictureBooksData");
          final int _cursorIndexOfRecommendCurriculumData = CursorUtil.getColumnIndexOrThrow(_cursor, "recommendCurriculumData");
          final ExpandHomeData _result;
          if(_cursor.moveToFirst()) {
            _result = new ExpandHomeData();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _result.setId(_tmpId);
            final List<PictureBooks> _tmpRecommendPictureBooksData;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfRecommendPictureBooksData);
            _tmpRecommendPictureBooksData = __converters.stringToListPictureBooks(_tmp);
            _result.setRecommendPictureBooksData(_tmpRecommendPictureBooksData);
            final List<Curriculum> _tmpRecommendCurriculumData;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfRecommendCurriculumData);
            _tmpRecommendCurriculumData = __converters.stringToListCurriculum(_tmp_1);
            _result.setRecommendCurriculumData(_tmpRecommendCurriculumData);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
