/*
 * Stores and loads UserEntity rows in TABLE_USER and maps eighteen columns, including nullable
 * Boolean flags stored as 0/1 integers and an intro BaseFile held as text through
 * BaseFileTypeConverter. Writes use one INSERT OR REPLACE adapter for a single user or a list,
 * plus one shared statement that changes only onlineStatus, offered as both a suspending call and
 * a blocking call. Reads by id come back either as an RxJava Single, which fails when no row
 * matches, or as a Flowable that emits again whenever TABLE_USER changes. Every read decodes
 * through one private converter and every insert encodes through one bind method, so the column
 * order in both must stay matched to the table.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.converter.BaseFileTypeConverter;
import co.brimera.android.data.room.entity.UserEntity;
import co.brimera.android.entities.file.BaseFile;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_USER. Its inserts run when the returned Completable is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Database that owns every statement here; its invalidation tracker also drives the stream
  // returned by getCurrentUser.
  private final RoomDatabase __db;

  // Shared UPDATE used by both updateOnlineStatus and updateOnlineStatusInUserEntity; each caller
  // acquires it, binds its two arguments and must release it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // One converter instance serves both directions: fromBaseFile when binding intro and toBaseFile
  // when reading it back.
  private final BaseFileTypeConverter __baseFileTypeConverter = new BaseFileTypeConverter();

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER SET onlineStatus = ? WHERE id = ?";
        return _query;
      }
    };
    // INSERT OR REPLACE on the id means inserting a user that is already stored overwrites every
    // column of the existing row, and any field the new object leaves null is set to NULL.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_USER` (`id`,`displayName`,`email`,`socialId`,`avatar`,`isTestUser`,`username`,`bio`,`country`,`more`,`createdAtInMs`,`lastOnlineTimeInMs`,`lastOfflineTimeInMs`,`onlineStatus`,`inCall`,`isCoach`,`intro`,`locked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // Columns 1 to 5 and 7 to 14 are nullable strings that bind NULL when absent; the
        // timestamp fields such as createdAtInMs are stored as text, not numbers.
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
        // isTestUser is a primitive boolean, so it is always bound as 1 or 0 and never as NULL.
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
        if (value.getLastOnlineTimeInMs() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLastOnlineTimeInMs());
        }
        if (value.getLastOfflineTimeInMs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getLastOfflineTimeInMs());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOnlineStatus());
        }
        // inCall is a nullable Boolean: null stays NULL, true becomes 1 and false becomes 0, so
        // all three states survive a round trip through the cursor converter.
        final Integer _tmp_2 = value.getInCall() == null ? null : (value.getInCall() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, _tmp_2);
        }
        final Integer _tmp_3 = value.isCoach() == null ? null : (value.isCoach() ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_3);
        }
        // The converter turns the intro object into a string; if it returns null, column 17 is
        // bound as NULL.
        final String _tmp_4 = __baseFileTypeConverter.fromBaseFile(value.getIntro());
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // locked uses the same three-state encoding as inCall and isCoach; for example
        // Boolean.FALSE is stored as 0.
        final Integer _tmp_5 = value.getLocked() == null ? null : (value.getLocked() ? 1 : 0);
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
      }
    };
  }

  @Override
  public Object updateOnlineStatus(final String onlineStatus, final String userId, final Continuation<? super Unit> continuation) {
    // Suspending form of the online-status update, run through CoroutinesRoom with the transaction
    // flag set; it returns Unit once the statement has run.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatus.acquire();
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
        // The arguments are bound before the transaction opens; if no row has the given id,
        // executeUpdateDelete changes nothing and the call still succeeds.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Released in finally so that a failing update still hands the shared statement back for
          // the next caller.
          __preparedStmtOfUpdateOnlineStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateOnlineStatusInUserEntity(final String onlineStatus, final String userId) {
    // Blocking twin of updateOnlineStatus on the same shared statement; it throws if the current
    // thread is inside a coroutine transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatus.acquire();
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnlineStatus.release(_stmt);
    }
  }

  @Override
  public Single<UserEntity> getOnlineStatusFromUserId(final String id) {
    // Runs the same query as getUserById, and the Single emits the whole UserEntity, not only its
    // status.
    final String _sql = "SELECT * FROM TABLE_USER WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        // The query runs on the subscribing thread each time the Single is subscribed, and only
        // the first row is decoded.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityUserEntity(_cursor);
          } else {
            _result = null;
          }
          // An id with no row makes the Single signal EmptyResultSetException instead of emitting
          // null, which an RxJava Single cannot carry.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query only when the callable is collected, so a later subscription to
        // the same Single can still run the bound query.
        _statement.release();
      }
    });
  }

  // Same lookup as getOnlineStatusFromUserId, which also fails with EmptyResultSetException when
  // no row matches.
  @Override
  public Single<UserEntity> getUserById(final String id) {
    final String _sql = "SELECT * FROM TABLE_USER WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityUserEntity(_cursor);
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

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<UserEntity> getCurrentUser(final String userId) {
    // Unlike the Single reads, this stream stays open: it queries on subscription and again each
    // time TABLE_USER is invalidated.
    final String _sql = "SELECT * FROM TABLE_USER WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The Observable form of this query, kept to the latest value when the reader is behind.
    return RxRoom.createObservable(__db, false, new String[]{"TABLE_USER"}, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final UserEntity _result;
          // Only the first row is decoded; for an id with no row the callable returns null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityUserEntity(_cursor);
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
        // Returns the pooled query once the callable is collected; every requery reuses the bound
        // statement until then.
        _statement.release();
      }
    }).toFlowable(BackpressureStrategy.LATEST);
  }

  @Override
  public Completable insertUser(final UserEntity userEntity) {
    // Each subscription runs the insert again in its own transaction, so subscribing twice writes
    // the row twice. Because of REPLACE this still leaves a single row.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserEntity.insert(userEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insertUsers(final List<UserEntity> userEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list goes into one transaction: a failure on any element rolls back the rows
          // already inserted, and an empty list commits nothing.
          __insertionAdapterOfUserEntity.insert(userEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Decodes the cursor's current row into a UserEntity; column indices are found by name, and a
  // column missing from the result throws.
  private UserEntity __entityCursorConverter_coBrimeraAndroidDataRoomEntityUserEntity(Cursor cursor) {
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
    final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "lastOnlineTimeInMs");
    final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "lastOfflineTimeInMs");
    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "onlineStatus");
    final int _cursorIndexOfInCall = CursorUtil.getColumnIndexOrThrow(cursor, "inCall");
    final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(cursor, "isCoach");
    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(cursor, "intro");
    final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(cursor, "locked");
    final String _tmpId;
    // Each text column reads as null when it holds SQL NULL and as the stored string otherwise.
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
    final int _tmp_6 = cursor.getInt(_cursorIndexOfIsTestUser);
    // Any nonzero integer reads as true; for example, 1 gives true and 0 gives false.
    _tmpIsTestUser = _tmp_6 != 0;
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
    final String _tmpLastOnlineTimeInMs;
    if (cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
      _tmpLastOnlineTimeInMs = null;
    } else {
      _tmpLastOnlineTimeInMs = cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
    }
    final String _tmpLastOfflineTimeInMs;
    if (cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
      _tmpLastOfflineTimeInMs = null;
    } else {
      _tmpLastOfflineTimeInMs = cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
    }
    final String _tmpOnlineStatus;
    if (cursor.isNull(_cursorIndexOfOnlineStatus)) {
      _tmpOnlineStatus = null;
    } else {
      _tmpOnlineStatus = cursor.getString(_cursorIndexOfOnlineStatus);
    }
    final Boolean _tmpInCall;
    final Integer _tmp_7;
    if (cursor.isNull(_cursorIndexOfInCall)) {
      _tmp_7 = null;
    } else {
      _tmp_7 = cursor.getInt(_cursorIndexOfInCall);
    }
    // Nullable flag: a NULL column gives null, any nonzero integer gives true and zero gives
    // false; for example, a stored 1 becomes Boolean.TRUE.
    _tmpInCall = _tmp_7 == null ? null : _tmp_7 != 0;
    final Boolean _tmpIsCoach;
    final Integer _tmp_8;
    if (cursor.isNull(_cursorIndexOfIsCoach)) {
      _tmp_8 = null;
    } else {
      _tmp_8 = cursor.getInt(_cursorIndexOfIsCoach);
    }
    _tmpIsCoach = _tmp_8 == null ? null : _tmp_8 != 0;
    final BaseFile _tmpIntro;
    final String _tmp_9;
    if (cursor.isNull(_cursorIndexOfIntro)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = cursor.getString(_cursorIndexOfIntro);
    }
    // The converter receives the raw text or null and decides which BaseFile, if any, to return.
    _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_9);
    final Boolean _tmpLocked;
    final Integer _tmp_10;
    if (cursor.isNull(_cursorIndexOfLocked)) {
      _tmp_10 = null;
    } else {
      _tmp_10 = cursor.getInt(_cursorIndexOfLocked);
    }
    _tmpLocked = _tmp_10 == null ? null : _tmp_10 != 0;
    // Values are passed in table column order, the same order bind uses for placeholders 1 to 18.
    return new UserEntity(_tmpId, _tmpDisplayName, _tmpEmail, _tmpSocialId, _tmpAvatar, _tmpIsTestUser, _tmpUsername, _tmpBio, _tmpCountry, _tmpMore, _tmpCreatedAtInMs, _tmpLastOnlineTimeInMs, _tmpLastOfflineTimeInMs, _tmpOnlineStatus, _tmpInCall, _tmpIsCoach, _tmpIntro, _tmpLocked);
  }

  // Returns an empty list, so no converter classes are reported for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
