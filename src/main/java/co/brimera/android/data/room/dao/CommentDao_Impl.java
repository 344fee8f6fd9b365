/*
 * Persists comment rows in SQLite through Room and serves them back as single entities or as paged
 * lists. The constructor builds insert, update and delete adapters for whole Comment objects, plus
 * five shared statements for targeted changes: block flag by user, delete by parentId, delete by
 * user, delete by localId, and like flag by id. Likes, calls and files go through the converter
 * fields, which turn them into strings on write and back on read; the call pair is spread over two
 * columns. Each write opens its own transaction, and the paged factories watch TABLE_COMMENT, so
 * writes made through any method here refresh the open lists. Most operations come in blocking,
 * suspending and sometimes Completable forms that reuse the same statements.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.converter.BaseFileListTypeConverter;
import co.brimera.android.data.room.converter.CallListTypeConverter;
import co.brimera.android.data.room.converter.CallTypeConverter;
import co.brimera.android.data.room.converter.LikeTypeConverter;
import co.brimera.android.data.room.entity.Comment;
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
 * Data access for TABLE_COMMENT. A comment's post is its parentId; comments of blocked users
 * stay stored and are left out of the paged lists.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl implements CommentDao {
  // The database whose transactions every method opens, and whose invalidation tracker the paged
  // data sources listen to.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  private final EntityDeletionOrUpdateAdapter<Comment> __updateAdapterOfComment;

  private final EntityDeletionOrUpdateAdapter<Comment> __deletionAdapterOfComment;

  // Each shared statement is compiled once and reused. Every caller acquires it, binds, executes
  // and releases it in finally; a statement that is not released stays marked as in use, and later
  // acquires cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentsBlockState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCommentByLocalId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCommentLikeStatus;

  // One converter instance per kind serves both adapters and the cursor converter, so rows are
  // written and read back in the same string format.
  private final LikeTypeConverter __likeTypeConverter = new LikeTypeConverter();

  private final CallTypeConverter __callTypeConverter = new CallTypeConverter();

  private final CallListTypeConverter __callListTypeConverter = new CallListTypeConverter();

  private final BaseFileListTypeConverter __baseFileListTypeConverter = new BaseFileListTypeConverter();

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // Twenty-two placeholders, bound below in exactly this column order; OR REPLACE turns an
        // insert that conflicts on a key into an overwrite of the old row.
        return "INSERT OR REPLACE INTO `TABLE_COMMENT` (`id`,`displayName`,`userId`,`avatar`,`content`,`createdAt`,`createdAtInMs`,`likes`,`children`,`parentId`,`parentUserId`,`type`,`call`,`calls`,`withCall`,`onlineStatus`,`maxAge`,`files`,`isBlocked`,`localId`,`sync_pending`,`isLiked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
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
        // The like list is flattened to one string; if the converter returns null, the column
        // stores NULL.
        final String _tmp_1 = __likeTypeConverter.fromLikeList(value.getLikes());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // children is a primitive int, so it is always bound and never NULL.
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
        // The optional Callable is spread over the call and calls columns. When it is absent, both
        // columns are NULL. When it is present, each part is converted separately: for example, a
        // Callable with a null call and two calls stores NULL at 13 and the list string at 14.
        final co.brimera.android.entities.call.Callable _tmpCallable = value.getCallable();
        if (_tmpCallable != null) {
          final String _tmp_2 = __callTypeConverter.fromCall(_tmpCallable.getCall());
          if (_tmp_2 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_2);
          }
          final String _tmp_3 = __callListTypeConverter.fromCallList(_tmpCallable.getCalls());
          if (_tmp_3 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_3);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Booleans are stored as 1 or 0; reads treat any non-zero value as true.
        final int _tmp_4 = value.getWithCall() ? 1 : 0;
        stmt.bindLong(15, _tmp_4);
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOnlineStatus());
        }
        // maxAge is a nullable Integer: null binds NULL, otherwise the value is widened to long.
        if (value.getMaxAge() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMaxAge());
        }
        final String _tmp_5 = __baseFileListTypeConverter.fromBaseFileList(value.getFiles());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        final int _tmp_6 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(19, _tmp_6);
        // localId is a primitive long and is always bound, so a comment that was never given one
        // is stored with whatever default the entity holds.
        stmt.bindLong(20, value.getLocalId());
        final int _tmp_7 = value.getSyncPending() ? 1 : 0;
        stmt.bindLong(21, _tmp_7);
        final int _tmp_8 = value.isLiked() ? 1 : 0;
        stmt.bindLong(22, _tmp_8);
      }
    };
    this.__updateAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // Same twenty-two columns as the insert, plus the id again for the WHERE clause. The row
        // is located by the entity's current id, and a comment with no matching id changes
        // nothing.
        return "UPDATE OR REPLACE `TABLE_COMMENT` SET `id` = ?,`displayName` = ?,`userId` = ?,`avatar` = ?,`content` = ?,`createdAt` = ?,`createdAtInMs` = ?,`likes` = ?,`children` = ?,`parentId` = ?,`parentUserId` = ?,`type` = ?,`call` = ?,`calls` = ?,`withCall` = ?,`onlineStatus` = ?,`maxAge` = ?,`files` = ?,`isBlocked` = ?,`localId` = ?,`sync_pending` = ?,`isLiked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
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
        final String _tmp_9 = __likeTypeConverter.fromLikeList(value.getLikes());
        if (_tmp_9 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_9);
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
        final co.brimera.android.entities.call.Callable _tmpCallable = value.getCallable();
        if (_tmpCallable != null) {
          final String _tmp_10 = __callTypeConverter.fromCall(_tmpCallable.getCall());
          if (_tmp_10 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_10);
          }
          final String _tmp_11 = __callListTypeConverter.fromCallList(_tmpCallable.getCalls());
          if (_tmp_11 == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmp_11);
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final int _tmp_12 = value.getWithCall() ? 1 : 0;
        stmt.bindLong(15, _tmp_12);
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getOnlineStatus());
        }
        if (value.getMaxAge() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMaxAge());
        }
        final String _tmp_13 = __baseFileListTypeConverter.fromBaseFileList(value.getFiles());
        if (_tmp_13 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_13);
        }
        final int _tmp_14 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(19, _tmp_14);
        stmt.bindLong(20, value.getLocalId());
        final int _tmp_15 = value.getSyncPending() ? 1 : 0;
        stmt.bindLong(21, _tmp_15);
        final int _tmp_16 = value.isLiked() ? 1 : 0;
        stmt.bindLong(22, _tmp_16);
        // Position 23 repeats the id for the WHERE clause, so the SET at position 1 writes back
        // the same id and never moves a row to a new key.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getId());
        }
      }
    };
    this.__deletionAdapterOfComment = new EntityDeletionOrUpdateAdapter<Comment>(__db) {
      @Override
      public String createQuery() {
        // Matches only on id; a null id binds NULL, which matches no row.
        return "DELETE FROM `TABLE_COMMENT` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Comment value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Position 1 takes the flag as 1 or 0 and position 2 takes the author's userId, so one
    // execution flips every comment by that user.
    this.__preparedStmtOfUpdateCommentsBlockState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_COMMENT SET isBlocked = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches on parentId, not on id. Both deleteCommentById and deleteCommentsByFeedId use
        // this statement, so either call removes every comment whose parentId equals the argument.
        final String _query = "DELETE FROM TABLE_COMMENT WHERE parentId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all comments by one author whatever their isBlocked value.
        final String _query = "DELETE FROM TABLE_COMMENT WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCommentByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // localId is the only key here that a caller can use before a server id exists.
        final String _query = "DELETE FROM TABLE_COMMENT WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCommentLikeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the like flag on the single comment with this id; position 1 takes 1 or 0, position
        // 2 the id.
        final String _query = "UPDATE TABLE_COMMENT SET isLiked = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // Runs on Room's transaction executor, and the body's own transaction makes the array
  // all-or-nothing.
  @Override
  public Object insertCoroutine(final Comment[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComment.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends Comment> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComment.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final Comment... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred until subscription; each subscription inserts the whole list in one fresh
  // transaction, and an error reaches the subscriber after the rollback.
  @Override
  public Completable insertList(final List<? extends Comment> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComment.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // handleMultiple updates one comment at a time inside a single transaction, so a failure part
  // way through leaves none of them changed.
  @Override
  public void update(final Comment... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfComment.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Comment... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfComment.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends Comment> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfComment.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataSource.Factory<Integer, Comment> allComments() {
    // Rows with a non-zero isBlocked are left out, and the rest come newest first by
    // createdAtInMs.
    final String _sql = "SELECT * FROM TABLE_COMMENT WHERE isBlocked = 0 ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is acquired and bound once, when the factory is built, and every data source the
    // factory creates reuses it. LimitOffsetDataSource adds LIMIT and OFFSET per page and
    // invalidates itself when TABLE_COMMENT changes, so paging then asks the factory for a fresh
    // source.
    return new DataSource.Factory<Integer, Comment>() {
      @Override
      public LimitOffsetDataSource<Comment> create() {
        return new LimitOffsetDataSource<Comment>(__db, _statement, false, true, "TABLE_COMMENT") {
          @Override
          protected List<Comment> convertRows(Cursor cursor) {
            // The cursor holds only the rows of one page, so the list is presized to that count;
            // each row goes through the shared entity converter.
            final List<Comment> _res = new ArrayList<Comment>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Comment _item;
              _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityComment(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // The argument is matched against parentId, so this pages the visible comments under one parent.
  // A null argument binds NULL, parentId = NULL is never true, and the list stays empty.
  @Override
  public DataSource.Factory<Integer, Comment> getCommentsById(final String id) {
    final String _sql = "SELECT * FROM TABLE_COMMENT WHERE parentId = ? AND isBlocked = 0 ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return new DataSource.Factory<Integer, Comment>() {
      @Override
      public LimitOffsetDataSource<Comment> create() {
        return new LimitOffsetDataSource<Comment>(__db, _statement, false, true, "TABLE_COMMENT") {
          @Override
          protected List<Comment> convertRows(Cursor cursor) {
            final List<Comment> _res = new ArrayList<Comment>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Comment _item;
              _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityComment(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // The read runs with inTransaction false and a cancellation signal, so cancelling the coroutine
  // can abort the query. The cursor is closed and the query released inside the callable, after
  // the result has been built. It returns null when no row matches.
  @Override
  public Object getCommentByCommentIdCoroutine(final String commentId, final Continuation<? super Comment> continuation) {
    final String _sql = "SELECT * FROM TABLE_COMMENT WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Comment>() {
      @Override
      public Comment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Comment _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityComment(_cursor);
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

  // Blocking twin of the suspending lookup: same query and null-on-miss result, but it runs on the
  // calling thread after the suspending-transaction check.
  @Override
  public Comment getCommentByCommentIdNormal(final String commentId) {
    final String _sql = "SELECT * FROM TABLE_COMMENT WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Comment _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityComment(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // For example, ("u1", true) sets isBlocked to 1 on every comment with userId u1, which drops
  // them from both paged queries and invalidates open lists; calling it with false brings them
  // back. Binding happens before the transaction, and the statement is released after
  // endTransaction.
  @Override
  public void updateCommentsBlockState(final String userId, final boolean isBlock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentsBlockState.acquire();
    int _argIndex = 1;
    final int _tmp_17 = isBlock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_17);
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
      __preparedStmtOfUpdateCommentsBlockState.release(_stmt);
    }
  }

  // Here the statement is acquired and bound inside the callable, so acquire, execute and release
  // all happen on Room's transaction executor and not on the caller's thread.
  @Override
  public Object updateCommentsBlockStateSuspend(final String userId, final boolean isBlock, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentsBlockState.acquire();
        int _argIndex = 1;
        final int _tmp_18 = isBlock ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_18);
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
          __preparedStmtOfUpdateCommentsBlockState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Single-comment insert on the transaction executor. insertSuspend below runs the same body, so
  // the two are interchangeable.
  @Override
  public Object insertCommentCoroutine(final Comment comment, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComment.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertSuspend(final Comment comment, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComment.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking list insert in one transaction; with OR REPLACE, a comment already stored under the
  // same key is overwritten.
  @Override
  public void insertComments(final List<Comment> comments) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(comments);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Despite the parameter name, the value is matched against parentId, so every comment under that
  // parent is removed rather than one comment.
  @Override
  public void deleteCommentById(final String postId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentById.acquire();
    int _argIndex = 1;
    if (postId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, postId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCommentById.release(_stmt);
    }
  }

  // Acquires the same parentId delete statement as deleteCommentById, so both methods behave
  // identically.
  @Override
  public void deleteCommentsByFeedId(final String feedId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentById.acquire();
    int _argIndex = 1;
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
      __preparedStmtOfDeleteCommentById.release(_stmt);
    }
  }

  // Removes every stored comment by the given author, including blocked ones that the paged lists
  // already hide.
  @Override
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  // localId is bound as a long, so there is no null case. The suspending read returns the first
  // match, or null when no row has this localId.
  @Override
  public Object getCommentByLocalId(final long localId, final Continuation<? super Comment> continuation) {
    final String _sql = "SELECT * FROM TABLE_COMMENT WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Comment>() {
      @Override
      public Comment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Comment _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityComment(_cursor);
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

  // Blocking form of the localId lookup, with the same null-on-miss result.
  @Override
  public Comment getCommentByLocalIdNormal(final long localId) {
    final String _sql = "SELECT * FROM TABLE_COMMENT WHERE localId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, localId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Comment _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityComment(_cursor);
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
  public void insertComment(final Comment comment) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfComment.insert(comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The statement is acquired, bound and released inside the callable on the transaction executor;
  // if no row has this localId, nothing is deleted.
  @Override
  public Object deleteCommentByLocalId(final long localId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentByLocalId.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, localId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteCommentByLocalId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking delete by localId, with the statement released in finally whether or not the delete
  // throws.
  @Override
  public void deleteCommentByLocalIdNormal(final long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCommentByLocalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCommentByLocalId.release(_stmt);
    }
  }

  // withTransaction runs the interface's default body as one suspending transaction on Room's
  // transaction thread. Suspending DAO calls made from that body join the same transaction, so an
  // exception thrown inside it rolls back everything it wrote.
  @Override
  public Object deleteAndInsertComment(final long localId, final Comment comment, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return CommentDao.DefaultImpls.deleteAndInsertComment(CommentDao_Impl.this, localId, comment, __cont);
      }
    }, continuation);
  }

  // Wraps the interface's default body in one blocking transaction. Transactions begun by DAO
  // methods that the body calls nest inside this one, and the outer commit happens only when every
  // level has marked success.
  @Override
  public void deleteAndInsertCommentNormal(final long localId, final Comment comment) {
    __db.beginTransaction();
    try {
      CommentDao.DefaultImpls.deleteAndInsertCommentNormal(CommentDao_Impl.this, localId, comment);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // For example, ("c1", true) sets isLiked to 1 on the comment with id c1. A missing id or a null
  // id changes no row, and the call still completes without error.
  @Override
  public void updateCommentLikeStatus(final String commentId, final boolean isLiked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCommentLikeStatus.acquire();
    int _argIndex = 1;
    final int _tmp_19 = isLiked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_19);
    _argIndex = 2;
    if (commentId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, commentId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCommentLikeStatus.release(_stmt);
    }
  }

  // Column indexes are looked up by name, so any cursor that selects all twenty-two columns can be
  // mapped, and a missing column throws. A NULL text column becomes a null field.
  private Comment __entityCursorConverter_coBrimeraAndroidDataRoomEntityComment(Cursor cursor) {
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
    final int _cursorIndexOfWithCall = CursorUtil.getColumnIndexOrThrow(cursor, "withCall");
    final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "onlineStatus");
    final int _cursorIndexOfMaxAge = CursorUtil.getColumnIndexOrThrow(cursor, "maxAge");
    final int _cursorIndexOfFiles = CursorUtil.getColumnIndexOrThrow(cursor, "files");
    final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(cursor, "isBlocked");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
    final int _cursorIndexOfSync_pending = CursorUtil.getColumnIndexOrThrow(cursor, "sync_pending");
    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(cursor, "isLiked");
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
    final String _tmp_20;
    if (cursor.isNull(_cursorIndexOfLikes)) {
      _tmp_20 = null;
    } else {
      _tmp_20 = cursor.getString(_cursorIndexOfLikes);
    }
    // The converter receives null when the likes column is NULL, so whatever it returns for null
    // becomes the entity's like list.
    _tmpLikes = __likeTypeConverter.toLikeList(_tmp_20);
    final int _tmpChildren;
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
    final co.brimera.android.entities.call.Callable _tmpCallable;
    // A Callable is rebuilt unless both columns are NULL. If only one is set, the other part is
    // converted from null. A stored Callable whose two parts both converted to null therefore
    // reads back as no Callable at all.
    if (!(cursor.isNull(_cursorIndexOfCall) && cursor.isNull(_cursorIndexOfCalls))) {
      final CallEntity _tmpCall;
      final String _tmp_21;
      if (cursor.isNull(_cursorIndexOfCall)) {
        _tmp_21 = null;
      } else {
        _tmp_21 = cursor.getString(_cursorIndexOfCall);
      }
      _tmpCall = __callTypeConverter.toCall(_tmp_21);
      final List<CallEntity> _tmpCalls;
      final String _tmp_22;
      if (cursor.isNull(_cursorIndexOfCalls)) {
        _tmp_22 = null;
      } else {
        _tmp_22 = cursor.getString(_cursorIndexOfCalls);
      }
      _tmpCalls = __callListTypeConverter.toCallList(_tmp_22);
      _tmpCallable = new co.brimera.android.entities.call.Callable(_tmpCall, _tmpCalls);
    } else {
      _tmpCallable = null;
    }
    final boolean _tmpWithCall;
    // withCall, isBlocked, sync_pending and isLiked were stored as 1 or 0, and any non-zero value
    // reads back as true.
    final int _tmp_23 = cursor.getInt(_cursorIndexOfWithCall);
    _tmpWithCall = _tmp_23 != 0;
    final String _tmpOnlineStatus;
    if (cursor.isNull(_cursorIndexOfOnlineStatus)) {
      _tmpOnlineStatus = null;
    } else {
      _tmpOnlineStatus = cursor.getString(_cursorIndexOfOnlineStatus);
    }
    // The isNull check keeps maxAge null instead of reading a NULL column as a number.
    final Integer _tmpMaxAge;
    if (cursor.isNull(_cursorIndexOfMaxAge)) {
      _tmpMaxAge = null;
    } else {
      _tmpMaxAge = cursor.getInt(_cursorIndexOfMaxAge);
    }
    final List<BaseFile> _tmpFiles;
    final String _tmp_24;
    if (cursor.isNull(_cursorIndexOfFiles)) {
      _tmp_24 = null;
    } else {
      _tmp_24 = cursor.getString(_cursorIndexOfFiles);
    }
    _tmpFiles = __baseFileListTypeConverter.toBaseFileList(_tmp_24);
    final boolean _tmpIsBlocked;
    final int _tmp_25 = cursor.getInt(_cursorIndexOfIsBlocked);
    _tmpIsBlocked = _tmp_25 != 0;
    final long _tmpLocalId;
    _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    final boolean _tmpSyncPending;
    final int _tmp_26 = cursor.getInt(_cursorIndexOfSync_pending);
    _tmpSyncPending = _tmp_26 != 0;
    final boolean _tmpIsLiked;
    final int _tmp_27 = cursor.getInt(_cursorIndexOfIsLiked);
    _tmpIsLiked = _tmp_27 != 0;
    // Arguments follow the entity constructor's order, which differs from the bind order only in
    // that call and calls collapse back into the one Callable.
    return new Comment(_tmpId, _tmpDisplayName, _tmpUserId, _tmpAvatar, _tmpContent, _tmpCreatedAt, _tmpCreatedAtInMs, _tmpLikes, _tmpChildren, _tmpParentId, _tmpParentUserId, _tmpType, _tmpCallable, _tmpWithCall, _tmpOnlineStatus, _tmpMaxAge, _tmpFiles, _tmpIsBlocked, _tmpLocalId, _tmpSyncPending, _tmpIsLiked);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
