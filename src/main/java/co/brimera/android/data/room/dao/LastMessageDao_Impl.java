/*
 * Maps LastMessageEntity objects to and from rows of TABLE_LAST_MESSAGE, all over the single
 * RoomDatabase passed to the constructor. Whole-entity writes go through the insertion, update and
 * deletion adapters built in the constructor. The read-status update and the delete by chat id
 * each acquire one of two shared prepared statements, bind it, run it and release it. Every write
 * runs in a transaction that is marked successful only after the statement completes, so an
 * exception rolls it back. The one read is an RxJava Single that queries only when subscribed.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.LastMessageEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_LAST_MESSAGE: one row per chat, keyed by the chat id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LastMessageDao_Impl implements LastMessageDao {
  // The database every adapter, shared statement and query in this class runs against, and whose
  // beginTransaction/endTransaction calls wrap each write.
  private final RoomDatabase __db;

  // Upsert for whole entities: INSERT OR REPLACE deletes any row whose key collides and writes the
  // new one, so inserting a second entity with the same chat id overwrites the row rather than
  // failing.
  private final EntityInsertionAdapter<LastMessageEntity> __insertionAdapterOfLastMessageEntity;

  // Whole-entity update that locates the row by its id column.
  private final EntityDeletionOrUpdateAdapter<LastMessageEntity> __updateAdapterOfLastMessageEntity;

  // Whole-entity delete that uses only the entity's id.
  private final EntityDeletionOrUpdateAdapter<LastMessageEntity> __deletionAdapterOfLastMessageEntity;

  // Shared statements are compiled once; acquire hands out the cached statement and release
  // returns it so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatusForLastMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLastMessageByChatId;

  public LastMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastMessageEntity = new EntityInsertionAdapter<LastMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_LAST_MESSAGE` (`id`,`lastMessageId`,`content`,`createdTime`,`isNewMessage`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastMessageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastMessageId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getCreatedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedTime());
        }
        // A nullable Boolean has three stored states: null binds NULL, true binds 1 and false
        // binds 0. getLastMessageReadStatus reads them back in the reverse direction.
        final Integer _tmp_1 = value.isNewMessage() == null ? null : (value.isNewMessage() ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfLastMessageEntity = new EntityDeletionOrUpdateAdapter<LastMessageEntity>(__db) {
      @Override
      public String createQuery() {
        // Six parameters: the five columns, then the id again at position 6 for the WHERE clause,
        // so the matched row keeps its id. OR REPLACE resolves a unique-key clash by dropping the
        // other row.
        return "UPDATE OR REPLACE `TABLE_LAST_MESSAGE` SET `id` = ?,`lastMessageId` = ?,`content` = ?,`createdTime` = ?,`isNewMessage` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastMessageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLastMessageId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastMessageId());
        }
        if (value.getContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContent());
        }
        if (value.getCreatedTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCreatedTime());
        }
        final Integer _tmp_2 = value.isNewMessage() == null ? null : (value.isNewMessage() ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_2);
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
      }
    };
    this.__deletionAdapterOfLastMessageEntity = new EntityDeletionOrUpdateAdapter<LastMessageEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_LAST_MESSAGE` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastMessageEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateReadStatusForLastMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_LAST_MESSAGE SET isNewMessage = ? WHERE lastMessageId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLastMessageByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_LAST_MESSAGE WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCoroutine(final LastMessageEntity[] obj, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor, and the continuation resumes
    // only after the commit. The explicit begin/end makes the whole array one unit, so a failure
    // part-way inserts none of it.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastMessageEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends LastMessageEntity> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastMessageEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final LastMessageEntity... obj) {
    // Room's guard that throws if this blocking call is made under a suspending transaction
    // context it cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastMessageEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends LastMessageEntity> obj) {
    // Deferred: nothing touches the database until the Completable is subscribed, and the work
    // runs on the subscriber's thread. It completes after the commit, or errors after the
    // rollback.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLastMessageEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final LastMessageEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity; an entity whose id has no row changes
      // nothing and raises no error.
      __updateAdapterOfLastMessageEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LastMessageEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLastMessageEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends LastMessageEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLastMessageEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateReadStatusForLastMessage(final String lastMessageId, final boolean isNewMessage) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadStatusForLastMessage.acquire();
    int _argIndex = 1;
    final int _tmp_3 = isNewMessage ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_3);
    _argIndex = 2;
    if (lastMessageId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastMessageId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the shared statement returns to its
      // cache even when execution throws.
      __preparedStmtOfUpdateReadStatusForLastMessage.release(_stmt);
    }
  }

  @Override
  public void deleteLastMessageByChatId(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLastMessageByChatId.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLastMessageByChatId.release(_stmt);
    }
  }

  @Override
  public Single<Boolean> getLastMessageReadStatus(final String lastMessageId) {
    final String _sql = "SELECT isNewMessage FROM TABLE_LAST_MESSAGE WHERE lastMessageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (lastMessageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastMessageId);
    }
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_4;
            if (_cursor.isNull(0)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(0);
            }
            // Stored 1 gives true and 0 gives false, while NULL stays null and falls into the
            // check below.
            _result = _tmp_4 == null ? null : _tmp_4 != 0;
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing row and a row whose isNewMessage is NULL both
          // end in EmptyResultSetException on the error channel.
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

  // Reports no converter classes to Room; every column here uses a built-in string or integer
  // binding.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
