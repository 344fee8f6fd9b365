/*
 * Maps FollowerUser objects to and from rows of TABLE_FOLLOWER_USER in a Room database. The
 * constructor builds five reusable statements bound to the same database: an insert-or-replace
 * adapter, an update adapter, a delete adapter keyed on id, and two shared statements for deleting
 * by id and setting onlineStatus. Every write runs inside a transaction, in one of three ways: on
 * the caller's thread, inside a coroutine through CoroutinesRoom, or deferred in an RxJava
 * Completable. Every read runs the same newest-first SELECT and turns each row into a FollowerUser
 * through one private cursor converter. The rows come back as LiveData, Observable, Single, a
 * suspend result or a plain list.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.FollowerUser;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_FOLLOWER_USER, the signed-in user's followers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowerUserDao_Impl implements FollowerUserDao {
  // Database that every adapter and shared statement is bound to; each write method begins, marks
  // and ends its transaction on it.
  private final RoomDatabase __db;

  // Writes all eleven columns; the placeholder order in its SQL must match the bind indexes 1 to
  // 11 used below.
  private final EntityInsertionAdapter<FollowerUser> __insertionAdapterOfFollowerUser;

  // Rewrites every column of the row whose id matches, taking twelve parameters: eleven values
  // plus the id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<FollowerUser> __updateAdapterOfFollowerUser;

  // Removes rows by id alone, so the other fields of the passed objects play no part in which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<FollowerUser> __deletionAdapterOfFollowerUser;

  // Single compiled DELETE reused across calls; each use must pair acquire with release so the
  // statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  // Single compiled UPDATE of onlineStatus, reused the same way with an acquire and release around
  // each call.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatusInFollowers;

  public FollowerUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFollowerUser = new EntityInsertionAdapter<FollowerUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns insert into an upsert: a FollowerUser whose id already has a row
        // replaces that row instead of failing on the conflict.
        return "INSERT OR REPLACE INTO `TABLE_FOLLOWER_USER` (`id`,`displayName`,`socialId`,`avatar`,`isTestUser`,`username`,`bio`,`country`,`more`,`createdAtInMs`,`onlineStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowerUser value) {
        // Each nullable string is bound as an explicit NULL, because the SQLite binding API does
        // not accept a null value through bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getSocialId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSocialId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        // The boolean is stored as an integer, 1 for true and 0 for false; the cursor converter
        // reads any nonzero value back as true.
        final int _tmp_1 = value.isTestUser() ? 1 : 0;
        stmt.bindLong(5, _tmp_1);
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getBio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBio());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getMore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMore());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAtInMs());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOnlineStatus());
        }
      }
    };
    this.__updateAdapterOfFollowerUser = new EntityDeletionOrUpdateAdapter<FollowerUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE applies to constraint conflicts caused by the new values: a clashing row is
        // replaced rather than the update being aborted.
        return "UPDATE OR REPLACE `TABLE_FOLLOWER_USER` SET `id` = ?,`displayName` = ?,`socialId` = ?,`avatar` = ?,`isTestUser` = ?,`username` = ?,`bio` = ?,`country` = ?,`more` = ?,`createdAtInMs` = ?,`onlineStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowerUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDisplayName());
        }
        if (value.getSocialId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSocialId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        final int _tmp_2 = value.isTestUser() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getBio() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBio());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCountry());
        }
        if (value.getMore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMore());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAtInMs());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getOnlineStatus());
        }
        // Parameter 12 feeds the WHERE clause with the same id bound to parameter 1, so the row is
        // found by its current id and its id stays the same.
        if (value.getId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getId());
        }
      }
    };
    this.__deletionAdapterOfFollowerUser = new EntityDeletionOrUpdateAdapter<FollowerUser>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_FOLLOWER_USER` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FollowerUser value) {
        // With a null id the WHERE clause compares id = NULL, which SQL never treats as true, so
        // no row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_FOLLOWER_USER WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStatusInFollowers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_FOLLOWER_USER SET onlineStatus = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts the whole array in one transaction on Room's coroutine dispatcher; the true argument
  // marks the block as transactional for CoroutinesRoom.
  @Override
  public Object insertCoroutine(final FollowerUser[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowerUser.insert(obj);
          // Reached only if every insert succeeded; an exception skips it, so endTransaction rolls
          // back and none of the array is stored.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends FollowerUser> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowerUser.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final FollowerUser... obj) {
    // Throws if called from inside a suspending transaction, where this blocking call could not
    // join the coroutine's transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFollowerUser.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends FollowerUser> obj) {
    // Nothing is written at call time; the transaction runs when the Completable is subscribed, on
    // the subscriber's thread, and runs again for each new subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowerUser.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final FollowerUser... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the update once per element within one transaction; an element whose id matches no
      // row changes nothing and raises no error.
      __updateAdapterOfFollowerUser.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final FollowerUser... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each element by id; any failure rolls back the deletes already made in this call.
      __deletionAdapterOfFollowerUser.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends FollowerUser> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as delete but takes a List; an empty list still opens and commits an empty
      // transaction.
      __deletionAdapterOfFollowerUser.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<FollowerUser>> getFollowersLiveData() {
    final String _sql = "SELECT * FROM TABLE_FOLLOWER_USER ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches TABLE_FOLLOWER_USER and re-runs the callable after writes invalidate that table, so
    // observers receive a fresh newest-first list each time.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_FOLLOWER_USER"}, false, new Callable<List<FollowerUser>>() {
      @Override
      public List<FollowerUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<FollowerUser> _result = new ArrayList<FollowerUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowerUser _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFollowerUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is reused by every re-run of the query, so it is returned to Room's pool
      // only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<FollowerUser>> getFollowersLocal() {
    final String _sql = "SELECT * FROM TABLE_FOLLOWER_USER ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Emits the current list on subscription and re-queries whenever TABLE_FOLLOWER_USER changes,
    // until disposed.
    return RxRoom.createObservable(__db, false, new String[]{"TABLE_FOLLOWER_USER"}, new Callable<List<FollowerUser>>() {
      @Override
      public List<FollowerUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FollowerUser> _result = new ArrayList<FollowerUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowerUser _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFollowerUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only at finalization for the same reason as the LiveData query: each table change
      // reuses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getFollowersLocalSuspend(final Continuation<? super List<FollowerUser>> continuation) {
    final String _sql = "SELECT * FROM TABLE_FOLLOWER_USER ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine triggers this signal, which can cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FollowerUser>>() {
      @Override
      public List<FollowerUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FollowerUser> _result = new ArrayList<FollowerUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowerUser _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFollowerUser(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs exactly once, so the statement goes back to the pool right after the
          // cursor closes.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public List<FollowerUser> getFollowersLocalList() {
    final String _sql = "SELECT * FROM TABLE_FOLLOWER_USER ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocking read on the caller's thread; it must not run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<FollowerUser> _result = new ArrayList<FollowerUser>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final FollowerUser _item;
        _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFollowerUser(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // COUNT(*) returns one row even for an empty table, so the count is read from column 0; the else
  // branch yields 0 if no row comes back.
  @Override
  public int getTotal() {
    final String _sql = "SELECT COUNT(*) FROM TABLE_FOLLOWER_USER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // Arguments are bound before the transaction opens; release runs in the finally block so the
    // shared statement is freed even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    int _argIndex = 1;
    // A null userId binds NULL, and id = NULL matches nothing, so no row is deleted.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public Single<List<FollowerUser>> getFollowersSingle() {
    final String _sql = "SELECT * FROM TABLE_FOLLOWER_USER ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Queries once per subscription rather than watching the table; a later subscription re-reads
    // the current rows.
    return RxRoom.createSingle(new Callable<List<FollowerUser>>() {
      @Override
      public List<FollowerUser> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<FollowerUser> _result = new ArrayList<FollowerUser>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FollowerUser _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFollowerUser(_cursor);
            _result.add(_item);
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each subscription reuses this statement, so it is released only when the callable is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object updateOnlineStatusInFollowers(final String onlineStatus, final String userId, final Continuation<? super Unit> continuation) {
    // Sets onlineStatus on the row whose id equals userId. For example, ("online", "u1") changes
    // only row u1, while a userId with no row updates zero rows and still commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatusInFollowers.acquire();
        int _argIndex = 1;
        if (onlineStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, onlineStatus);
        }
        // Parameter 1 is the new status and parameter 2 is the id, matching the SET and WHERE
        // placeholders in that order.
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The statement is released after endTransaction on both success and failure, so later
          // calls can acquire it again.
          __preparedStmtOfUpdateOnlineStatusInFollowers.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds one FollowerUser from the cursor's current row and is called once per row. Column
  // indexes are looked up by name on each call, so a missing column throws instead of silently
  // reading the wrong field.
  private FollowerUser __entityCursorConverter_coBrimeraAndroidDataRoomEntityFollowerUser(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(cursor, "socialId");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(cursor, "isTestUser");
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "username");
    final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
    final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(cursor, "more");
    final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "onlineStatus");
    final String _tmpId;
    // Each text column maps SQL NULL to a Java null; other values are read as strings unchanged.
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpDisplayName;
    if (cursor.isNull(_cursorIndexOfDisplayName)) {
      _tmpDisplayName = null;
    } else {
      _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
    }
    final String _tmpSocialId;
    if (cursor.isNull(_cursorIndexOfSocialId)) {
      _tmpSocialId = null;
    } else {
      _tmpSocialId = cursor.getString(_cursorIndexOfSocialId);
    }
    final String _tmpAvatar;
    if (cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
    }
    final boolean _tmpIsTestUser;
    // isTestUser is read with no null check and converted as nonzero to true, so a stored 1 gives
    // true and 0 gives false.
    final int _tmp_3 = cursor.getInt(_cursorIndexOfIsTestUser);
    _tmpIsTestUser = _tmp_3 != 0;
    final String _tmpUsername;
    if (cursor.isNull(_cursorIndexOfUsername)) {
      _tmpUsername = null;
    } else {
      _tmpUsername = cursor.getString(_cursorIndexOfUsername);
    }
    final String _tmpBio;
    if (cursor.isNull(_cursorIndexOfBio)) {
      _tmpBio = null;
    } else {
      _tmpBio = cursor.getString(_cursorIndexOfBio);
    }
    final String _tmpCountry;
    if (cursor.isNull(_cursorIndexOfCountry)) {
      _tmpCountry = null;
    } else {
      _tmpCountry = cursor.getString(_cursorIndexOfCountry);
    }
    final String _tmpMore;
    if (cursor.isNull(_cursorIndexOfMore)) {
      _tmpMore = null;
    } else {
      _tmpMore = cursor.getString(_cursorIndexOfMore);
    }
    final String _tmpCreatedAtInMs;
    if (cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
      _tmpCreatedAtInMs = null;
    } else {
      _tmpCreatedAtInMs = cursor.getString(_cursorIndexOfCreatedAtInMs);
    }
    final String _tmpOnlineStatus;
    if (cursor.isNull(_cursorIndexOfOnlineStatus)) {
      _tmpOnlineStatus = null;
    } else {
      _tmpOnlineStatus = cursor.getString(_cursorIndexOfOnlineStatus);
    }
    // The constructor arguments follow the table's column order, the same order the insertion
    // adapter binds.
    return new FollowerUser(_tmpId, _tmpDisplayName, _tmpSocialId, _tmpAvatar, _tmpIsTestUser, _tmpUsername, _tmpBio, _tmpCountry, _tmpMore, _tmpCreatedAtInMs, _tmpOnlineStatus);
  }

  // Returns an empty list because every column is handled directly as text or an integer flag,
  // with no custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
