/*
 * Saves, deletes and looks up pairs of id and local media value in TABLE_CONVERSATION_LOCAL
 * through the RoomDatabase passed to the constructor. It is built like the conversation accessor:
 * three statement adapters bind entity getters to positional parameters, and every write batch
 * runs in one transaction that is rolled back when any entity fails. It uses no type converters,
 * since both columns are plain strings. The only read is a suspending lookup by id that returns
 * null when nothing matches.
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

import co.brimera.android.data.room.entity.ConversationLocalEntity;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_CONVERSATION_LOCAL, the local media of learn conversations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationLocalDao_Impl implements ConversationLocalDao {
  // The database shared by all adapters, transactions and the lookup query.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationLocalEntity> __insertionAdapterOfConversationLocalEntity;

  private final EntityDeletionOrUpdateAdapter<ConversationLocalEntity> __updateAdapterOfConversationLocalEntity;

  private final EntityDeletionOrUpdateAdapter<ConversationLocalEntity> __deletionAdapterOfConversationLocalEntity;

  public ConversationLocalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversationLocalEntity = new EntityInsertionAdapter<ConversationLocalEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE overwrites a row that clashes on a unique or primary key. Saving the
        // same id again therefore replaces the stored local_media value.
        return "INSERT OR REPLACE INTO `TABLE_CONVERSATION_LOCAL` (`id`,`local_media`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationLocalEntity value) {
        // Parameter 1 is id and parameter 2 is local_media, following the column list. A null
        // value binds SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocal_media() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal_media());
        }
      }
    };
    this.__updateAdapterOfConversationLocalEntity = new EntityDeletionOrUpdateAdapter<ConversationLocalEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, a clashing row is removed instead of the statement aborting.
        return "UPDATE OR REPLACE `TABLE_CONVERSATION_LOCAL` SET `id` = ?,`local_media` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationLocalEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getLocal_media() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLocal_media());
        }
        // Parameter 3 fills WHERE id = ? from the same getId as parameter 1, so the id stays
        // unchanged. A null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getId());
        }
      }
    };
    this.__deletionAdapterOfConversationLocalEntity = new EntityDeletionOrUpdateAdapter<ConversationLocalEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_CONVERSATION_LOCAL` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationLocalEntity value) {
        // An entity with a null id deletes nothing, because id = NULL is never true.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insertCoroutine(final ConversationLocalEntity[] obj, final Continuation<? super Unit> continuation) {
    // Suspends until the array is written inside Room's transaction context.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction commits all entities at once. The finally block rolls back if
        // the commit flag was not set.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationLocalEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends ConversationLocalEntity> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationLocalEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final ConversationLocalEntity... obj) {
    // Blocking insert. The assert throws when it is called inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationLocalEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends ConversationLocalEntity> obj) {
    // The insert is deferred until subscription, runs on the subscribing thread, and is repeated
    // on each subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationLocalEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final ConversationLocalEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The count of updated rows returned here is ignored, so an unknown id is skipped silently.
      __updateAdapterOfConversationLocalEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConversationLocalEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is deleted by id, and all of them are deleted in one commit.
      __deletionAdapterOfConversationLocalEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends ConversationLocalEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversationLocalEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getSpecificConversationLocal(final String id, final Continuation<? super ConversationLocalEntity> continuation) {
    final String _sql = "SELECT * FROM TABLE_CONVERSATION_LOCAL WHERE id = ?";
    // The statement holds the one id argument and is taken from Room's pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, so the lookup then always returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Cancelling the caller's coroutine can abort the running query through this signal.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationLocalEntity>() {
      @Override
      public ConversationLocalEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ConversationLocalEntity _result;
          // Only the first row is used. No match gives null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityConversationLocalEntity(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The single-use statement goes back to the pool after the query, even if the query
          // throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reads id and local_media from the current row by column name, so column order does not matter.
  // A missing column throws.
  private ConversationLocalEntity __entityCursorConverter_coBrimeraAndroidDataRoomEntityConversationLocalEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfLocal_media = CursorUtil.getColumnIndexOrThrow(cursor, "local_media");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpLocal_media;
    if (cursor.isNull(_cursorIndexOfLocal_media)) {
      _tmpLocal_media = null;
    } else {
      _tmpLocal_media = cursor.getString(_cursorIndexOfLocal_media);
    }
    // The constructor arguments are positional: id first, then local_media.
    return new ConversationLocalEntity(_tmpId, _tmpLocal_media);
  }

  // Returns an empty list because this class needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
