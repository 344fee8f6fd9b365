/*
 * Maps chat message rows between the database and ChatMessage objects, and reads a joined view
 * into ChatMessagesView objects. Writes pass through three entity adapters (insert-or-replace,
 * update-by-id, delete-by-id) and three shared statements, each wrapped in its own transaction.
 * Reads come in several forms: blocking lookups, RxJava Singles, coroutine calls and paging
 * factories. All of these funnel rows through the two private cursor converters at the bottom.
 * List-valued and object-valued columns are turned to and from strings by the three converter
 * fields, so write and read paths must use the same converter pair for each column.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.converter.BaseFileListTypeConverter;
import co.brimera.android.data.room.converter.CallTypeConverter;
import co.brimera.android.data.room.converter.quick_question.QuickQuestionTypeConverter;
import co.brimera.android.data.room.dbview.ChatMessagesView;
import co.brimera.android.data.room.entity.ChatMessage;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.chat.ChatUserId;
import co.brimera.android.entities.chat.QuickQuestion;
import co.brimera.android.entities.file.BaseFile;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Data access for TABLE_CHAT_MESSAGE and CHAT_MESSAGE_VIEW (messages with their sender's name
 * and avatar). Messages are listed newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatMessagesDao_Impl implements ChatMessagesDao {
  // Database every adapter, shared statement and query in this class runs against. It also
  // supplies the transaction calls that bracket each write.
  private final RoomDatabase __db;

  // Writes all 15 columns with INSERT OR REPLACE. A row that clashes with an existing key replaces
  // it instead of failing.
  private final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfChatMessage;

  // Rewrites all 15 columns of the row whose id equals the entity's current id.
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfChatMessage;

  // Removes the row whose id equals the entity's id; only that column is bound.
  private final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfChatMessage;

  // Pre-compiled single-statement holder, reused across calls. Each use must acquire it, bind,
  // execute and then release it in a finally block so later callers can get it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessageByLocalId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatMessagesByChatId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadsForChatMessageId;

  // Serialises the files list and also the reads list (ChatUserId), in both directions. The bind
  // and read-back code must keep pairing fromBaseFileList with toBaseFileList and
  // fromChatUserIdList with toChatUserIdList.
  private final BaseFileListTypeConverter __baseFileListTypeConverter = new BaseFileListTypeConverter();

  private final CallTypeConverter __callTypeConverter = new CallTypeConverter();

  private final QuickQuestionTypeConverter __quickQuestionTypeConverter = new QuickQuestionTypeConverter();

  public ChatMessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds placeholders 1 to 15 in the exact column order of the INSERT text. Adding or
    // reordering a column means changing the SQL, the bind indexes and the cursor converter
    // together.
    this.__insertionAdapterOfChatMessage = new EntityInsertionAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_CHAT_MESSAGE` (`id`,`userId`,`userType`,`chatId`,`content`,`createdAt`,`createdAtInMs`,`files`,`reads`,`type`,`attachType`,`attach`,`question`,`localId`,`sync_pending`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // Each nullable string property binds SQL NULL when absent, because bindString does not
        // accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserType());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatId());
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
        // Converted columns are serialised first. A null result from the converter is stored as
        // NULL, and the matching to... method later receives that null back.
        final String _tmp_1 = __baseFileListTypeConverter.fromBaseFileList(value.getFiles());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __baseFileListTypeConverter.fromChatUserIdList(value.getReads());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getAttachType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttachType());
        }
        final String _tmp_3 = __callTypeConverter.fromCall(value.getAttach());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __quickQuestionTypeConverter.fromQuickQuestion(value.getQuestion());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        // localId is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(14, value.getLocalId());
        // Booleans are stored as 1 or 0. The converters read them back with != 0, so any non-zero
        // value counts as true.
        final int _tmp_5 = value.getSyncPending() ? 1 : 0;
        stmt.bindLong(15, _tmp_5);
      }
    };
    this.__updateAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        // Placeholder 16 feeds the WHERE clause; the OR REPLACE clause makes a key clash overwrite
        // the clashing row instead of aborting.
        return "UPDATE OR REPLACE `TABLE_CHAT_MESSAGE` SET `id` = ?,`userId` = ?,`userType` = ?,`chatId` = ?,`content` = ?,`createdAt` = ?,`createdAtInMs` = ?,`files` = ?,`reads` = ?,`type` = ?,`attachType` = ?,`attach` = ?,`question` = ?,`localId` = ?,`sync_pending` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUserType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserType());
        }
        if (value.getChatId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getChatId());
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
        final String _tmp_6 = __baseFileListTypeConverter.fromBaseFileList(value.getFiles());
        if (_tmp_6 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_6);
        }
        final String _tmp_7 = __baseFileListTypeConverter.fromChatUserIdList(value.getReads());
        if (_tmp_7 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_7);
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getAttachType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAttachType());
        }
        final String _tmp_8 = __callTypeConverter.fromCall(value.getAttach());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9 = __quickQuestionTypeConverter.fromQuickQuestion(value.getQuestion());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        stmt.bindLong(14, value.getLocalId());
        final int _tmp_10 = value.getSyncPending() ? 1 : 0;
        stmt.bindLong(15, _tmp_10);
        // Placeholder 16 reuses the entity's current id, the same value as placeholder 1. Update
        // therefore cannot rename a row: a ChatMessage whose id is not already stored matches
        // nothing and changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getId());
        }
      }
    };
    this.__deletionAdapterOfChatMessage = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_CHAT_MESSAGE` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
        // With a null id this binds NULL. In SQL, `id = NULL` is never true, so such an entity
        // deletes no rows.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Used by both the suspending and the blocking delete-by-localId methods, which share this one
    // compiled statement.
    this.__preparedStmtOfDeleteChatMessageByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_CHAT_MESSAGE WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChatMessagesByChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_CHAT_MESSAGE WHERE chatId = ?";
        return _query;
      }
    };
    // The reads value is bound as given. It must already be in the format fromChatUserIdList
    // writes, or toChatUserIdList cannot read it back.
    this.__preparedStmtOfUpdateReadsForChatMessageId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_CHAT_MESSAGE SET reads = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertCoroutine(final ChatMessage[] obj, final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable under its transaction dispatcher. The inner
    // begin/end pair still makes the whole array commit or roll back as one unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter inserts each element in turn. An exception part-way skips
          // setTransactionSuccessful, so endTransaction rolls back the rows already written.
          __insertionAdapterOfChatMessage.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends ChatMessage> obj, final Continuation<? super Unit> continuation) {
    // Same all-or-nothing insert as insertCoroutine, but takes a List.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessage.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final ChatMessage... obj) {
    // Blocking variant: this check rejects the call when it is made from inside a coroutine
    // transaction, where a blocking database call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatMessage.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends ChatMessage> obj) {
    // Nothing runs until the Completable is subscribed. The transaction then runs on whichever
    // scheduler the subscriber uses, and a failure ends the stream with onError after rolling
    // back.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessage.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final ChatMessage... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity inside this single transaction. Its
      // affected-row count is not returned to the caller.
      __updateAdapterOfChatMessage.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ChatMessage... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each array element by id in one transaction. Entities whose id is absent or null
      // are skipped silently because they match no row.
      __deletionAdapterOfChatMessage.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends ChatMessage> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as delete but for a List; all deletions commit together or not at all.
      __deletionAdapterOfChatMessage.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChatMessages(final List<ChatMessage> chatMessagesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Blocking insert-or-replace of the whole list in one transaction, so a failure leaves the
      // table as it was.
      __insertionAdapterOfChatMessage.insert(chatMessagesList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChatMessage(final ChatMessage chatMessage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Single-row blocking insert-or-replace. An existing row with a clashing key is overwritten,
      // not duplicated.
      __insertionAdapterOfChatMessage.insert(chatMessage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, ChatMessage> getChatMessagesByChatId(final String chatId) {
    final String _sql = "SELECT * FROM TABLE_CHAT_MESSAGE WHERE chatId = ? ORDER BY createdAtInMs DESC";
    // acquire takes a pooled query object sized for one argument. Here it is never released in
    // this method, because every data source the factory creates shares this bound query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null chatId binds NULL. `chatId = NULL` matches nothing, so the pages come back empty
    // instead of listing every chat.
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Each create() call builds a fresh data source over the same query, as paging does after
    // invalidation.
    return new DataSource.Factory<Integer, ChatMessage>() {
      @Override
      public LimitOffsetDataSource<ChatMessage> create() {
        // LimitOffsetDataSource pages the query with LIMIT/OFFSET and watches the named table.
        // With the fourth argument true, any write to the table invalidates the source so the list
        // reloads.
        return new LimitOffsetDataSource<ChatMessage>(__db, _statement, false, true, "TABLE_CHAT_MESSAGE") {
          @Override
          protected List<ChatMessage> convertRows(Cursor cursor) {
            final List<ChatMessage> _res = new ArrayList<ChatMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ChatMessage _item;
              _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatMessage(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ChatMessage> allChatMessages() {
    final String _sql = "SELECT * FROM TABLE_CHAT_MESSAGE ORDER BY createdAtInMs DESC";
    // No argument slots are needed, so acquire is called with 0. Every chat's messages are paged
    // together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ChatMessage>() {
      @Override
      public LimitOffsetDataSource<ChatMessage> create() {
        return new LimitOffsetDataSource<ChatMessage>(__db, _statement, false, true, "TABLE_CHAT_MESSAGE") {
          @Override
          protected List<ChatMessage> convertRows(Cursor cursor) {
            final List<ChatMessage> _res = new ArrayList<ChatMessage>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ChatMessage _item;
              _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatMessage(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ChatMessagesView> allChatMessagesView(final String chatId) {
    final String _sql = "SELECT * FROM CHAT_MESSAGE_VIEW WHERE chatId = ? ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    return new DataSource.Factory<Integer, ChatMessagesView>() {
      @Override
      public LimitOffsetDataSource<ChatMessagesView> create() {
        // The observer is registered on the view name. The converter below expects the view's two
        // extra columns, displayName and avatar.
        return new LimitOffsetDataSource<ChatMessagesView>(__db, _statement, false, true, "CHAT_MESSAGE_VIEW") {
          @Override
          protected List<ChatMessagesView> convertRows(Cursor cursor) {
            final List<ChatMessagesView> _res = new ArrayList<ChatMessagesView>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ChatMessagesView _item;
              _item = __entityCursorConverter_coBrimeraAndroidDataRoomDbviewChatMessagesView(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public ChatMessage getChatMessageByChatMessageId(final String id) {
    // Blocking lookup that yields at most one message, since only the first row is read.
    final String _sql = "SELECT * FROM TABLE_CHAT_MESSAGE WHERE id = ?";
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
      final ChatMessage _result;
      // If no row has this id the method returns null rather than throwing. Callers must handle
      // null.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatMessage(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query returns it to the pool. The query must not
      // be touched after release.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getNumberOfChatMessages(final String chatId) {
    // COUNT(*) always yields exactly one row, so the else branch is only a guard. A chat with no
    // messages, or a null chatId, gives 0.
    final String _sql = "SELECT COUNT(*) FROM TABLE_CHAT_MESSAGE WHERE chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<ChatMessage> getLastMessage(final String chatId) {
    // Newest message of one chat. LIMIT 1 makes the cursor hold at most one row.
    final String _sql = "SELECT * FROM TABLE_CHAT_MESSAGE WHERE chatId = ? ORDER BY createdAtInMs DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // createSingle runs the callable on each subscription. The query is not released after a run,
    // so the same Single can be subscribed again.
    return RxRoom.createSingle(new Callable<ChatMessage>() {
      @Override
      public ChatMessage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ChatMessage _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatMessage(_cursor);
          } else {
            _result = null;
          }
          // Unlike the blocking lookups, an empty chat does not give null here. The Single fails
          // with EmptyResultSetException, which subscribers need to handle.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the callable object is garbage-collected,
      // since any later subscription may still need it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<ChatMessage>> getNLastMessages(final String chatId, final String lastTime) {
    // The inner query takes up to 10 newest messages strictly older than lastTime; the outer keeps
    // the 3 newest of those. Example with values 1100 to 2500 in steps of 100 and lastTime "2000":
    // the inner query gives 1900, 1800 … 1000, and the result is 1900, 1800, 1700. Both times are
    // bound as strings.
    final String _sql = "SELECT * FROM (SELECT * FROM TABLE_CHAT_MESSAGE WHERE chatId = ? AND createdAtInMs < ? ORDER BY createdAtInMs DESC LIMIT 10) ORDER BY createdAtInMs DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    if (lastTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, lastTime);
    }
    // Builds the list row by row; fewer than 3 qualifying messages yield a shorter or empty list,
    // and the Single still succeeds.
    return RxRoom.createSingle(new Callable<List<ChatMessage>>() {
      @Override
      public List<ChatMessage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ChatMessage> _result = new ArrayList<ChatMessage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ChatMessage _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatMessage(_cursor);
            _result.add(_item);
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
  public Object getLastMessageId(final String chatId, final Continuation<? super String> continuation) {
    // Selects only the id column, so column index 0 in the callable is that id.
    final String _sql = "SELECT id FROM TABLE_CHAT_MESSAGE WHERE chatId = ? ORDER BY createdAtInMs DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The cancellation signal lets a cancelled coroutine abort the running query. Passing false
    // means the query runs without a transaction.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            // Null comes back both when the chat has no messages and when the newest row's id is
            // NULL; the caller cannot tell these apart.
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
          // Released in finally on every run, unlike the Single variants: this callable runs only
          // once per call.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public ChatMessage getChatMessageByLocalId(final long localId) {
    final String _sql = "SELECT * FROM TABLE_CHAT_MESSAGE WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // localId is a long and is always bound as a number, so there is no null branch.
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChatMessage _result;
      // Returns only the first matching row, or null when no row has this localId.
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatMessage(_cursor);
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
  public Object deleteChatMessageByLocalId(final long localId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound inside the callable so the work happens on
        // the coroutine's database thread, not the caller's.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessageByLocalId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, localId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction runs before release, so the statement goes back to the holder only
          // after the transaction has committed or rolled back.
          __db.endTransaction();
          __preparedStmtOfDeleteChatMessageByLocalId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteChatMessageByLocalIdNormal(final long localId) {
    __db.assertNotSuspendingTransaction();
    // Blocking twin of deleteChatMessageByLocalId, using the same shared statement and the same
    // order of acquire, bind, transaction and release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessageByLocalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatMessageByLocalId.release(_stmt);
    }
  }

  @Override
  public void deleteChatMessagesByChatId(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatMessagesByChatId.acquire();
    int _argIndex = 1;
    // A null chatId binds NULL and deletes nothing. It does not clear rows whose chatId column is
    // NULL.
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
      __preparedStmtOfDeleteChatMessagesByChatId.release(_stmt);
    }
  }

  // Blocking partial update of one column. Unlike update(), it leaves every other column untouched
  // and does not rely on a ChatMessage object.
  @Override
  public void updateReadsForChatMessageId(final String reads, final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReadsForChatMessageId.acquire();
    int _argIndex = 1;
    if (reads == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, reads);
    }
    _argIndex = 2;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The update runs in its own transaction. Zero rows matching the id is not an error; the
    // method just returns.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateReadsForChatMessageId.release(_stmt);
    }
  }

  @Override
  public Object insertSuspend(final ChatMessage chatMessage, final Continuation<? super Unit> continuation) {
    // Suspending single-row insert-or-replace with the same transaction handling as
    // insertCoroutine.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatMessage.insert(chatMessage);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAndInsertChatMessage(final long localId, final ChatMessage chatMessage, final Continuation<? super Unit> continuation) {
    // withTransaction opens one suspending transaction and runs the block inside it, so the steps
    // of the interface's default body commit together or all roll back.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        // Delegates to the body declared on the ChatMessagesDao interface, passing this DAO so the
        // calls it makes land on the methods above within the open transaction.
        return ChatMessagesDao.DefaultImpls.deleteAndInsertChatMessage(ChatMessagesDao_Impl.this, localId, chatMessage, __cont);
      }
    }, continuation);
  }

  // Called once per row, so the column indexes are looked up by name on every call.
  // getColumnIndexOrThrow throws if a name is missing, so the cursor must carry all 15 columns, as
  // SELECT * does.
  private ChatMessage __entityCursorConverter_coBrimeraAndroidDataRoomEntityChatMessage(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(cursor, "files");
    final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(cursor, "reads");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfAttachType = CursorUtil.getColumnIndexOrThrow(cursor, "attachType");
    final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(cursor, "attach");
    final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
    final int _cursorIndexOfSync_pending = CursorUtil.getColumnIndexOrThrow(cursor, "sync_pending");
    final String _tmpId;
    // Each nullable text column is tested with isNull first, so SQL NULL becomes Java null rather
    // than a converted value.
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final String _tmpUserType;
    if (cursor.isNull(_cursorIndexOfUserType)) {
      _tmpUserType = null;
    } else {
      _tmpUserType = cursor.getString(_cursorIndexOfUserType);
    }
    final String _tmpChatId;
    if (cursor.isNull(_cursorIndexOfChatId)) {
      _tmpChatId = null;
    } else {
      _tmpChatId = cursor.getString(_cursorIndexOfChatId);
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
    final List<BaseFile> _tmpFiles;
    final String _tmp_11;
    if (cursor.isNull(_cursorIndexOfFiles)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = cursor.getString(_cursorIndexOfFiles);
    }
    // The converter receives null when the column is NULL. What it returns for that case decides
    // whether files is null or an empty list.
    _tmpFiles = __baseFileListTypeConverter.toBaseFileList(_tmp_11);
    final List<ChatUserId> _tmpReads;
    final String _tmp_12;
    if (cursor.isNull(_cursorIndexOfReads)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = cursor.getString(_cursorIndexOfReads);
    }
    // reads is decoded by the file-list converter's ChatUserId method, matching fromChatUserIdList
    // on the write side.
    _tmpReads = __baseFileListTypeConverter.toChatUserIdList(_tmp_12);
    final String _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpAttachType;
    if (cursor.isNull(_cursorIndexOfAttachType)) {
      _tmpAttachType = null;
    } else {
      _tmpAttachType = cursor.getString(_cursorIndexOfAttachType);
    }
    final CallEntity _tmpAttach;
    final String _tmp_13;
    if (cursor.isNull(_cursorIndexOfAttach)) {
      _tmp_13 = null;
    } else {
      _tmp_13 = cursor.getString(_cursorIndexOfAttach);
    }
    _tmpAttach = __callTypeConverter.toCall(_tmp_13);
    final QuickQuestion _tmpQuestion;
    final String _tmp_14;
    if (cursor.isNull(_cursorIndexOfQuestion)) {
      _tmp_14 = null;
    } else {
      _tmp_14 = cursor.getString(_cursorIndexOfQuestion);
    }
    _tmpQuestion = __quickQuestionTypeConverter.toQuickQuestion(_tmp_14);
    final long _tmpLocalId;
    // localId is read with getLong without a null check, which matches the write side that always
    // binds a number.
    _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    final boolean _tmpSyncPending;
    // Reverses the 1/0 encoding used when binding, so any non-zero stored value becomes true.
    final int _tmp_15 = cursor.getInt(_cursorIndexOfSync_pending);
    _tmpSyncPending = _tmp_15 != 0;
    // Arguments follow the ChatMessage constructor order, which here matches the table column
    // order.
    return new ChatMessage(_tmpId, _tmpUserId, _tmpUserType, _tmpChatId, _tmpContent, _tmpCreatedAt, _tmpCreatedAtInMs, _tmpFiles, _tmpReads, _tmpType, _tmpAttachType, _tmpAttach, _tmpQuestion, _tmpLocalId, _tmpSyncPending);
  }

  // Reads one view row: the 15 message columns plus displayName and avatar. Columns are looked up
  // by name, so their order in the view does not matter.
  private ChatMessagesView __entityCursorConverter_coBrimeraAndroidDataRoomDbviewChatMessagesView(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfUserType = CursorUtil.getColumnIndexOrThrow(cursor, "userType");
    final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(cursor, "content");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(cursor, "files");
    final int _cursorIndexOfReads = CursorUtil.getColumnIndexOrThrow(cursor, "reads");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
    final int _cursorIndexOfSync_pending = CursorUtil.getColumnIndexOrThrow(cursor, "sync_pending");
    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
    final int _cursorIndexOfAttachType = CursorUtil.getColumnIndexOrThrow(cursor, "attachType");
    final int _cursorIndexOfAttach = CursorUtil.getColumnIndexOrThrow(cursor, "attach");
    final int _cursorIndexOfQuestion = CursorUtil.getColumnIndexOrThrow(cursor, "question");
    // These two columns exist only in the view, so passing a plain table cursor to this converter
    // throws here.
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "avatar");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpUserId;
    if (cursor.isNull(_cursorIndexOfUserId)) {
      _tmpUserId = null;
    } else {
      _tmpUserId = cursor.getString(_cursorIndexOfUserId);
    }
    final String _tmpUserType;
    if (cursor.isNull(_cursorIndexOfUserType)) {
      _tmpUserType = null;
    } else {
      _tmpUserType = cursor.getString(_cursorIndexOfUserType);
    }
    final String _tmpChatId;
    if (cursor.isNull(_cursorIndexOfChatId)) {
      _tmpChatId = null;
    } else {
      _tmpChatId = cursor.getString(_cursorIndexOfChatId);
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
    final List<BaseFile> _tmpFiles;
    final String _tmp_16;
    if (cursor.isNull(_cursorIndexOfFiles)) {
      _tmp_16 = null;
    } else {
      _tmp_16 = cursor.getString(_cursorIndexOfFiles);
    }
    _tmpFiles = __baseFileListTypeConverter.toBaseFileList(_tmp_16);
    final List<ChatUserId> _tmpReads;
    final String _tmp_17;
    if (cursor.isNull(_cursorIndexOfReads)) {
      _tmp_17 = null;
    } else {
      _tmp_17 = cursor.getString(_cursorIndexOfReads);
    }
    _tmpReads = __baseFileListTypeConverter.toChatUserIdList(_tmp_17);
    final long _tmpLocalId;
    _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    // In this converter localId and sync_pending are read before type, following the
    // ChatMessagesView constructor order rather than the table order.
    final boolean _tmpSync_pending;
    final int _tmp_18 = cursor.getInt(_cursorIndexOfSync_pending);
    _tmpSync_pending = _tmp_18 != 0;
    final String _tmpType;
    if (cursor.isNull(_cursorIndexOfType)) {
      _tmpType = null;
    } else {
      _tmpType = cursor.getString(_cursorIndexOfType);
    }
    final String _tmpAttachType;
    if (cursor.isNull(_cursorIndexOfAttachType)) {
      _tmpAttachType = null;
    } else {
      _tmpAttachType = cursor.getString(_cursorIndexOfAttachType);
    }
    final CallEntity _tmpAttach;
    final String _tmp_19;
    if (cursor.isNull(_cursorIndexOfAttach)) {
      _tmp_19 = null;
    } else {
      _tmp_19 = cursor.getString(_cursorIndexOfAttach);
    }
    _tmpAttach = __callTypeConverter.toCall(_tmp_19);
    final QuickQuestion _tmpQuestion;
    final String _tmp_20;
    if (cursor.isNull(_cursorIndexOfQuestion)) {
      _tmp_20 = null;
    } else {
      _tmp_20 = cursor.getString(_cursorIndexOfQuestion);
    }
    _tmpQuestion = __quickQuestionTypeConverter.toQuickQuestion(_tmp_20);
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
    // The argument order differs from ChatMessage: localId and sync_pending come before type, and
    // displayName and avatar come last. Swapping the two constructors' orders would silently
    // misplace values of the same type.
    return new ChatMessagesView(_tmpId, _tmpUserId, _tmpUserType, _tmpChatId, _tmpContent, _tmpCreatedAt, _tmpCreatedAtInMs, _tmpFiles, _tmpReads, _tmpLocalId, _tmpSync_pending, _tmpType, _tmpAttachType, _tmpAttach, _tmpQuestion, _tmpDisplayName, _tmpAvatar);
  }

  // Returns an empty list: this class builds its three converters itself, so the database does not
  // need to supply any converter instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
