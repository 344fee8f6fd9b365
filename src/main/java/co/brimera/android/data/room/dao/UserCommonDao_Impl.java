/*
 * Reads and writes rows of TABLE_USER_COMMON, where each row holds an id, display name, avatar and
 * online status as text, and maps them to and from UserCommon objects. The constructor builds an
 * insertion adapter, an update adapter, a deletion adapter and a shared status-update statement,
 * all bound to one RoomDatabase. Every write wraps its adapter call in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a batch is committed whole or not at all. Writes
 * come in three calling styles: blocking calls, suspending calls run through
 * CoroutinesRoom.execute, and an RxJava Completable that does nothing until it is subscribed. The
 * single read returns LiveData that requeries whenever the table changes and decodes rows through
 * the private cursor converter.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.UserCommon;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_USER_COMMON.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserCommonDao_Impl implements UserCommonDao {
  // Database that owns every adapter and statement below; all transactions begin and end on it, so
  // they share its connection and its invalidation tracking.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserCommon> __insertionAdapterOfUserCommon;

  private final EntityDeletionOrUpdateAdapter<UserCommon> __updateAdapterOfUserCommon;

  private final EntityDeletionOrUpdateAdapter<UserCommon> __deletionAdapterOfUserCommon;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatusInUserCommon;

  public UserCommonDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insert adapter keyed on the row's id: with INSERT OR REPLACE, a UserCommon whose id already
    // exists replaces the stored row instead of failing. Inserting the same user twice leaves one
    // row holding the second object's values.
    this.__insertionAdapterOfUserCommon = new EntityInsertionAdapter<UserCommon>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_USER_COMMON` (`id`,`displayName`,`avatar`,`onlineStatus`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCommon value) {
        // Each of the four columns binds SQL NULL when its getter returns null; placeholder
        // numbers 1 to 4 follow the column list in createQuery.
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
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOnlineStatus());
        }
      }
    };
    // Update adapter: parameters 1 to 4 are the new column values and parameter 5 is the id used
    // to find the row, so bind writes the id twice.
    this.__updateAdapterOfUserCommon = new EntityDeletionOrUpdateAdapter<UserCommon>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any other row that would clash on a unique column after
        // the update, instead of aborting the statement.
        return "UPDATE OR REPLACE `TABLE_USER_COMMON` SET `id` = ?,`displayName` = ?,`avatar` = ?,`onlineStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCommon value) {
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
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOnlineStatus());
        }
        // Binding the same id into the WHERE slot means only a row whose stored id equals
        // value.getId() can change; an object whose id is not in the table changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    // Delete adapter that matches rows by id alone; the other fields of the passed object play no
    // part.
    this.__deletionAdapterOfUserCommon = new EntityDeletionOrUpdateAdapter<UserCommon>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_USER_COMMON` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserCommon value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // One reusable statement that changes only the onlineStatus column; acquire hands it out and
    // release returns it, so every acquire must be paired with a release.
    this.__preparedStmtOfUpdateOnlineStatusInUserCommon = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_COMMON SET onlineStatus = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCoroutine(final UserCommon[] obj, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable in a transaction context through CoroutinesRoom; the
    // explicit begin and end inside still group the whole array into one commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If any element fails to insert, the exception skips setTransactionSuccessful, so
          // endTransaction rolls back the rows of the array already written.
          __insertionAdapterOfUserCommon.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends UserCommon> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserCommon.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final UserCommon... obj) {
    // Throws if the current thread is inside a coroutine transaction, where this blocking write
    // must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserCommon.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends UserCommon> obj) {
    // No thread check is made here; the work runs on whatever scheduler the subscriber supplies,
    // and returning null completes the Completable.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserCommon.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final UserCommon... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element; an empty array leaves the table unchanged
      // but still commits an empty transaction.
      __updateAdapterOfUserCommon.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UserCommon... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserCommon.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends UserCommon> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same per-element deletion as delete, taking a List instead of varargs.
      __deletionAdapterOfUserCommon.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<UserCommon> getUserCommonInfo(final String userId) {
    final String _sql = "SELECT * FROM TABLE_USER_COMMON WHERE id = ?";
    // Acquires a pooled query with one argument slot; the id is bound once here, before any
    // observer runs the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The LiveData reruns the callable whenever TABLE_USER_COMMON is invalidated while it has
    // active observers; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_USER_COMMON"}, false, new Callable<UserCommon>() {
      @Override
      public UserCommon call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserCommon _result;
          // Only the first row is read; for an id with no row the LiveData emits null rather than
          // an error.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityUserCommon(_cursor);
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
        // Returns the pooled query only when the callable is collected, because every rerun of the
        // LiveData needs the bound statement until then.
        _statement.release();
      }
    });
  }

  @Override
  public Object updateOnlineStatusInUserCommon(final String onlineStatus, final String userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is bound outside the transaction; placeholder 1 takes the new status and
        // placeholder 2 the user id, matching the order in the UPDATE text.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatusInUserCommon.acquire();
        int _argIndex = 1;
        if (onlineStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, onlineStatus);
        }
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
          // Releasing in finally hands the shared statement back even when the update throws, so
          // later calls can acquire it again.
          __preparedStmtOfUpdateOnlineStatusInUserCommon.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds a UserCommon from the cursor's current row. Column indices are looked up by name, so
  // SELECT * column order does not matter, and a missing column throws. A NULL column yields a
  // null field.
  private UserCommon __entityCursorConverter_coBrimeraAndroidDataRoomEntityUserCommon(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "onlineStatus");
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
    final String _tmpOnlineStatus;
    if (cursor.isNull(_cursorIndexOfOnlineStatus)) {
      _tmpOnlineStatus = null;
    } else {
      _tmpOnlineStatus = cursor.getString(_cursorIndexOfOnlineStatus);
    }
    return new UserCommon(_tmpId, _tmpDisplayName, _tmpAvatar, _tmpOnlineStatus);
  }

  // Returns an empty list, so no converter classes are reported for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
