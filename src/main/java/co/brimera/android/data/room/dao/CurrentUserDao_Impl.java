/*
 * Stores and reads the signed-in user's row in TABLE_CURRENT_USER through Room. The constructor
 * builds three statement adapters, one each for insert-or-replace, update and delete. Every write
 * runs one of them inside a beginTransaction / setTransactionSuccessful / endTransaction block, so
 * a batch is either kept whole or rolled back. Reads acquire a pooled RoomSQLiteQuery, map the
 * first row through the private cursor converter, and release the query once the cursor is closed;
 * the Observable releases it only when its callable is finalized. Blocking methods first check
 * that they are not inside a suspending transaction, while the coroutine and Rx methods defer
 * their work to Room's executors or to subscription time.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.CurrentUser;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_CURRENT_USER, the signed-in user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CurrentUserDao_Impl implements CurrentUserDao {
  // Database that every adapter, query and transaction in this class runs against; its table
  // invalidation is also what makes getCurrentUser emit again after a write.
  private final RoomDatabase __db;

  // Shared by insertCoroutine, insertListCoroutine, insert, insertList and insertCurrentUser, so
  // all five write rows with the same REPLACE conflict rule.
  private final EntityInsertionAdapter<CurrentUser> __insertionAdapterOfCurrentUser;

  // Used only by update; it binds all twelve columns and then the id a second time for the WHERE
  // clause.
  private final EntityDeletionOrUpdateAdapter<CurrentUser> __updateAdapterOfCurrentUser;

  // Used by delete and deleteList; only the id of each passed object is bound, so its other fields
  // play no part in which row goes.
  private final EntityDeletionOrUpdateAdapter<CurrentUser> __deletionAdapterOfCurrentUser;

  public CurrentUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCurrentUser = new EntityInsertionAdapter<CurrentUser>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a unique or primary key is deleted and the new
        // one written, so inserting a user whose id already exists overwrites every column instead
        // of failing. The twelve ? slots are filled by bind in the same order as this column list,
        // so a new column needs both lists changed.
        return "INSERT OR REPLACE INTO `TABLE_CURRENT_USER` (`id`,`displayName`,`email`,`socialId`,`avatar`,`isTestUser`,`username`,`bio`,`country`,`more`,`createdAtInMs`,`onlineStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentUser value) {
        // Each nullable string is bound as SQL NULL when absent, because bindString does not take
        // null; slot 1 pairs with `id` in the column list above.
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
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getSocialId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSocialId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        // SQLite has no boolean type, so isTestUser is stored as 1 or 0; the cursor converter
        // turns any non-zero value back into true.
        final int _tmp_1 = value.isTestUser() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
        if (value.getBio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBio());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getMore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMore());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAtInMs());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOnlineStatus());
        }
      }
    };
    this.__updateAdapterOfCurrentUser = new EntityDeletionOrUpdateAdapter<CurrentUser>(__db) {
      @Override
      public String createQuery() {
        // The object's own id is written in SET and also used in WHERE, so the key stays the same
        // and only the row with that id is rewritten. If no row has that id, nothing changes and
        // no error is raised. OR REPLACE lets a uniqueness clash remove the clashing row instead
        // of aborting.
        return "UPDATE OR REPLACE `TABLE_CURRENT_USER` SET `id` = ?,`displayName` = ?,`email` = ?,`socialId` = ?,`avatar` = ?,`isTestUser` = ?,`username` = ?,`bio` = ?,`country` = ?,`more` = ?,`createdAtInMs` = ?,`onlineStatus` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentUser value) {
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
        if (value.getEmail() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEmail());
        }
        if (value.getSocialId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSocialId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAvatar());
        }
        final int _tmp_2 = value.isTestUser() ? 1 : 0;
        stmt.bindLong(6, _tmp_2);
        if (value.getUsername() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUsername());
        }
        if (value.getBio() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBio());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCountry());
        }
        if (value.getMore() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMore());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCreatedAtInMs());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getOnlineStatus());
        }
        // Slot 13 is the WHERE id. A null id binds NULL, and because `id = NULL` is never true in
        // SQL, it updates no row.
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__deletionAdapterOfCurrentUser = new EntityDeletionOrUpdateAdapter<CurrentUser>(__db) {
      @Override
      public String createQuery() {
        // Keyed on id alone; a user object with a null id deletes nothing, for the same `= NULL`
        // reason as in the update adapter.
        return "DELETE FROM `TABLE_CURRENT_USER` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CurrentUser value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute with the transaction flag set runs the callable on
  // Room's transaction executor and resumes the caller when it returns or throws.
  @Override
  public Object insertCoroutine(final CurrentUser[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole array one commit. If inserting any element
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the elements
        // already written.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrentUser.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as insertCoroutine but walks a list; an empty list still opens and commits a transaction
  // that writes nothing.
  @Override
  public Object insertListCoroutine(final List<? extends CurrentUser> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrentUser.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final CurrentUser... obj) {
    // Throws when called from within a suspending Room transaction; the blocking methods here must
    // be called from outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentUser.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      // Reached whether or not the insert threw: it commits if setTransactionSuccessful ran and
      // rolls back otherwise.
      __db.endTransaction();
    }
  }

  // Nothing runs until the Completable is subscribed, and it then runs on the subscriber's
  // scheduler; each new subscription repeats the insert. Unlike the blocking methods, it makes no
  // assertNotSuspendingTransaction check.
  @Override
  public Completable insertList(final List<? extends CurrentUser> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCurrentUser.insert(obj);
          __db.setTransactionSuccessful();
          // Completable.fromCallable ignores the returned value, so null is fine; an exception
          // thrown above reaches the subscriber as onError after the rollback.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Rows are matched by each object's id; objects whose id has no row are skipped without error.
  // The affected-row count returned by handleMultiple is dropped.
  @Override
  public void update(final CurrentUser... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCurrentUser.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each object's row by id within one transaction; ids that are not present are ignored.
  @Override
  public void delete(final CurrentUser... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCurrentUser.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List twin of delete, using the same adapter and the same single-transaction rule.
  @Override
  public void deleteList(final List<? extends CurrentUser> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCurrentUser.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits the matching user at once and again after every write to TABLE_CURRENT_USER, including
  // writes that touch other ids.
  @Override
  public Observable<CurrentUser> getCurrentUser(final String userId) {
    final String _sql = "SELECT * FROM TABLE_CURRENT_USER WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which no row's id equals, so the query finds nothing.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // RxRoom turns a null result into no emission. While the row is missing, subscribers get
    // nothing at all rather than a null value, and they see the user as soon as it is inserted.
    return RxRoom.createObservable(__db, false, new String[]{"TABLE_CURRENT_USER"}, new Callable<CurrentUser>() {
      @Override
      public CurrentUser call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final CurrentUser _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityCurrentUser(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same query object is reused on every re-run, so it goes back to the pool only when the
      // callable itself is garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking single lookup on the calling thread; returns null when no row has this id.
  @Override
  public CurrentUser getCurrentUserNormal(final String userId) {
    final String _sql = "SELECT * FROM TABLE_CURRENT_USER WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final CurrentUser _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityCurrentUser(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Closing the cursor and releasing the statement in finally keeps both from leaking even
      // when the cursor converter throws.
      _statement.release();
    }
  }

  // Single-object insert through the same REPLACE adapter; an existing row with this id is
  // overwritten in full.
  @Override
  public void insertCurrentUser(final CurrentUser currentUser) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCurrentUser.insert(currentUser);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // There is no WHERE or ORDER BY. With one row this returns that user's id; with several, SQLite
  // decides which comes first; with none, or a NULL id, the result is null.
  @Override
  public String getCurrentUserId() {
    final String _sql = "SELECT id FROM TABLE_CURRENT_USER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // Builds a CurrentUser from the cursor's current row. Callers must already have moved onto a
  // row, and the query must return all twelve columns, because every index lookup below throws if
  // a column is missing.
  private CurrentUser __entityCursorConverter_coBrimeraAndroidDataRoomEntityCurrentUser(Cursor cursor) {
    // Indices are looked up by name, so the column order of SELECT * does not matter.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "email");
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
    final String _tmpEmail;
    if (cursor.isNull(_cursorIndexOfEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = cursor.getString(_cursorIndexOfEmail);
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
    // isTestUser is read as an int and any non-zero value becomes true; a stored 1 or 2 both give
    // true, and only 0 gives false.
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
    return new CurrentUser(_tmpId, _tmpDisplayName, _tmpEmail, _tmpSocialId, _tmpAvatar, _tmpIsTestUser, _tmpUsername, _tmpBio, _tmpCountry, _tmpMore, _tmpCreatedAtInMs, _tmpOnlineStatus);
  }

  // Empty because every CurrentUser column is a string or a boolean, so no type converter is
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
