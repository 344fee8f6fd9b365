/*
 * Implements UserMinimalDao on a Room database. Four statements are built once in the constructor
 * and serve every write, while two SELECTs read rows back by id. Each write is wrapped in begin,
 * setTransactionSuccessful and end, so a batch of entities is stored or rolled back as a whole.
 * The entry points differ only in how they run: blocking calls run on the caller's thread, suspend
 * calls go through CoroutinesRoom, and the Rx Completable and Single wait until someone
 * subscribes. Rows become UserMinimal through one cursor converter that reads id, displayName and
 * avatar, any of which may be null.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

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

import co.brimera.android.data.room.entity.UserMinimal;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_USER_MINIMAL, names and avatars of message senders.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserMinimalDao_Impl implements UserMinimalDao {
  // Every transaction, query and prepared statement below runs against this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserMinimal> __insertionAdapterOfUserMinimal;

  private final EntityDeletionOrUpdateAdapter<UserMinimal> __updateAdapterOfUserMinimal;

  private final EntityDeletionOrUpdateAdapter<UserMinimal> __deletionAdapterOfUserMinimal;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserMinimalByUserId;

  public UserMinimalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE overwrites a row the new one conflicts with instead of failing, so saving
    // a sender again refreshes displayName and avatar. Bind positions 1 to 3 follow the column
    // list, and a null getter binds SQL NULL.
    this.__insertionAdapterOfUserMinimal = new EntityInsertionAdapter<UserMinimal>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_USER_MINIMAL` (`id`,`displayName`,`avatar`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMinimal value) {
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
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
      }
    };
    // The id is bound both as the new value (1) and in the WHERE (4), so only the row already
    // holding that id changes. An id absent from the table updates nothing, and a null id matches
    // no row because id = NULL is never true in SQL.
    this.__updateAdapterOfUserMinimal = new EntityDeletionOrUpdateAdapter<UserMinimal>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TABLE_USER_MINIMAL` SET `id` = ?,`displayName` = ?,`avatar` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMinimal value) {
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
        if (value.getAvatar() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAvatar());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getId());
        }
      }
    };
    // Only the id of the passed entity matters; its displayName and avatar are not bound.
    this.__deletionAdapterOfUserMinimal = new EntityDeletionOrUpdateAdapter<UserMinimal>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_USER_MINIMAL` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserMinimal value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // One compiled statement is reused across calls; deleteUserMinimalByUserId borrows it with
    // acquire and hands it back with release.
    this.__preparedStmtOfDeleteUserMinimalByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_USER_MINIMAL WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCoroutine(final UserMinimal[] obj, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable on Room's transaction dispatcher, and the callable opens the
    // transaction itself. The return value follows suspend-function conventions and may be the
    // suspension marker rather than Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails, setTransactionSuccessful is skipped and endTransaction in
          // finally rolls back the whole array.
          __insertionAdapterOfUserMinimal.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends UserMinimal> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the same all-or-nothing insert as insertCoroutine, over a List; an empty list
          // commits an empty transaction.
          __insertionAdapterOfUserMinimal.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final UserMinimal... obj) {
    // Fails fast when called inside a suspending Room transaction, since this method opens its own
    // blocking transaction on the current thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserMinimal.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends UserMinimal> obj) {
    // Nothing runs until subscription, and then on the subscribing thread; each new subscription
    // repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserMinimal.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final UserMinimal... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per element and sums the affected rows, and that count
      // is dropped.
      __updateAdapterOfUserMinimal.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserMinimal... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserMinimal.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends UserMinimal> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Works like delete but takes a List; an empty list deletes nothing and still commits.
      __deletionAdapterOfUserMinimal.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<String> getDisplayNameFromUserId(final String userId) {
    final String _sql = "SELECT displayName FROM TABLE_USER_MINIMAL WHERE id = ?";
    // The id is bound once, here, when the Single is built, so every subscription queries the same
    // id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return RxRoom.createSingle(new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          // Worked case: no row for the id, or a row whose displayName is NULL, both leave _result
          // null. A Single cannot emit null, so the query fails with EmptyResultSetException,
          // delivered to onError.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query stays acquired while the Callable lives, so repeated subscriptions can
      // rerun it; it goes back to the pool only when the Callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public UserMinimal getUserMinimalFromUserId(final String userId) {
    final String _sql = "SELECT * FROM TABLE_USER_MINIMAL WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Runs synchronously on the caller's thread; unlike getDisplayNameFromUserId, a missing row
    // returns null instead of failing.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final UserMinimal _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityUserMinimal(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both returned here, even when the converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteUserMinimalByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction opens, and the release in finally returns the shared
    // statement even when the delete throws. A null userId deletes nothing, as id = NULL never
    // matches.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserMinimalByUserId.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteUserMinimalByUserId.release(_stmt);
    }
  }

  // Columns are looked up by name, so the order SELECT * returns does not matter, but a missing
  // id, displayName or avatar column throws IllegalArgumentException.
  private UserMinimal __entityCursorConverter_coBrimeraAndroidDataRoomEntityUserMinimal(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final String _tmpId;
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
    final String _tmpAvatar;
    if (cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
    }
    return new UserMinimal(_tmpId, _tmpDisplayName, _tmpAvatar);
  }

  // Empty because every column maps directly to a String, so no TypeConverter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
