/*
 * Implements ActorInfoDao on Room for rows holding an id, a display name, an avatar and a local
 * avatar file path. Writes come in three styles over the same insert, update and delete adapters.
 * Blocking methods assert they are not inside a suspending transaction. Suspending ones run
 * through CoroutinesRoom. An RxJava Completable does nothing until subscribed. Every write opens
 * its own transaction, so an exception before setTransactionSuccessful rolls back the whole batch.
 * Lookups return one column of the first matching row, or null. updateActorAvatarFilePath changes
 * only the path, using a statement shared between calls.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.ActorInfo;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_ACTOR_INFO, the avatars downloaded for notifications.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActorInfoDao_Impl implements ActorInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActorInfo> __insertionAdapterOfActorInfo;

  private final EntityDeletionOrUpdateAdapter<ActorInfo> __updateAdapterOfActorInfo;

  private final EntityDeletionOrUpdateAdapter<ActorInfo> __deletionAdapterOfActorInfo;

  // Prepared once and shared between calls. Every acquire must be paired with a release, or the
  // statement stays checked out.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActorAvatarFilePath;

  public ActorInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActorInfo = new EntityInsertionAdapter<ActorInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes inserting an existing id overwrite all four columns. avatarFilePath
        // then takes whatever the new object holds, even null.
        return "INSERT OR REPLACE INTO `TABLE_ACTOR_INFO` (`id`,`displayName`,`avatar`,`avatarFilePath`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActorInfo value) {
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
        if (value.getAvatarFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarFilePath());
        }
      }
    };
    this.__updateAdapterOfActorInfo = new EntityDeletionOrUpdateAdapter<ActorInfo>(__db) {
      @Override
      public String createQuery() {
        // The id appears twice, as the new value and in the WHERE clause, and both are bound from
        // the same object, so an update never changes an id.
        return "UPDATE OR REPLACE `TABLE_ACTOR_INFO` SET `id` = ?,`displayName` = ?,`avatar` = ?,`avatarFilePath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActorInfo value) {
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
        if (value.getAvatarFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatarFilePath());
        }
        // Position 5 repeats the id for the WHERE clause. An object whose id matches no row
        // updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
      }
    };
    this.__deletionAdapterOfActorInfo = new EntityDeletionOrUpdateAdapter<ActorInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so deletion ignores every other field of the object.
        return "DELETE FROM `TABLE_ACTOR_INFO` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActorInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateActorAvatarFilePath = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only avatarFilePath and leaves displayName and avatar as they are.
        final String _query = "UPDATE TABLE_ACTOR_INFO SET avatarFilePath = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCoroutine(final ActorInfo[] obj, final Continuation<? super Unit> continuation) {
    // Passing true runs the block as a transaction on Room's transaction executor. The
    // continuation resumes only once it commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActorInfo.insert(obj);
          __db.setTransactionSuccessful();
          // Unit.INSTANCE is the result the suspending caller receives.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends ActorInfo> obj, final Continuation<? super Unit> continuation) {
    // The list form of insertCoroutine, with the same transaction handling.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActorInfo.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final ActorInfo... obj) {
    // Room's check that this blocking call is not made while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActorInfo.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends ActorInfo> obj) {
    // Nothing runs until the Completable is subscribed, and the work runs on whatever scheduler
    // the subscriber picks. No blocking-call assertion is made on this path.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActorInfo.insert(obj);
          __db.setTransactionSuccessful();
          // Completable ignores the returned value. A normal return completes it, and an exception
          // becomes onError after the rollback.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final ActorInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the shared update statement once per object. Objects with no matching
      // row are skipped, and the affected-row count it returns is discarded.
      __updateAdapterOfActorInfo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ActorInfo... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are deleted by id only, and ids that are absent change nothing.
      __deletionAdapterOfActorInfo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends ActorInfo> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The same as delete, for a list, inside one transaction.
      __deletionAdapterOfActorInfo.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public String getAvatarUrl(final String userId) {
    // Returns null when the id is unknown, when the stored avatar is NULL, or when userId is null,
    // because id = NULL never matches.
    final String _sql = "SELECT avatar FROM TABLE_ACTOR_INFO WHERE id = ?";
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

  @Override
  public String getAvatarFilePath(final String userId) {
    // Follows the same rules as getAvatarUrl, reading the local path column instead.
    final String _sql = "SELECT avatarFilePath FROM TABLE_ACTOR_INFO WHERE id = ?";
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

  @Override
  public void updateActorAvatarFilePath(final String avatarFilePath, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActorAvatarFilePath.acquire();
    int _argIndex = 1;
    // avatarFilePath goes to position 1 and userId to position 2, matching SET and then WHERE.
    // Swapping them would write an id into the path column.
    if (avatarFilePath == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, avatarFilePath);
    }
    _argIndex = 2;
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    // The arguments are bound before the transaction opens, and only the execute runs inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after endTransaction, so the shared statement is returned even when
      // the update throws.
      __preparedStmtOfUpdateActorAvatarFilePath.release(_stmt);
    }
  }

  // Empty, because every column is bound and read as a plain string.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
