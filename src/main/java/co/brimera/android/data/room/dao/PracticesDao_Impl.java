/*
 * Stores Practice entities in TABLE_PRACTICE, turning each into 27 columns on write and rebuilding
 * it from a cursor row on read. Nested values (likes, the call and call list, talkieIds, the user
 * and the files) are stored as strings through converter instances held in fields. The bind
 * methods and the single row reader must therefore apply the same converter to the same column.
 * Writes run in transactions through entity adapters or shared prepared statements. Reads come
 * back as blocking values, suspend results or LiveData that re-queries when the table changes, and
 * two methods wrap the interface's default logic in one transaction.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.converter.BaseFileListTypeConverter;
import co.brimera.android.data.room.converter.CallListTypeConverter;
import co.brimera.android.data.room.converter.CallTypeConverter;
import co.brimera.android.data.room.converter.LikeTypeConverter;
import co.brimera.android.data.room.converter.StringListTypeConverter;
import co.brimera.android.data.room.entity.Practice;
import co.brimera.android.data.room.entity.UserEntity;
import co.brimera.android.entities.base.Like;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.file.BaseFile;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Data access for TABLE_PRACTICE, the practices (talk topics) currently on offer.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PracticesDao_Impl implements PracticesDao {
  // The single database that all adapters, shared statements, queries and transactions in this
  // class use.
  private final RoomDatabase __db;

  // INSERT OR REPLACE over all 27 columns. A row with a colliding key is deleted and replaced, so
  // every insert path here acts as an upsert.
  private final EntityInsertionAdapter<Practice> __insertionAdapterOfPractice;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<Practice> __updateAdapterOfPractice;

  // Deletes by the entity's id alone; the other fields of the passed entity are ignored.
  private final EntityDeletionOrUpdateAdapter<Practice> __deletionAdapterOfPractice;

  // Deletes by userId, so one call clears every practice of that user, not a single row.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentPractices;

  // Deletes the one row, if any, whose id matches.
  private final SharedSQLiteStatement __preparedStmtOfDeletePracticeById;

  // Deletes the rows whose localId matches, used by deletePracticesByLocalId.
  private final SharedSQLiteStatement __preparedStmtOfDeletePracticesByLocalId;

  // No WHERE clause: empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeletePractices;

  // Changes only the serialized user column of the row with the given id.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePractice;

  // Matches on userId, so every practice of that user gets the new display name.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayName;

  // Matches on userId, so every practice of that user gets the new status.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;

  // Writes the call column as a caller-supplied string, bypassing the call converter.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallForPractice;

  // Writes the calls column as a caller-supplied string, bypassing the call-list converter.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallsForPractice;

  // Converter instances are owned by this DAO and shared by every bind and read path. Each
  // encoding written below must be one its paired decode in the row reader can read back, or
  // stored rows stop loading.
  private final LikeTypeConverter __likeTypeConverter = new LikeTypeConverter();

  private final CallTypeConverter __callTypeConverter = new CallTypeConverter();

  private final CallListTypeConverter __callListTypeConverter = new CallListTypeConverter();

  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  private final BaseFileListTypeConverter __baseFileListTypeConverter = new BaseFileListTypeConverter();

  public PracticesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPractice = new EntityInsertionAdapter<Practice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_PRACTICE` (`id`,`displayName`,`userId`,`avatar`,`content`,`createdAt`,`createdAtInMs`,`likes`,`children`,`parentId`,`parentUserId`,`type`,`call`,`calls`,`talkieIds`,`withCall`,`onlineStatus`,`maxAge`,`expireTimeInMs`,`isPractice`,`nSuccessfulCalls`,`user`,`files`,`localId`,`sync_pending`,`isLiked`,`isBlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Practice value) {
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
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAtInMs());
        }
        // When fromLikeList returns null the column becomes NULL. On read, that NULL is passed
        // straight to toLikeList.
        final String _tmp_1 = __likeTypeConverter.fromLikeList(value.getLikes());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // children is a primitive int, so it is always bound as a number with no NULL branch.
        stmt.bindLong(9, value.getChildren());
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentId());
        }
        if (value.getParentUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        final String _tmp_2 = __callTypeConverter.fromCall(value.getCall());
        if (_tmp_2 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_2);
        }
        final String _tmp_3 = __callListTypeConverter.fromCallList(value.getCalls());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
        // talkieIds is a string list, written through __stringListTypeConverter.fromCallList and
        // read back through the same converter's toCallList.
        final String _tmp_4 = __stringListTypeConverter.fromCallList(value.getTalkieIds());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
        // withCall, sync_pending, isLiked and isBlocked are non-null booleans stored as 1 or 0.
        // isPractice below is nullable and can also be stored as NULL.
        final int _tmp_5 = value.getWithCall() ? 1 : 0;
        stmt.bindLong(16, _tmp_5);
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOnlineStatus());
        }
        if (value.getMaxAge() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMaxAge());
        }
        if (value.getExpireTimeInMs() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExpireTimeInMs());
        }
        final Integer _tmp_6 = value.isPractice() == null ? null : (value.isPractice() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        // nSuccessfulCalls is a nullable Integer; null stores NULL, and any other value is bound
        // as a long.
        if (value.getNSuccessfulCalls() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNSuccessfulCalls());
        }
        // The user object and the file list both go through __baseFileListTypeConverter, the user
        // through fromUser and the files through fromBaseFileList.
        final String _tmp_7 = __baseFileListTypeConverter.fromUser(value.getUser());
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        final String _tmp_8 = __baseFileListTypeConverter.fromBaseFileList(value.getFiles());
        if (_tmp_8 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_8);
        }
        // localId is a primitive long and is always bound as a number, so a new entity brings
        // whatever value it holds into this column.
        stmt.bindLong(24, value.getLocalId());
        final int _tmp_9 = value.getSyncPending() ? 1 : 0;
        stmt.bindLong(25, _tmp_9);
        final int _tmp_10 = value.isLiked() ? 1 : 0;
        stmt.bindLong(26, _tmp_10);
        final int _tmp_11 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(27, _tmp_11);
      }
    };
    this.__updateAdapterOfPractice = new EntityDeletionOrUpdateAdapter<Practice>(__db) {
      @Override
      public String createQuery() {
        // 28 parameters: all 27 columns, then id again at position 28 for the WHERE clause, so the
        // row keeps its id. OR REPLACE drops any other row that would clash on a unique key.
        return "UPDATE OR REPLACE `TABLE_PRACTICE` SET `id` = ?,`displayName` = ?,`userId` = ?,`avatar` = ?,`content` = ?,`createdAt` = ?,`createdAtInMs` = ?,`likes` = ?,`children` = ?,`parentId` = ?,`parentUserId` = ?,`type` = ?,`call` = ?,`calls` = ?,`talkieIds` = ?,`withCall` = ?,`onlineStatus` = ?,`maxAge` = ?,`expireTimeInMs` = ?,`isPractice` = ?,`nSuccessfulCalls` = ?,`user` = ?,`files` = ?,`localId` = ?,`sync_pending` = ?,`isLiked` = ?,`isBlocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Practice value) {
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
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getContent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getContent());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAtInMs());
        }
        final String _tmp_12 = __likeTypeConverter.fromLikeList(value.getLikes());
        if (_tmp_12 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_12);
        }
        stmt.bindLong(9, value.getChildren());
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getParentId());
        }
        if (value.getParentUserId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getParentUserId());
        }
        if (value.getType() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getType());
        }
        final String _tmp_13 = __callTypeConverter.fromCall(value.getCall());
        if (_tmp_13 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_13);
        }
        final String _tmp_14 = __callListTypeConverter.fromCallList(value.getCalls());
        if (_tmp_14 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_14);
        }
        final String _tmp_15 = __stringListTypeConverter.fromCallList(value.getTalkieIds());
        if (_tmp_15 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_15);
        }
        final int _tmp_16 = value.getWithCall() ? 1 : 0;
        stmt.bindLong(16, _tmp_16);
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getOnlineStatus());
        }
        if (value.getMaxAge() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMaxAge());
        }
        if (value.getExpireTimeInMs() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getExpireTimeInMs());
        }
        final Integer _tmp_17 = value.isPractice() == null ? null : (value.isPractice() ? 1 : 0);
        if (_tmp_17 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_17);
        }
        if (value.getNSuccessfulCalls() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNSuccessfulCalls());
        }
        final String _tmp_18 = __baseFileListTypeConverter.fromUser(value.getUser());
        if (_tmp_18 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_18);
        }
        final String _tmp_19 = __baseFileListTypeConverter.fromBaseFileList(value.getFiles());
        if (_tmp_19 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_19);
        }
        stmt.bindLong(24, value.getLocalId());
        final int _tmp_20 = value.getSyncPending() ? 1 : 0;
        stmt.bindLong(25, _tmp_20);
        final int _tmp_21 = value.isLiked() ? 1 : 0;
        stmt.bindLong(26, _tmp_21);
        final int _tmp_22 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(27, _tmp_22);
        // Position 28 feeds the WHERE clause; binding NULL here would match no row, because NULL =
        // NULL is false in SQL.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getId());
        }
      }
    };
    this.__deletionAdapterOfPractice = new EntityDeletionOrUpdateAdapter<Practice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_PRACTICE` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Practice value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Each shared statement below is compiled on first acquire and then reused, so binding and
    // releasing must stay paired in every method that acquires one.
    this.__preparedStmtOfDeleteCurrentPractices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_PRACTICE WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePracticeById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_PRACTICE WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePracticesByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_PRACTICE WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePractices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_PRACTICE";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePractice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_PRACTICE SET user = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_PRACTICE SET displayName = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_PRACTICE SET onlineStatus = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallForPractice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_PRACTICE SET call = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallsForPractice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_PRACTICE SET calls = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCoroutine(final Practice[] obj, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor, and the continuation resumes
    // after the commit. The whole array commits together, or rolls back together if any row fails.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPractice.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends Practice> obj, final Continuation<? super Unit> continuation) {
    // Same as insertCoroutine, for a list; an empty list commits an empty transaction and inserts
    // nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPractice.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final Practice... obj) {
    // Room's guard that throws if this blocking call runs under a suspending transaction context
    // it cannot join. It appears in each blocking method here that runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPractice.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends Practice> obj) {
    // Deferred: nothing runs until the Completable is subscribed, and the work then runs on the
    // subscriber's thread. It completes after the commit, or errors after the rollback.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPractice.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final Practice... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple issues one UPDATE per entity inside this transaction. An entity whose id
      // has no row updates nothing and raises no error.
      __updateAdapterOfPractice.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Practice... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One DELETE per entity by id. Ids with no row are skipped silently, and all deletions
      // commit together.
      __deletionAdapterOfPractice.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends Practice> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPractice.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<String> getMyCurrentPractices(final String userId) {
    final String _sql = "SELECT id FROM TABLE_PRACTICE WHERE userId = ? ORDER BY createdAtInMs DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Naming TABLE_PRACTICE makes the LiveData re-run the callable whenever that table is written
    // while it is observed. The false flag runs each query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_PRACTICE"}, false, new Callable<String>() {
      @Override
      public String call() throws Exception {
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
        }
      }

      // The query can run many times over the LiveData's life, so the pooled statement is kept
      // until this callable is garbage-collected instead of being released after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteCurrentPractices(final String userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable so binding and release happen on the executor thread that
        // runs the statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentPractices.acquire();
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCurrentPractices.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deletePracticeById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePracticeById.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePracticeById.release(_stmt);
    }
  }

  @Override
  public void deletePracticesByLocalId(final Long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePracticesByLocalId.acquire();
    int _argIndex = 1;
    if (localId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, localId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePracticesByLocalId.release(_stmt);
    }
  }

  @Override
  public Object deletePractices(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePractices.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeletePractices.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Practice getPracticeByLocalId(final Long localId) {
    final String _sql = "SELECT * FROM TABLE_PRACTICE WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (localId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, localId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Practice _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityPractice(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getPracticeById(final String id, final Continuation<? super Practice> continuation) {
    final String _sql = "SELECT * FROM TABLE_PRACTICE WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The cancellation signal is tied to the coroutine, so cancelling the caller can abort a
    // running query. The false flag means a plain read on the query executor, not a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Practice>() {
      @Override
      public Practice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Practice _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityPractice(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getPracticeByUserId(final String userId, final Continuation<? super Practice> continuation) {
    final String _sql = "SELECT * FROM TABLE_PRACTICE WHERE userId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Practice>() {
      @Override
      public Practice call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Practice _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityPractice(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Practice>> getValidPracticesLiveData() {
    final String _sql = "SELECT * FROM TABLE_PRACTICE ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_PRACTICE"}, false, new Callable<List<Practice>>() {
      @Override
      public List<Practice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Pre-sized to the row count so the list does not grow while the cursor is read. An
          // empty table yields an empty list, never null.
          final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Practice _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityPractice(_cursor);
            _result.add(_item);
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
  public Object insertSuspend(final Practice practice, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfPractice.insertAndReturnId(practice);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public List<Practice> getValidPractices() {
    final String _sql = "SELECT * FROM TABLE_PRACTICE ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Practice _item;
        _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityPractice(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object getValidPracticesSuspend(final Continuation<? super List<Practice>> continuation) {
    final String _sql = "SELECT * FROM TABLE_PRACTICE ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Practice>>() {
      @Override
      public List<Practice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Practice> _result = new ArrayList<Practice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Practice _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityPractice(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object updatePractices(final List<Practice> practices, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return PracticesDao.DefaultImpls.updatePractices(PracticesDao_Impl.this, practices, __cont);
      }
    }, continuation);
  }

  @Override
  public void updatePracticeFromWorker(final Long localId, final Practice practice) {
    __db.beginTransaction();
    try {
      PracticesDao.DefaultImpls.updatePracticeFromWorker(PracticesDao_Impl.this, localId, practice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updatePractice(final UserEntity userEntity, final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePractice.acquire();
        int _argIndex = 1;
        final String _tmp_23 = __baseFileListTypeConverter.fromUser(userEntity);
        if (_tmp_23 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_23);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdatePractice.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDisplayName(final String displayName, final String userId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDisplayName.acquire();
        int _argIndex = 1;
        if (displayName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, displayName);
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
          __preparedStmtOfUpdateDisplayName.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateOnlineStatus(final String onlineStatus, final String userId, final Continuation<? super Unit> continuation) {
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
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateOnlineStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateCallForPractice(final String call, final String feedId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallForPractice.acquire();
    int _argIndex = 1;
    if (call == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, call);
    }
    _argIndex = 2;
    if (feedId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallForPractice.release(_stmt);
    }
  }

  @Override
  public void updateCallsForPractice(final String calls, final String feedId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallsForPractice.acquire();
    int _argIndex = 1;
    if (calls == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, calls);
    }
    _argIndex = 2;
    if (feedId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, feedId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCallsForPractice.release(_stmt);
    }
  }

  // Builds one Practice from the cursor's current row without moving the cursor, so callers
  // position it first. Column indexes are looked up by name, so any query returning all 27 columns
  // works, and a missing column makes getColumnIndexOrThrow throw.
  private Practice __entityCursorConverter_coBrimeraAndroidDataRoomEntityPractice(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
    final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(cursor, "likes");
    final int _cursorIndexOfChildren = CursorUtil.getColumnIndexOrThrow(cursor, "children");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(cursor, "parentId");
    final int _cursorIndexOfParentUserId = CursorUtil.getColumnIndexOrThrow(cursor, "parentUserId");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(cursor, "call");
    final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(cursor, "calls");
    final int _cursorIndexOfTalkieIds = CursorUtil.getColumnIndexOrThrow(cursor, "talkieIds");
    final int _cursorIndexOfWithCall = CursorUtil.getColumnIndexOrThrow(cursor, "withCall");
    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "onlineStatus");
    final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(cursor, "maxAge");
    final int _cursorIndexOfExpireTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "expireTimeInMs");
    final int _cursorIndexOfIsPractice = CursorUtil.getColumnIndexOrThrow(cursor, "isPractice");
    final int _cursorIndexOfNSuccessfulCalls = CursorUtil.getColumnIndexOrThrow(cursor, "nSuccessfulCalls");
    final int _cursorIndexOfUser = CursorUtil.getColumnIndexOrThrow(cursor, "user");
    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(cursor, "files");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
    final int _cursorIndexOfSync_pending = CursorUtil.getColumnIndexOrThrow(cursor, "sync_pending");
    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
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
    final String _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final String _tmpAvatar;
    if (cursor.isNull(_cursorIndexOfAvatar)) {
      _tmpAvatar = null;
    } else {
      _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
    }
    final String _tmpContent;
    if (cursor.isNull(_cursorIndexOfContent)) {
      _tmpContent = null;
    } else {
      _tmpContent = cursor.getString(_cursorIndexOfContent);
    }
    final String _tmpCreatedAt;
    if (cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpCreatedAtInMs;
    if (cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
      _tmpCreatedAtInMs = null;
    } else {
      _tmpCreatedAtInMs = cursor.getString(_cursorIndexOfCreatedAtInMs);
    }
    final List<Like> _tmpLikes;
    final String _tmp_24;
    if (cursor.isNull(_cursorIndexOfLikes)) {
      _tmp_24 = null;
    } else {
      _tmp_24 = cursor.getString(_cursorIndexOfLikes);
    }
    // toLikeList receives the raw string, or null when the column is NULL; what it returns for
    // null is up to the converter.
    _tmpLikes = __likeTypeConverter.toLikeList(_tmp_24);
    final int _tmpChildren;
    // children, withCall, localId, sync_pending, isLiked and isBlocked are read with no NULL
    // check, to match the primitive fields they fill.
    _tmpChildren = cursor.getInt(_cursorIndexOfChildren);
    final String _tmpParentId;
    if (cursor.isNull(_cursorIndexOfParentId)) {
      _tmpParentId = null;
    } else {
      _tmpParentId = cursor.getString(_cursorIndexOfParentId);
    }
    final String _tmpParentUserId;
    if (cursor.isNull(_cursorIndexOfParentUserId)) {
      _tmpParentUserId = null;
    } else {
      _tmpParentUserId = cursor.getString(_cursorIndexOfParentUserId);
    }
    final String _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final CallEntity _tmpCall;
    final String _tmp_25;
    if (cursor.isNull(_cursorIndexOfCall)) {
      _tmp_25 = null;
    } else {
      _tmp_25 = cursor.getString(_cursorIndexOfCall);
    }
    _tmpCall = __callTypeConverter.toCall(_tmp_25);
    final List<CallEntity> _tmpCalls;
    final String _tmp_26;
    if (cursor.isNull(_cursorIndexOfCalls)) {
      _tmp_26 = null;
    } else {
      _tmp_26 = cursor.getString(_cursorIndexOfCalls);
    }
    _tmpCalls = __callListTypeConverter.toCallList(_tmp_26);
    final List<String> _tmpTalkieIds;
    final String _tmp_27;
    if (cursor.isNull(_cursorIndexOfTalkieIds)) {
      _tmp_27 = null;
    } else {
      _tmp_27 = cursor.getString(_cursorIndexOfTalkieIds);
    }
    _tmpTalkieIds = __stringListTypeConverter.toCallList(_tmp_27);
    final boolean _tmpWithCall;
    final int _tmp_28 = cursor.getInt(_cursorIndexOfWithCall);
    // Any non-zero stored value reads as true; only 0 reads as false.
    _tmpWithCall = _tmp_28 != 0;
    final String _tmpOnlineStatus;
    if (cursor.isNull(_cursorIndexOfOnlineStatus)) {
      _tmpOnlineStatus = null;
    } else {
      _tmpOnlineStatus = cursor.getString(_cursorIndexOfOnlineStatus);
    }
    final String _tmpMaxAge;
    if (cursor.isNull(_cursorIndexOfMaxAge)) {
      _tmpMaxAge = null;
    } else {
      _tmpMaxAge = cursor.getString(_cursorIndexOfMaxAge);
    }
    final String _tmpExpireTimeInMs;
    if (cursor.isNull(_cursorIndexOfExpireTimeInMs)) {
      _tmpExpireTimeInMs = null;
    } else {
      _tmpExpireTimeInMs = cursor.getString(_cursorIndexOfExpireTimeInMs);
    }
    final Boolean _tmpIsPractice;
    final Integer _tmp_29;
    if (cursor.isNull(_cursorIndexOfIsPractice)) {
      _tmp_29 = null;
    } else {
      _tmp_29 = cursor.getInt(_cursorIndexOfIsPractice);
    }
    // Three states: NULL gives null, 0 gives false and any other value gives true, reversing the
    // bind-side mapping.
    _tmpIsPractice = _tmp_29 == null ? null : _tmp_29 != 0;
    final Integer _tmpNSuccessfulCalls;
    if (cursor.isNull(_cursorIndexOfNSuccessfulCalls)) {
      _tmpNSuccessfulCalls = null;
    } else {
      _tmpNSuccessfulCalls = cursor.getInt(_cursorIndexOfNSuccessfulCalls);
    }
    final UserEntity _tmpUser;
    final String _tmp_30;
    if (cursor.isNull(_cursorIndexOfUser)) {
      _tmp_30 = null;
    } else {
      _tmp_30 = cursor.getString(_cursorIndexOfUser);
    }
    // The user column is decoded by the same converter object that decodes files, through its
    // toUser method.
    _tmpUser = __baseFileListTypeConverter.toUser(_tmp_30);
    final List<BaseFile> _tmpFiles;
    final String _tmp_31;
    if (cursor.isNull(_cursorIndexOfFiles)) {
      _tmp_31 = null;
    } else {
      _tmp_31 = cursor.getString(_cursorIndexOfFiles);
    }
    _tmpFiles = __baseFileListTypeConverter.toBaseFileList(_tmp_31);
    final long _tmpLocalId;
    _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    final boolean _tmpSyncPending;
    final int _tmp_32 = cursor.getInt(_cursorIndexOfSync_pending);
    _tmpSyncPending = _tmp_32 != 0;
    final boolean _tmpIsLiked;
    final int _tmp_33 = cursor.getInt(_cursorIndexOfIsLiked);
    _tmpIsLiked = _tmp_33 != 0;
    final boolean _tmpIsBlocked;
    final int _tmp_34 = cursor.getInt(_cursorIndexOfIsBlocked);
    _tmpIsBlocked = _tmp_34 != 0;
    // Arguments are passed in the same order as the INSERT column list. Many are Strings, so two
    // swapped arguments would still compile.
    return new Practice(_tmpId, _tmpDisplayName, _tmpUserId, _tmpAvatar, _tmpContent, _tmpCreatedAt, _tmpCreatedAtInMs, _tmpLikes, _tmpChildren, _tmpParentId, _tmpParentUserId, _tmpType, _tmpCall, _tmpCalls, _tmpTalkieIds, _tmpWithCall, _tmpOnlineStatus, _tmpMaxAge, _tmpExpireTimeInMs, _tmpIsPractice, _tmpNSuccessfulCalls, _tmpUser, _tmpFiles, _tmpLocalId, _tmpSyncPending, _tmpIsLiked, _tmpIsBlocked);
  }

  // Reports no converter classes for Room to supply; the converters used here are constructed
  // directly as fields of this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
