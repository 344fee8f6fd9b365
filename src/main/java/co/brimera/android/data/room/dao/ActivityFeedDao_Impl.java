/*
 * Implements ActivityFeedDao on Room. It offers a batch insert that replaces conflicting rows, and
 * two lookups that map a feed id or a parent feed id back to an activity id. Every method blocks
 * the calling thread and asserts it is not inside a suspending transaction. The insert wraps the
 * whole list in one transaction. Each lookup binds its argument, reads only the first row, and
 * returns the pooled statement in finally.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.ActivityFeedEntity;

import java.util.Collections;
import java.util.List;

/**
 * Data access for TABLE_ACTIVITY_FEED, which links activities to the posts they name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityFeedDao_Impl implements ActivityFeedDao {
  private final RoomDatabase __db;

  // Built once per DAO and reused for every insert.
  private final EntityInsertionAdapter<ActivityFeedEntity> __insertionAdapterOfActivityFeedEntity;

  public ActivityFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityFeedEntity = new EntityInsertionAdapter<ActivityFeedEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row the new one conflicts with and writes the new one. Inserting
        // an existing entry again therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `TABLE_ACTIVITY_FEED` (`id`,`feedId`,`parentFeedId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityFeedEntity value) {
        // A null field binds SQL NULL. Positions 1 to 3 follow the column order in the INSERT.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFeedId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFeedId());
        }
        if (value.getParentFeedId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getParentFeedId());
        }
      }
    };
  }

  @Override
  public void insertActivityFeeds(final List<ActivityFeedEntity> activityFeeds) {
    __db.assertNotSuspendingTransaction();
    // The whole list runs in one transaction. If any row throws, endTransaction runs without
    // setTransactionSuccessful and every row is rolled back. An empty list writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityFeedEntity.insert(activityFeeds);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getActivityIdFromFeedId(final String feedId) {
    // A null feedId binds NULL, and feedId = NULL is never true in SQL, so that call always
    // returns null.
    final String _sql = "SELECT id FROM TABLE_ACTIVITY_FEED WHERE feedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // Only the first matching row is read. The query has no ORDER BY, so when several rows share
      // a feedId, which id comes back depends on SQLite's row order.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to Room's shared pool, so it must come after the cursor is
      // closed and the statement must not be used again.
      _statement.release();
    }
  }

  @Override
  public String getActivityIdFromParentFeedId(final String parentFeedId) {
    // The same lookup keyed on parentFeedId, with the same null-argument and first-row rules.
    final String _sql = "SELECT id FROM TABLE_ACTIVITY_FEED WHERE parentFeedId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (parentFeedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentFeedId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every column is bound and read as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
