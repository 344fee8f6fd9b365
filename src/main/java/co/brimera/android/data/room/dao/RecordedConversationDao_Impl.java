/*
 * Maps RecordedConversation objects to rows of TABLE_RECORDED_CONVERSATION and back. The
 * constructor builds three adapters once, and each one binds an entity's fields to the positional
 * parameters of its INSERT, UPDATE or DELETE statement. Every write method wraps one adapter call
 * in a transaction on the shared database, so a batch either lands whole or is rolled back. Writes
 * come in three forms: blocking, suspending through CoroutinesRoom.execute, or deferred until an
 * RxJava subscription. The one read runs a query by conversationId and turns each cursor row into
 * an entity with the private converter.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.RecordedConversation;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_RECORDED_CONVERSATION, the user's recordings of learn conversations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordedConversationDao_Impl implements RecordedConversationDao {
  // Shared by every adapter and method; all transactions begin and end on this instance.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting an entity whose id already exists overwrites that row
  // instead of failing.
  private final EntityInsertionAdapter<RecordedConversation> __insertionAdapterOfRecordedConversation;

  private final EntityDeletionOrUpdateAdapter<RecordedConversation> __updateAdapterOfRecordedConversation;

  private final EntityDeletionOrUpdateAdapter<RecordedConversation> __deletionAdapterOfRecordedConversation;

  public RecordedConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordedConversation = new EntityInsertionAdapter<RecordedConversation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_RECORDED_CONVERSATION` (`id`,`conversationId`,`conversationTitle`,`conversationOriginalName`,`createdAtInMs`,`recordedPath`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordedConversation value) {
        // Parameter numbers follow the column list above, 1 for id through 6 for recordedPath;
        // each nullable string is bound as SQL NULL when the getter returns null.
        stmt.bindLong(1, value.getId());
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        if (value.getConversationTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationTitle());
        }
        if (value.getConversationOriginalName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConversationOriginalName());
        }
        // createdAtInMs is held and bound as text rather than as a number, so any ordering by it
        // in SQL would compare strings.
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAtInMs());
        }
        if (value.getRecordedPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecordedPath());
        }
      }
    };
    // Rewrites every column of the row whose id matches the entity; OR REPLACE resolves a
    // uniqueness conflict by deleting the conflicting row rather than aborting.
    this.__updateAdapterOfRecordedConversation = new EntityDeletionOrUpdateAdapter<RecordedConversation>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TABLE_RECORDED_CONVERSATION` SET `id` = ?,`conversationId` = ?,`conversationTitle` = ?,`conversationOriginalName` = ?,`createdAtInMs` = ?,`recordedPath` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordedConversation value) {
        stmt.bindLong(1, value.getId());
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        if (value.getConversationTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConversationTitle());
        }
        if (value.getConversationOriginalName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getConversationOriginalName());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAtInMs());
        }
        if (value.getRecordedPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRecordedPath());
        }
        // Parameter 7 is the WHERE key and takes the same id as parameter 1, so an update never
        // changes a row's key; an entity whose id matches no row changes nothing.
        stmt.bindLong(7, value.getId());
      }
    };
    // Only the id is bound; every other field of the entity is ignored when deleting.
    this.__deletionAdapterOfRecordedConversation = new EntityDeletionOrUpdateAdapter<RecordedConversation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_RECORDED_CONVERSATION` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecordedConversation value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  // CoroutinesRoom.execute with inTransaction true suspends the caller and runs the callable on
  // Room's transaction executor. If insert throws, endTransaction runs without
  // setTransactionSuccessful and every row in the array is rolled back.
  @Override
  public Object insertCoroutine(final RecordedConversation[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordedConversation.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as insertCoroutine, but it takes a List; an empty list opens and commits an empty
  // transaction.
  @Override
  public Object insertListCoroutine(final List<? extends RecordedConversation> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordedConversation.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking call; assertNotSuspendingTransaction throws if it is reached from inside a suspending
  // Room transaction, so this must not be mixed with the coroutine methods in one transaction.
  @Override
  public void insert(final RecordedConversation... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecordedConversation.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing runs until the Completable is subscribed, and each subscription repeats the insert;
  // the subscriber's scheduler decides the thread, and no suspending-transaction check is made.
  @Override
  public Completable insertList(final List<? extends RecordedConversation> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecordedConversation.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple runs the update statement once per entity inside one transaction, so a failure
  // partway leaves every row unchanged.
  @Override
  public void update(final RecordedConversation... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRecordedConversation.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by id, one statement per entity; entities whose id matches no row are skipped
  // silently.
  @Override
  public void delete(final RecordedConversation... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecordedConversation.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete, with the same all-or-nothing transaction.
  @Override
  public void deleteList(final List<? extends RecordedConversation> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRecordedConversation.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired and bound before the work is scheduled. A null conversationId binds
  // NULL, and because "= NULL" matches nothing in SQL the result is then an empty list. The
  // cancellation signal lets the query be abandoned if the coroutine is cancelled.
  @Override
  public Object getAllRecordedConversation(final String conversationId, final Continuation<? super List<RecordedConversation>> continuation) {
    final String _sql = "SELECT * FROM TABLE_RECORDED_CONVERSATION WHERE conversationId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<RecordedConversation>>() {
      @Override
      public List<RecordedConversation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The cursor's count sizes the list; rows arrive in whatever order SQLite returns them,
          // since the query has no ORDER BY.
          final List<RecordedConversation> _result = new ArrayList<RecordedConversation>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordedConversation _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityRecordedConversation(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled RoomSQLiteQuery in finally returns them
          // even when conversion throws; _statement must not be used after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Column indices are looked up by name, so the mapping does not depend on the column order of
  // SELECT *; a missing column throws IllegalArgumentException. Strings stay null when the column
  // is NULL.
  private RecordedConversation __entityCursorConverter_coBrimeraAndroidDataRoomEntityRecordedConversation(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(cursor, "conversationId");
    final int _cursorIndexOfConversationTitle = CursorUtil.getColumnIndexOrThrow(cursor, "conversationTitle");
    final int _cursorIndexOfConversationOriginalName = CursorUtil.getColumnIndexOrThrow(cursor, "conversationOriginalName");
    final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
    final int _cursorIndexOfRecordedPath = CursorUtil.getColumnIndexOrThrow(cursor, "recordedPath");
    final int _tmpId;
    _tmpId = cursor.getInt(_cursorIndexOfId);
    final String _tmpConversationId;
    if (cursor.isNull(_cursorIndexOfConversationId)) {
      _tmpConversationId = null;
    } else {
      _tmpConversationId = cursor.getString(_cursorIndexOfConversationId);
    }
    final String _tmpConversationTitle;
    if (cursor.isNull(_cursorIndexOfConversationTitle)) {
      _tmpConversationTitle = null;
    } else {
      _tmpConversationTitle = cursor.getString(_cursorIndexOfConversationTitle);
    }
    final String _tmpConversationOriginalName;
    if (cursor.isNull(_cursorIndexOfConversationOriginalName)) {
      _tmpConversationOriginalName = null;
    } else {
      _tmpConversationOriginalName = cursor.getString(_cursorIndexOfConversationOriginalName);
    }
    final String _tmpCreatedAtInMs;
    if (cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
      _tmpCreatedAtInMs = null;
    } else {
      _tmpCreatedAtInMs = cursor.getString(_cursorIndexOfCreatedAtInMs);
    }
    final String _tmpRecordedPath;
    if (cursor.isNull(_cursorIndexOfRecordedPath)) {
      _tmpRecordedPath = null;
    } else {
      _tmpRecordedPath = cursor.getString(_cursorIndexOfRecordedPath);
    }
    return new RecordedConversation(_tmpId, _tmpConversationId, _tmpConversationTitle, _tmpConversationOriginalName, _tmpCreatedAtInMs, _tmpRecordedPath);
  }

  // Returns an empty list because every field maps directly to a SQLite int or text type, so no
  // type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
