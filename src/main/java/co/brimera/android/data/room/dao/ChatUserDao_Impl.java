/*
 * Stores and reads chat user rows (id, displayName, avatar) in SQLite through Room. The
 * constructor compiles three statement adapters once: insert-or-replace, update-or-replace by id,
 * and delete by id. Every write method wraps one of them in a database transaction, so a whole
 * array or list is written or rolled back together. The write methods differ only in how they run:
 * blocking on the calling thread, as a suspending call through CoroutinesRoom, or deferred inside
 * an RxJava Completable that does nothing until subscribed. The single read binds the id into a
 * pooled query, maps the first row with the private cursor converter and releases the query
 * afterwards.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.ChatUserEntity;

import io.reactivex.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_CHAT_USER_ENTITY, the members of chats by user id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatUserDao_Impl implements ChatUserDao {
  // Owns the transactions that each write method opens and ends; all adapters compile their
  // statements against it.
  private final RoomDatabase __db;

  // Binds id, displayName and avatar to positions 1 to 3. With OR REPLACE, a row that conflicts on
  // a unique or primary key is deleted before the new row goes in, so inserting an id that already
  // exists overwrites that row instead of failing.
  private final EntityInsertionAdapter<ChatUserEntity> __insertionAdapterOfChatUserEntity;

  private final EntityDeletionOrUpdateAdapter<ChatUserEntity> __updateAdapterOfChatUserEntity;

  private final EntityDeletionOrUpdateAdapter<ChatUserEntity> __deletionAdapterOfChatUserEntity;

  public ChatUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatUserEntity = new EntityInsertionAdapter<ChatUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_CHAT_USER_ENTITY` (`id`,`displayName`,`avatar`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserEntity value) {
        // Each nullable getter is checked first: a null field binds SQL NULL at its position,
        // otherwise its string is bound. The order of these binds must match the column list in
        // the query above.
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
    // The entity's id is bound twice, as the new id at position 1 and in the WHERE at position 4.
    // An update therefore only reaches the row that already has this id and leaves the id
    // unchanged; an entity with no matching row changes nothing. OR REPLACE removes any other row
    // that the new values would conflict with.
    this.__updateAdapterOfChatUserEntity = new EntityDeletionOrUpdateAdapter<ChatUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TABLE_CHAT_USER_ENTITY` SET `id` = ?,`displayName` = ?,`avatar` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserEntity value) {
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
    // Only the id matters for a delete; the other fields of the entity are ignored. A null id
    // binds NULL, and id = NULL matches no row, so nothing is deleted.
    this.__deletionAdapterOfChatUserEntity = new EntityDeletionOrUpdateAdapter<ChatUserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_CHAT_USER_ENTITY` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatUserEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  // CoroutinesRoom.execute with true runs the callable on Room's transaction executor. The body
  // still begins its own transaction, so every entity in the array commits together, and an
  // exception rolls all of them back before it reaches the coroutine.
  @Override
  public Object insertCoroutine(final ChatUserEntity[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatUserEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends ChatUserEntity> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatUserEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // assertNotSuspendingTransaction rejects a blocking call made from inside a suspending Room
  // transaction before any work starts; after that the array is written in one transaction.
  @Override
  public void insert(final ChatUserEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatUserEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Completable.fromCallable defers the write until subscription. Each subscription runs a fresh
  // transaction on the subscribing thread, and a thrown exception rolls back and reaches the
  // subscriber as an error.
  @Override
  public Completable insertList(final List<? extends ChatUserEntity> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatUserEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple runs the update statement once per entity inside the one transaction, and the
  // count of changed rows it returns is discarded.
  @Override
  public void update(final ChatUserEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfChatUserEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatUserEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatUserEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same delete adapter as the array form, so a list is removed in a single transaction.
  @Override
  public void deleteList(final List<? extends ChatUserEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChatUserEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChatUser(final ChatUserEntity chatUserEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatUserEntity.insert(chatUserEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Same deferred, transactional insert as insertList, for a list typed exactly as ChatUserEntity.
  @Override
  public Completable insertChatUsers(final List<ChatUserEntity> chatUserEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatUserEntity.insert(chatUserEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Returns the first matching row, or null when nothing matches; a null id binds NULL, which
  // matches no row, so that also gives null. The cursor is closed and the pooled query released in
  // finally even if mapping throws, and the query must not be touched after release.
  @Override
  public ChatUserEntity getChatUserById(final String id) {
    final String _sql = "SELECT * FROM TABLE_CHAT_USER_ENTITY WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChatUserEntity _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatUserEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Column indexes are looked up by name, so any cursor that selects these three columns works,
  // and a missing column throws. A NULL column becomes a null field rather than an empty string.
  private ChatUserEntity __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatUserEntity(Cursor cursor) {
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
    return new ChatUserEntity(_tmpId, _tmpDisplayName, _tmpAvatar);
  }

  // This DAO declares no converter classes, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
