/*
 * Persists chats in TABLE_CHAT and reads both whole chats and rows of CHAT_LIST_VIEW, with
 * blocking, RxJava, paging and coroutine access. Five Chat fields hold lists or objects: users,
 * mutes, lastMessages, call and calls. Each passes through a converter instance held in a field,
 * which turns it into one text column on write and back on read, so both stored values and the
 * users lookup argument depend on those converters' text form. Writes go through entity adapters
 * or shared single-statement updates, each inside its own transaction. updateChatTable and its
 * suspending twin run the interface's default body inside one outer transaction. Two private
 * cursor converters build Chat and ChatListView objects for every read path.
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

import co.brimera.android.data.room.converter.CallListTypeConverter;
import co.brimera.android.data.room.converter.CallTypeConverter;
import co.brimera.android.data.room.converter.ChatMessageTypeConverter;
import co.brimera.android.data.room.converter.ChatUserListTypeConverter;
import co.brimera.android.data.room.converter.StringListTypeConverter;
import co.brimera.android.data.room.dbview.ChatListView;
import co.brimera.android.data.room.entity.Chat;
import co.brimera.android.data.room.entity.ChatMessage;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.chat.ChatUserDTO;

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
 * Data access for TABLE_CHAT and the chat list view. Chats are listed by their last activity,
 * newest first.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // Database that every adapter, shared statement, pooled query and paging source in this class is
  // bound to; it also supplies the transaction calls.
  private final RoomDatabase __db;

  // Writes whole Chat rows with INSERT OR REPLACE. It is used by insert, insertList, both
  // coroutine inserts, insertChats and insertChat.
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<Chat> __updateAdapterOfChat;

  private final EntityDeletionOrUpdateAdapter<Chat> __deletionAdapterOfChat;

  // Shared by updateLastCreatedTime and updateChatActiveTime. Both set activeTimeInMs for one chat
  // id, so they differ only in blocking versus suspending execution.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastCreatedTime;

  // Sets only the lastMessages column of one chat; updateLastMessage binds text the caller has
  // already converted.
  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatTable;

  // The converters are created once per DAO and shared by both write adapters, the cursor
  // converters and getChatIdFromUsers. A users value that is stored and a users value that is
  // looked up therefore come from the same conversion.
  private final ChatUserListTypeConverter __chatUserListTypeConverter = new ChatUserListTypeConverter();

  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  private final ChatMessageTypeConverter __chatMessageTypeConverter = new ChatMessageTypeConverter();

  private final CallTypeConverter __callTypeConverter = new CallTypeConverter();

  private final CallListTypeConverter __callListTypeConverter = new CallListTypeConverter();

  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE replaces a chat whose id already exists with the new row in full,
    // including columns the new object leaves null.
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TABLE_CHAT` (`id`,`userId`,`displayName`,`title`,`users`,`mutes`,`activeTime`,`activeTimeInMs`,`createdAt`,`createdAtInMs`,`status`,`lastMessages`,`call`,`calls`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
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
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // Each converter-backed column follows one pattern. The field is converted to text first,
        // and a null result from the converter stores SQL NULL.
        final String _tmp_1 = __chatUserListTypeConverter.fromChatUserList(value.getUsers());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        // mutes, a List of String, goes through the string-list converter's fromCallList on write
        // and toCallList on read.
        final String _tmp_2 = __stringListTypeConverter.fromCallList(value.getMutes());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getActiveTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveTime());
        }
        if (value.getActiveTimeInMs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActiveTimeInMs());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAtInMs());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        final String _tmp_3 = __chatMessageTypeConverter.fromChatMessages(value.getLastMessages());
        if (_tmp_3 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_3);
        }
        final String _tmp_4 = __callTypeConverter.fromCall(value.getCall());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_4);
        }
        final String _tmp_5 = __callListTypeConverter.fromCallList(value.getCalls());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_5);
        }
      }
    };
    // Updates by id with every column rewritten. Fields the passed chat leaves null overwrite
    // stored values with NULL instead of keeping them.
    this.__updateAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TABLE_CHAT` SET `id` = ?,`userId` = ?,`displayName` = ?,`title` = ?,`users` = ?,`mutes` = ?,`activeTime` = ?,`activeTimeInMs` = ?,`createdAt` = ?,`createdAtInMs` = ?,`status` = ?,`lastMessages` = ?,`call` = ?,`calls` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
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
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final String _tmp_6 = __chatUserListTypeConverter.fromChatUserList(value.getUsers());
        if (_tmp_6 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_6);
        }
        final String _tmp_7 = __stringListTypeConverter.fromCallList(value.getMutes());
        if (_tmp_7 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_7);
        }
        if (value.getActiveTime() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getActiveTime());
        }
        if (value.getActiveTimeInMs() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getActiveTimeInMs());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAt());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCreatedAtInMs());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getStatus());
        }
        final String _tmp_8 = __chatMessageTypeConverter.fromChatMessages(value.getLastMessages());
        if (_tmp_8 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, _tmp_8);
        }
        final String _tmp_9 = __callTypeConverter.fromCall(value.getCall());
        if (_tmp_9 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_9);
        }
        final String _tmp_10 = __callListTypeConverter.fromCallList(value.getCalls());
        if (_tmp_10 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_10);
        }
        // The fifteenth placeholder is the WHERE id. SET id is bound from the same getter, so the
        // id never changes, and a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getId());
        }
      }
    };
    // Deletes by primary key only; the other fields of the passed chat play no part.
    this.__deletionAdapterOfChat = new EntityDeletionOrUpdateAdapter<Chat>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_CHAT` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Chat value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateLastCreatedTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_CHAT SET activeTimeInMs = ? WHERE id = ?";
        return _query;
      }
    };
    // Compiled once; updateLastMessage acquires it per call and releases it in finally.
    this.__preparedStmtOfUpdateLastMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_CHAT SET lastMessages = ? WHERE id = ?";
        return _query;
      }
    };
    // Removes every row of TABLE_CHAT; deleteChatTable and deleteChatTableSuspend share this one
    // statement.
    this.__preparedStmtOfDeleteChatTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_CHAT";
        return _query;
      }
    };
  }

  @Override
  public Object insertCoroutine(final Chat[] obj, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor, so the caller's coroutine
    // suspends until the insert commits or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array shares one transaction. A failure on any chat skips
        // setTransactionSuccessful and rolls back every chat in the call.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChat.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends Chat> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChat.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final Chat... obj) {
    // Blocking variant on the caller's thread. It throws if this thread has inherited a suspending
    // transaction started from a coroutine.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends Chat> obj) {
    // Deferred until subscription and run on the subscriber's scheduler; each resubscription
    // inserts the list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChat.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final Chat... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs one UPDATE per chat and ignores the returned row count, so chats that are not stored
      // are skipped without error.
      __updateAdapterOfChat.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Chat... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes chats one by one by id inside a single transaction, so a failure leaves every chat
      // in the call in place.
      __deletionAdapterOfChat.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends Chat> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfChat.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChats(final List<Chat> chatList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertChat(final Chat chat) {
    // Single-chat form of insertChats, with the same replace-on-conflict behaviour and thread
    // assertion.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfChat.insert(chat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Chat> allChats() {
    final String _sql = "SELECT * FROM TABLE_CHAT ORDER BY activeTimeInMs DESC";
    // The pooled query is acquired once when the factory is built and is shared by every data
    // source that factory creates. It is never bound, since the SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Chat>() {
      @Override
      public LimitOffsetDataSource<Chat> create() {
        // LimitOffsetDataSource loads each page by adding LIMIT and OFFSET to the query. It
        // invalidates itself when TABLE_CHAT changes, and the pager then asks the factory for a
        // fresh source.
        return new LimitOffsetDataSource<Chat>(__db, _statement, false, true, "TABLE_CHAT") {
          @Override
          protected List<Chat> convertRows(Cursor cursor) {
            final List<Chat> _res = new ArrayList<Chat>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Chat _item;
              // Rows come from SELECT *, so the cursor holds every TABLE_CHAT column the Chat
              // converter looks up.
              _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChat(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public DataSource.Factory<Integer, ChatListView> allChatsListView() {
    // Reads the view and puts the chat whose last message is newest first. Its rows carry the last
    // message's content, id, created time and a new-message flag on top of the chat columns.
    final String _sql = "SELECT * FROM CHAT_LIST_VIEW ORDER BY lastMessageCreatedTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ChatListView>() {
      @Override
      public LimitOffsetDataSource<ChatListView> create() {
        // Invalidation is registered under the view's name. Room maps that name to the tables the
        // view reads, so writes to those tables refresh the pages.
        return new LimitOffsetDataSource<ChatListView>(__db, _statement, false, true, "CHAT_LIST_VIEW") {
          @Override
          protected List<ChatListView> convertRows(Cursor cursor) {
            final List<ChatListView> _res = new ArrayList<ChatListView>(cursor.getCount());
            while (cursor.moveToNext()) {
              final ChatListView _item;
              _item = __entityCursorConverter_coBrimeraAndroidDataRoomDbviewChatListView(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public void updateLastCreatedTime(final String lastCreatedAtInMs, final String chatId) {
    // Blocking update that binds both arguments before the transaction opens. The shared statement
    // is released in finally even if the update throws. A null chatId matches no row.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastCreatedTime.acquire();
    int _argIndex = 1;
    if (lastCreatedAtInMs == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, lastCreatedAtInMs);
    }
    // The index moves to 2 for the WHERE id. Swapping the arguments would store the chat id as the
    // time and match nothing.
    _argIndex = 2;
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
      __preparedStmtOfUpdateLastCreatedTime.release(_stmt);
    }
  }

  @Override
  public Object updateChatActiveTime(final String activeTimeInMs, final String chatId, final Continuation<? super Unit> continuation) {
    // Suspending form of updateLastCreatedTime using the same shared statement. It runs on Room's
    // transaction executor and resumes the caller after commit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastCreatedTime.acquire();
        int _argIndex = 1;
        if (activeTimeInMs == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, activeTimeInMs);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastCreatedTime.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object updateLastMessage(final String lastMessages, final String chatId, final Continuation<? super Unit> continuation) {
    // Overwrites only lastMessages for the given chat id. Every other column, activeTimeInMs
    // included, keeps its value.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // lastMessages is bound exactly as passed. The Chat cursor converter later reads it back
        // through toChatMessages, so the text must already be in that converter's form.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastMessage.acquire();
        int _argIndex = 1;
        if (lastMessages == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, lastMessages);
        }
        _argIndex = 2;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastMessage.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void deleteChatTable() {
    // Blocking delete of every chat on the caller's thread; the transaction makes it
    // all-or-nothing.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteChatTable.release(_stmt);
    }
  }

  @Override
  public Object deleteChatTableSuspend(final Continuation<? super Unit> continuation) {
    // Suspending form of deleteChatTable. The delete runs on the transaction executor and the
    // caller resumes once it has committed.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteChatTable.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public void updateChatTable(final List<Chat> chatList) {
    // Runs the interface's default body for this DAO inside one transaction. Every write it makes
    // through this DAO then commits together, or rolls back together if it throws. The
    // transactions opened by the inner insert or delete calls nest inside this one, and an inner
    // failure marks the whole transaction as failed.
    __db.beginTransaction();
    try {
      ChatDao.DefaultImpls.updateChatTable(ChatDao_Impl.this, chatList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object updateChatTableSuspend(final List<Chat> chatList, final Continuation<? super Unit> continuation) {
    // withTransaction suspends until a transaction is open on Room's transaction thread and runs
    // the default body there as a suspending block. It commits when the block returns and rolls
    // back if the block throws.
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return ChatDao.DefaultImpls.updateChatTableSuspend(ChatDao_Impl.this, chatList, __cont);
      }
    }, continuation);
  }

  @Override
  public Single<String> getChatIdFromUserList(final String users) {
    // Substring match on the stored users text. With users as u1, any row whose users text
    // contains u1 anywhere matches. LIKE treats % and _ in the argument as wildcards, and a null
    // argument makes the pattern NULL, which matches nothing.
    final String _sql = "SELECT id FROM TABLE_CHAT WHERE users LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (users == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, users);
    }
    // The Single emits the id of the first matching row. With no match, or a NULL id, it fails
    // with EmptyResultSetException instead of emitting null. With no ORDER BY, which of several
    // matching chats comes first is not fixed.
    return RxRoom.createSingle(new Callable<String>() {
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
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query serves every subscription to this Single, so it goes back to the pool only
      // when the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Chat getChatFromChatId(final String chatId) {
    // Blocking lookup by primary key. It returns null when no chat has this id, and also when
    // chatId is null, because id = NULL is never true.
    final String _sql = "SELECT * FROM TABLE_CHAT WHERE id = ?";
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
      final Chat _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChat(_cursor);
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
  public Object getChatFromChatIdSuspend(final String chatId, final Continuation<? super Chat> continuation) {
    final String _sql = "SELECT * FROM TABLE_CHAT WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The signal is handed to CoroutinesRoom.execute together with false, so the read runs outside
    // any transaction and is tied to the calling coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Chat>() {
      @Override
      public Chat call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Chat _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityChat(_cursor);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released after this single run, so each call acquires and binds its own pooled query.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Single<String> getChatIdFromUsers(final List<ChatUserDTO> chatUsersDTO) {
    // Equality on the converted text. Only a row whose stored users string equals the converted
    // list character for character matches.
    final String _sql = "SELECT id FROM TABLE_CHAT WHERE users = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Converted with the same converter instance the adapters use when writing users. If the
    // converter returns null, users = NULL is never true and the Single fails with
    // EmptyResultSetException.
    final String _tmp_11 = __chatUserListTypeConverter.fromChatUserList(chatUsersDTO);
    if (_tmp_11 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_11);
    }
    return RxRoom.createSingle(new Callable<String>() {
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

  // Builds a Chat from the cursor's current row. Column indexes are looked up by name on every
  // call, which throws if the cursor lacks a TABLE_CHAT column, so callers pass rows from SELECT
  // *. Converter-backed columns hand the stored text, or null for SQL NULL, to the matching to
  // method of their converter.
  private Chat __entityCursorConverter_coBrimeraAndroidDataRoomEntityChat(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
    final int _cursorIndexOfMutes = CursorUtil.getColumnIndexOrThrow(cursor, "mutes");
    final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(cursor, "activeTime");
    final int _cursorIndexOfActiveTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "activeTimeInMs");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfLastMessages = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessages");
    final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(cursor, "call");
    final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(cursor, "calls");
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
    final String _tmpDisplayName;
    if (cursor.isNull(_cursorIndexOfDisplayName)) {
      _tmpDisplayName = null;
    } else {
      _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final List<ChatUserDTO> _tmpUsers;
    final String _tmp_12;
    if (cursor.isNull(_cursorIndexOfUsers)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = cursor.getString(_cursorIndexOfUsers);
    }
    // The converter receives null whenever the users column is NULL; the same holds for mutes,
    // lastMessages, call and calls below.
    _tmpUsers = __chatUserListTypeConverter.toChatUserList(_tmp_12);
    final List<String> _tmpMutes;
    final String _tmp_13;
    if (cursor.isNull(_cursorIndexOfMutes)) {
      _tmp_13 = null;
    } else {
      _tmp_13 = cursor.getString(_cursorIndexOfMutes);
    }
    _tmpMutes = __stringListTypeConverter.toCallList(_tmp_13);
    final String _tmpActiveTime;
    if (cursor.isNull(_cursorIndexOfActiveTime)) {
      _tmpActiveTime = null;
    } else {
      _tmpActiveTime = cursor.getString(_cursorIndexOfActiveTime);
    }
    final String _tmpActiveTimeInMs;
    if (cursor.isNull(_cursorIndexOfActiveTimeInMs)) {
      _tmpActiveTimeInMs = null;
    } else {
      _tmpActiveTimeInMs = cursor.getString(_cursorIndexOfActiveTimeInMs);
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
    final String _tmpStatus;
    if (cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
    }
    final List<ChatMessage> _tmpLastMessages;
    final String _tmp_14;
    if (cursor.isNull(_cursorIndexOfLastMessages)) {
      _tmp_14 = null;
    } else {
      _tmp_14 = cursor.getString(_cursorIndexOfLastMessages);
    }
    _tmpLastMessages = __chatMessageTypeConverter.toChatMessages(_tmp_14);
    final CallEntity _tmpCall;
    final String _tmp_15;
    if (cursor.isNull(_cursorIndexOfCall)) {
      _tmp_15 = null;
    } else {
      _tmp_15 = cursor.getString(_cursorIndexOfCall);
    }
    _tmpCall = __callTypeConverter.toCall(_tmp_15);
    final List<CallEntity> _tmpCalls;
    final String _tmp_16;
    if (cursor.isNull(_cursorIndexOfCalls)) {
      _tmp_16 = null;
    } else {
      _tmp_16 = cursor.getString(_cursorIndexOfCalls);
    }
    _tmpCalls = __callListTypeConverter.toCallList(_tmp_16);
    // Arguments follow the Chat constructor order, which matches the column order of the insert
    // and update adapters.
    return new Chat(_tmpId, _tmpUserId, _tmpDisplayName, _tmpTitle, _tmpUsers, _tmpMutes, _tmpActiveTime, _tmpActiveTimeInMs, _tmpCreatedAt, _tmpCreatedAtInMs, _tmpStatus, _tmpLastMessages, _tmpCall, _tmpCalls);
  }

  // Builds a ChatListView row from the chat columns plus the view's four last-message columns. The
  // constructor order differs from Chat: status comes right after users, and mutes after
  // createdAtInMs.
  private ChatListView __entityCursorConverter_coBrimeraAndroidDataRoomDbviewChatListView(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
    final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
    final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(cursor, "activeTime");
    final int _cursorIndexOfActiveTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "activeTimeInMs");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
    final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
    final int _cursorIndexOfMutes = CursorUtil.getColumnIndexOrThrow(cursor, "mutes");
    final int _cursorIndexOfCall = CursorUtil.getColumnIndexOrThrow(cursor, "call");
    final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(cursor, "calls");
    final int _cursorIndexOfLastMessageContent = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageContent");
    final int _cursorIndexOfLastMessageCreatedTime = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageCreatedTime");
    final int _cursorIndexOfIsNewMessage = CursorUtil.getColumnIndexOrThrow(cursor, "isNewMessage");
    final int _cursorIndexOfLastMessageId = CursorUtil.getColumnIndexOrThrow(cursor, "lastMessageId");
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
    final String _tmpDisplayName;
    if (cursor.isNull(_cursorIndexOfDisplayName)) {
      _tmpDisplayName = null;
    } else {
      _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
    }
    final String _tmpTitle;
    if (cursor.isNull(_cursorIndexOfTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
    }
    final List<ChatUserDTO> _tmpUsers;
    final String _tmp_17;
    if (cursor.isNull(_cursorIndexOfUsers)) {
      _tmp_17 = null;
    } else {
      _tmp_17 = cursor.getString(_cursorIndexOfUsers);
    }
    _tmpUsers = __chatUserListTypeConverter.toChatUserList(_tmp_17);
    final String _tmpStatus;
    if (cursor.isNull(_cursorIndexOfStatus)) {
      _tmpStatus = null;
    } else {
      _tmpStatus = cursor.getString(_cursorIndexOfStatus);
    }
    final String _tmpActiveTime;
    if (cursor.isNull(_cursorIndexOfActiveTime)) {
      _tmpActiveTime = null;
    } else {
      _tmpActiveTime = cursor.getString(_cursorIndexOfActiveTime);
    }
    final String _tmpActiveTimeInMs;
    if (cursor.isNull(_cursorIndexOfActiveTimeInMs)) {
      _tmpActiveTimeInMs = null;
    } else {
      _tmpActiveTimeInMs = cursor.getString(_cursorIndexOfActiveTimeInMs);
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
    final List<String> _tmpMutes;
    final String _tmp_18;
    if (cursor.isNull(_cursorIndexOfMutes)) {
      _tmp_18 = null;
    } else {
      _tmp_18 = cursor.getString(_cursorIndexOfMutes);
    }
    _tmpMutes = __stringListTypeConverter.toCallList(_tmp_18);
    final CallEntity _tmpCall;
    final String _tmp_19;
    if (cursor.isNull(_cursorIndexOfCall)) {
      _tmp_19 = null;
    } else {
      _tmp_19 = cursor.getString(_cursorIndexOfCall);
    }
    _tmpCall = __callTypeConverter.toCall(_tmp_19);
    final List<CallEntity> _tmpCalls;
    final String _tmp_20;
    if (cursor.isNull(_cursorIndexOfCalls)) {
      _tmp_20 = null;
    } else {
      _tmp_20 = cursor.getString(_cursorIndexOfCalls);
    }
    _tmpCalls = __callListTypeConverter.toCallList(_tmp_20);
    final String _tmpLastMessageContent;
    if (cursor.isNull(_cursorIndexOfLastMessageContent)) {
      _tmpLastMessageContent = null;
    } else {
      _tmpLastMessageContent = cursor.getString(_cursorIndexOfLastMessageContent);
    }
    final String _tmpLastMessageCreatedTime;
    if (cursor.isNull(_cursorIndexOfLastMessageCreatedTime)) {
      _tmpLastMessageCreatedTime = null;
    } else {
      _tmpLastMessageCreatedTime = cursor.getString(_cursorIndexOfLastMessageCreatedTime);
    }
    // isNewMessage is a nullable Boolean. SQL NULL stays null, 0 becomes false, and any other
    // integer becomes true, so 1 or 5 both give true.
    final Boolean _tmpIsNewMessage;
    final Integer _tmp_21;
    if (cursor.isNull(_cursorIndexOfIsNewMessage)) {
      _tmp_21 = null;
    } else {
      _tmp_21 = cursor.getInt(_cursorIndexOfIsNewMessage);
    }
    _tmpIsNewMessage = _tmp_21 == null ? null : _tmp_21 != 0;
    final String _tmpLastMessageId;
    if (cursor.isNull(_cursorIndexOfLastMessageId)) {
      _tmpLastMessageId = null;
    } else {
      _tmpLastMessageId = cursor.getString(_cursorIndexOfLastMessageId);
    }
    // A view row has no lastMessages column. Message details reach the caller only through the
    // lastMessage fields read above.
    return new ChatListView(_tmpId, _tmpUserId, _tmpDisplayName, _tmpTitle, _tmpUsers, _tmpStatus, _tmpActiveTime, _tmpActiveTimeInMs, _tmpCreatedAt, _tmpCreatedAtInMs, _tmpMutes, _tmpCall, _tmpCalls, _tmpLastMessageContent, _tmpLastMessageCreatedTime, _tmpIsNewMessage, _tmpLastMessageId);
  }

  // Returns an empty list because the five converters used here are created directly as fields of
  // this class and need no outside instances.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
