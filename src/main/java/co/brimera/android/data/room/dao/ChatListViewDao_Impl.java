/*
 * Reads rows of the CHAT_LIST_VIEW database view and turns them into ChatListView objects. Both
 * queries run synchronously on the caller's thread. Each passes every cursor row to one shared
 * mapping method, then closes the cursor and releases the pooled statement in a finally block. The
 * users, mutes, call and calls columns hold text that the four converter fields turn back into
 * objects, reusing the same converter instances for every row.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import co.brimera.android.data.room.converter.CallListTypeConverter;
import co.brimera.android.data.room.converter.CallTypeConverter;
import co.brimera.android.data.room.converter.ChatUserListTypeConverter;
import co.brimera.android.data.room.converter.StringListTypeConverter;
import co.brimera.android.data.room.dbview.ChatListView;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.chat.ChatUserDTO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Reads CHAT_LIST_VIEW: chats joined with their last message.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatListViewDao_Impl implements ChatListViewDao {
  // Database that every query runs against; it is given once at construction and never replaced.
  private final RoomDatabase __db;

  // These four converters are created once per DAO instance and shared by every row mapped; each
  // turns one stored text column back into its object form.
  private final ChatUserListTypeConverter __chatUserListTypeConverter = new ChatUserListTypeConverter();

  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  private final CallTypeConverter __callTypeConverter = new CallTypeConverter();

  private final CallListTypeConverter __callListTypeConverter = new CallListTypeConverter();

  public ChatListViewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Looks up one chat row by id and returns null when nothing matches, because the cursor then has
  // no first row. A null id is bound as SQL NULL, and since id = NULL is never true in SQL, that
  // case also returns null.
  @Override
  public ChatListView getChatListViewRow(final String id) {
    final String _sql = "SELECT * FROM CHAT_LIST_VIEW WHERE id = ? LIMIT 1";
    // Statements come from a shared pool keyed by argument count (here one), so each one must be
    // released exactly once; the finally block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Fails fast when this blocking read is issued while a suspending transaction of this database
    // is active on the current thread.
    __db.assertNotSuspendingTransaction();
    // No cancellation signal is passed, so once the query starts it runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ChatListView _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomDbviewChatListView(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // if mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns up to three rows, ordered by lastMessageCreatedTime with the highest value first; an
  // empty view gives an empty list, never null.
  @Override
  public List<ChatListView> get3LastChatListView(final String id) {
    final String _sql = "SELECT * FROM CHAT_LIST_VIEW ORDER BY lastMessageCreatedTime DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The capacity is the cursor's row count, at most three, so the list never has to grow while
      // rows are added.
      final List<ChatListView> _result = new ArrayList<ChatListView>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatListView _item;
        _item = __entityCursorConverter_coBrimeraAndroidDataRoomDbviewChatListView(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the cursor's current row to a ChatListView, so the caller must already have moved the
  // cursor onto a row. Columns are looked up by name, so their order in the view doesn't matter,
  // but a missing column throws IllegalArgumentException.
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
    // Every nullable column is checked with isNull before it is read, so SQL NULL becomes Java
    // null.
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
    final String _tmp_1;
    if (cursor.isNull(_cursorIndexOfUsers)) {
      _tmp_1 = null;
    } else {
      _tmp_1 = cursor.getString(_cursorIndexOfUsers);
    }
    // The raw text, or null, goes to the converter unchanged; what a null or unparsable value
    // produces is up to the converter.
    _tmpUsers = __chatUserListTypeConverter.toChatUserList(_tmp_1);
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
    final String _tmp_2;
    if (cursor.isNull(_cursorIndexOfMutes)) {
      _tmp_2 = null;
    } else {
      _tmp_2 = cursor.getString(_cursorIndexOfMutes);
    }
    // The mutes column goes through the string-list converter's toCallList and comes back as a
    // list of strings.
    _tmpMutes = __stringListTypeConverter.toCallList(_tmp_2);
    final CallEntity _tmpCall;
    final String _tmp_3;
    if (cursor.isNull(_cursorIndexOfCall)) {
      _tmp_3 = null;
    } else {
      _tmp_3 = cursor.getString(_cursorIndexOfCall);
    }
    _tmpCall = __callTypeConverter.toCall(_tmp_3);
    final List<CallEntity> _tmpCalls;
    final String _tmp_4;
    if (cursor.isNull(_cursorIndexOfCalls)) {
      _tmp_4 = null;
    } else {
      _tmp_4 = cursor.getString(_cursorIndexOfCalls);
    }
    _tmpCalls = __callListTypeConverter.toCallList(_tmp_4);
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
    // Stored as an integer. NULL stays null, 0 gives false, and any other value, for example 1 or
    // 2, gives true.
    final Boolean _tmpIsNewMessage;
    final Integer _tmp_5;
    if (cursor.isNull(_cursorIndexOfIsNewMessage)) {
      _tmp_5 = null;
    } else {
      _tmp_5 = cursor.getInt(_cursorIndexOfIsNewMessage);
    }
    _tmpIsNewMessage = _tmp_5 == null ? null : _tmp_5 != 0;
    final String _tmpLastMessageId;
    if (cursor.isNull(_cursorIndexOfLastMessageId)) {
      _tmpLastMessageId = null;
    } else {
      _tmpLastMessageId = cursor.getString(_cursorIndexOfLastMessageId);
    }
    // The argument order must match the ChatListView constructor exactly. A new view column needs
    // its own index lookup, a read block and a slot here.
    return new ChatListView(_tmpId, _tmpUserId, _tmpDisplayName, _tmpTitle, _tmpUsers, _tmpStatus, _tmpActiveTime, _tmpActiveTimeInMs, _tmpCreatedAt, _tmpCreatedAtInMs, _tmpMutes, _tmpCall, _tmpCalls, _tmpLastMessageContent, _tmpLastMessageCreatedTime, _tmpIsNewMessage, _tmpLastMessageId);
  }

  // Empty because this DAO needs no converter from the database builder; the converters it uses
  // are created directly as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
