/*
 * Reads and writes TABLE_FEED, the locally held feed posts. The constructor prepares three
 * whole-row adapters (insert-or-replace, update-or-replace, update-or-abort), a delete-by-id
 * adapter and a set of reusable single-statement writes. Nested values such as likes, call, calls,
 * talkieIds, user and files are turned into text by the converter fields on the way in and parsed
 * back by the cursor converter on the way out. Writes acquire a statement, bind it, run it between
 * beginTransaction and endTransaction, and release it in finally. Reads come in blocking,
 * suspending, Rx, LiveData, Flow and paged forms; the observing ones re-run their query after each
 * TABLE_FEED change. Several composite updates run the interface's default bodies inside a
 * transaction.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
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
import co.brimera.android.data.room.converter.CallListTypeConverter;
import co.brimera.android.data.room.converter.CallTypeConverter;
import co.brimera.android.data.room.converter.LikeTypeConverter;
import co.brimera.android.data.room.converter.StringListTypeConverter;
import co.brimera.android.data.room.entity.Feed;
import co.brimera.android.data.room.entity.UserEntity;
import co.brimera.android.entities.base.Like;
import co.brimera.android.entities.call.CallEntity;
import co.brimera.android.entities.file.BaseFile;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

/**
 * Data access for TABLE_FEED. Practices posted as feeds are the rows with isPractice = 1; the
 * paged feed leaves them out.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FeedsDao_Impl implements FeedsDao {
  // Target of every adapter, statement and transaction; its invalidation tracker is what makes the
  // LiveData, Rx, Flow and paged reads refresh.
  private final RoomDatabase __db;

  // Whole-row INSERT OR REPLACE used by every insert method. A row whose id already exists is
  // replaced in full, so local columns such as isLiked, sync_pending, isBlocked and localId take
  // whatever the new object carries.
  private final EntityInsertionAdapter<Feed> __insertionAdapterOfFeed;

  // Whole-row UPDATE OR REPLACE, used only by update.
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed;

  // Deletes by id; used by delete and deleteList.
  private final EntityDeletionOrUpdateAdapter<Feed> __deletionAdapterOfFeed;

  // Deletes one row by id; shared by deleteByFeedId and deleteByFeedIdSuspend, which acquire it in
  // turn.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByFeedId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFeedWithoutPractice;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatus;

  // Writes the call column straight from a string, bypassing __callTypeConverter.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCallForFeed;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCallsForFeed;

  // Assigns children a given value; shared by increaseNumberOfComments and updateNumberComment.
  private final SharedSQLiteStatement __preparedStmtOfIncreaseNumberOfComments;

  // Whole-row UPDATE OR ABORT used by updateFeed; it differs from __updateAdapterOfFeed only in
  // the conflict rule.
  private final EntityDeletionOrUpdateAdapter<Feed> __updateAdapterOfFeed_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLikeStatus;

  // Sets isBlocked on all of a user's rows; shared by updateFeedsBlockState and its suspending
  // form.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFeedsBlockState;

  private final SharedSQLiteStatement __preparedStmtOfDeletePractices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCurrentPractices;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldValidPracticesLiveData;

  // The converter fields are created once per DAO and used both by the binding adapters and by the
  // cursor converter. The text each to-method reads must therefore be the form its matching
  // from-method writes, or rows will not survive a round trip.
  private final LikeTypeConverter __likeTypeConverter = new LikeTypeConverter();

  private final CallTypeConverter __callTypeConverter = new CallTypeConverter();

  private final CallListTypeConverter __callListTypeConverter = new CallListTypeConverter();

  private final StringListTypeConverter __stringListTypeConverter = new StringListTypeConverter();

  // Handles two columns: files through fromBaseFileList/toBaseFileList, and the embedded user
  // through fromUser/toUser.
  private final BaseFileListTypeConverter __baseFileListTypeConverter = new BaseFileListTypeConverter();

  // Builds every adapter and shared statement up front; each one compiles its SQL when first
  // acquired and reuses the compiled statement afterwards.
  public FeedsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFeed = new EntityInsertionAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // Twenty-seven columns in this order; bind fills slots 1 to 27 in the same order. Adding
        // or moving a column means changing this list and every bind index after it, in all three
        // whole-row adapters.
        return "INSERT OR REPLACE INTO `TABLE_FEED` (`id`,`displayName`,`userId`,`avatar`,`content`,`createdAt`,`createdAtInMs`,`likes`,`children`,`parentId`,`parentUserId`,`type`,`call`,`calls`,`talkieIds`,`withCall`,`onlineStatus`,`maxAge`,`expireTimeInMs`,`isPractice`,`nSuccessfulCalls`,`user`,`files`,`localId`,`sync_pending`,`isLiked`,`isBlocked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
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
        // likes is stored as text from the converter; when the converter yields null, the column
        // is NULL.
        final String _tmp_1 = __likeTypeConverter.fromLikeList(value.getLikes());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // children is a primitive int, so it is always bound as a number and can never be NULL
        // from this adapter.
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
        // talkieIds, a list of strings, is encoded by __stringListTypeConverter.
        final String _tmp_4 = __stringListTypeConverter.fromCallList(value.getTalkieIds());
        if (_tmp_4 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_4);
        }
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
        // isPractice is a nullable Boolean with three stored states: null binds NULL, false binds
        // 0 and true binds 1. The difference matters below, because `isPractice IS NOT 1` counts
        // NULL as not a practice, while `isPractice = 1` never matches NULL.
        final Integer _tmp_6 = value.isPractice() == null ? null : (value.isPractice() ? 1 : 0);
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        // nSuccessfulCalls is nullable and bound as a number only when present.
        if (value.getNSuccessfulCalls() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNSuccessfulCalls());
        }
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
        // localId is a primitive long and always bound; deletePractices and getFeedByLocalId find
        // rows by it.
        stmt.bindLong(24, value.getLocalId());
        // sync_pending, isLiked and isBlocked are stored as 1 or 0 and read back as true for any
        // non-zero value.
        final int _tmp_9 = value.getSyncPending() ? 1 : 0;
        stmt.bindLong(25, _tmp_9);
        final int _tmp_10 = value.isLiked() ? 1 : 0;
        stmt.bindLong(26, _tmp_10);
        final int _tmp_11 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(27, _tmp_11);
      }
    };
    this.__updateAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // Same 27 bindings as the insert adapter, plus the id again in slot 28 for the WHERE
        // clause. OR REPLACE removes any other row that a uniqueness clash would hit instead of
        // failing.
        return "UPDATE OR REPLACE `TABLE_FEED` SET `id` = ?,`displayName` = ?,`userId` = ?,`avatar` = ?,`content` = ?,`createdAt` = ?,`createdAtInMs` = ?,`likes` = ?,`children` = ?,`parentId` = ?,`parentUserId` = ?,`type` = ?,`call` = ?,`calls` = ?,`talkieIds` = ?,`withCall` = ?,`onlineStatus` = ?,`maxAge` = ?,`expireTimeInMs` = ?,`isPractice` = ?,`nSuccessfulCalls` = ?,`user` = ?,`files` = ?,`localId` = ?,`sync_pending` = ?,`isLiked` = ?,`isBlocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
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
        // Slot 28 is the WHERE id; a null id updates nothing, since `id = NULL` is never true.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getId());
        }
      }
    };
    this.__deletionAdapterOfFeed = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // A null id deletes nothing, for the same `= NULL` reason.
        return "DELETE FROM `TABLE_FEED` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteByFeedId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_FEED WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row whose userId matches, whatever its isPractice value.
        final String _query = "DELETE FROM TABLE_FEED WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeedTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: empties the whole table, practices included.
        final String _query = "DELETE FROM TABLE_FEED";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFeedWithoutPractice = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS NOT treats NULL as a comparable value, so rows whose isPractice is NULL or 0 are
        // deleted and only rows with 1 remain. A plain `!= 1` would leave the NULL rows in place.
        final String _query = "DELETE FROM TABLE_FEED WHERE isPractice IS NOT 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDisplayName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Every row posted by that user holds its own copy of the name, so all of them are
        // rewritten.
        final String _query = "UPDATE TABLE_FEED SET displayName = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_FEED SET onlineStatus = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallForFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The raw text goes straight into call with no converter, so the caller must pass the form
        // that __callTypeConverter.toCall reads back.
        final String _query = "UPDATE TABLE_FEED SET call = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCallsForFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same rule as the call statement: the calls text must already be in the form
        // __callListTypeConverter.toCallList reads.
        final String _query = "UPDATE TABLE_FEED SET calls = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfIncreaseNumberOfComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Assigns rather than adds: the bound value replaces children outright.
        final String _query = "UPDATE TABLE_FEED SET children = ? WHERE id = ?";
        return _query;
      }
    };
    this.__updateAdapterOfFeed_1 = new EntityDeletionOrUpdateAdapter<Feed>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a uniqueness clash makes the statement fail with an exception instead of
        // removing the other row, and updateFeed's transaction then rolls back.
        return "UPDATE OR ABORT `TABLE_FEED` SET `id` = ?,`displayName` = ?,`userId` = ?,`avatar` = ?,`content` = ?,`createdAt` = ?,`createdAtInMs` = ?,`likes` = ?,`children` = ?,`parentId` = ?,`parentUserId` = ?,`type` = ?,`call` = ?,`calls` = ?,`talkieIds` = ?,`withCall` = ?,`onlineStatus` = ?,`maxAge` = ?,`expireTimeInMs` = ?,`isPractice` = ?,`nSuccessfulCalls` = ?,`user` = ?,`files` = ?,`localId` = ?,`sync_pending` = ?,`isLiked` = ?,`isBlocked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Feed value) {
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
        final String _tmp_24 = __likeTypeConverter.fromLikeList(value.getLikes());
        if (_tmp_24 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_24);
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
        final String _tmp_25 = __callTypeConverter.fromCall(value.getCall());
        if (_tmp_25 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp_25);
        }
        final String _tmp_26 = __callListTypeConverter.fromCallList(value.getCalls());
        if (_tmp_26 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_26);
        }
        final String _tmp_27 = __stringListTypeConverter.fromCallList(value.getTalkieIds());
        if (_tmp_27 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_27);
        }
        final int _tmp_28 = value.getWithCall() ? 1 : 0;
        stmt.bindLong(16, _tmp_28);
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
        final Integer _tmp_29 = value.isPractice() == null ? null : (value.isPractice() ? 1 : 0);
        if (_tmp_29 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_29);
        }
        if (value.getNSuccessfulCalls() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getNSuccessfulCalls());
        }
        final String _tmp_30 = __baseFileListTypeConverter.fromUser(value.getUser());
        if (_tmp_30 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_30);
        }
        final String _tmp_31 = __baseFileListTypeConverter.fromBaseFileList(value.getFiles());
        if (_tmp_31 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, _tmp_31);
        }
        stmt.bindLong(24, value.getLocalId());
        final int _tmp_32 = value.getSyncPending() ? 1 : 0;
        stmt.bindLong(25, _tmp_32);
        final int _tmp_33 = value.isLiked() ? 1 : 0;
        stmt.bindLong(26, _tmp_33);
        final int _tmp_34 = value.isBlocked() ? 1 : 0;
        stmt.bindLong(27, _tmp_34);
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getId());
        }
      }
    };
    this.__preparedStmtOfUpdateLikeStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the local isLiked flag; the likes column is left as it is.
        final String _query = "UPDATE TABLE_FEED SET isLiked = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFeedsBlockState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keyed on userId, so blocking or unblocking a user flags all of that user's rows at once.
        final String _query = "UPDATE TABLE_FEED SET isBlocked = ? WHERE userId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePractices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both conditions must hold, so a non-practice row with the same localId stays.
        final String _query = "DELETE FROM TABLE_FEED WHERE localId = ? AND isPractice = 1";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCurrentPractices = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes that user's rows whose expireTimeInMs is below the bound value, whether or not
        // they are practices. Rows with NULL expireTimeInMs stay, because `NULL < x` is not true.
        final String _query = "DELETE FROM TABLE_FEED WHERE userId = ? AND expireTimeInMs < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldValidPracticesLiveData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same cut-off as the statement above but across every user and every row kind; rows with
        // NULL expiry are kept.
        final String _query = "DELETE FROM TABLE_FEED WHERE expireTimeInMs < ?";
        return _query;
      }
    };
  }

  // Suspending whole-array insert on Room's transaction executor; all elements commit together, or
  // none do if one throws.
  @Override
  public Object insertCoroutine(final Feed[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeed.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of insertCoroutine; an empty list commits an empty transaction.
  @Override
  public Object insertListCoroutine(final List<? extends Feed> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeed.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking insert on the caller's thread; throws if called inside a suspending transaction.
  @Override
  public void insert(final Feed... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Lazy until subscribed, and each subscription inserts again; it has no
  // assertNotSuspendingTransaction check.
  @Override
  public Completable insertList(final List<? extends Feed> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFeed.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Matches rows by each object's id; objects whose id is absent are skipped without error.
  @Override
  public void update(final Feed... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfFeed.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes by each object's id in one transaction; ids not present are ignored.
  @Override
  public void delete(final Feed... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeed.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends Feed> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfFeed.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Paged source for the main feed: newest createdAtInMs first, with rows where isPractice = 1
  // left out and rows with NULL isPractice kept. One query object is created here and shared by
  // every DataSource the factory makes.
  @Override
  public DataSource.Factory<Integer, Feed> allFeeds() {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE isPractice IS NOT 1 ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, Feed>() {
      @Override
      public LimitOffsetDataSource<Feed> create() {
        // Each source pages by wrapping this query with LIMIT and OFFSET and invalidates itself
        // when TABLE_FEED changes; the pager then calls create() again for a fresh source over the
        // same query.
        return new LimitOffsetDataSource<Feed>(__db, _statement, false, true, "TABLE_FEED") {
          @Override
          protected List<Feed> convertRows(Cursor cursor) {
            // Receives one page's cursor; sizing the list to its row count avoids regrowth while
            // it is filled.
            final List<Feed> _res = new ArrayList<Feed>(cursor.getCount());
            while (cursor.moveToNext()) {
              final Feed _item;
              _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(cursor);
              _res.add(_item);
            }
            return _res;
          }
        };
      }
    };
  }

  // Blocking delete of one row by id. The statement is bound before the transaction begins and
  // released in finally after it ends, so an exception still frees it for the next caller.
  @Override
  public void deleteByFeedId(final String feedId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFeedId.acquire();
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
      __preparedStmtOfDeleteByFeedId.release(_stmt);
    }
  }

  // Suspending form of deleteByFeedId. The shared statement is acquired inside the callable on the
  // transaction executor, so binding and execution happen on the same thread.
  @Override
  public Object deleteByFeedIdSuspend(final String feedId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByFeedId.acquire();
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByFeedId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Removes every row posted by that user, practices included; a null userId matches nothing.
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

  // Empties TABLE_FEED, practices included, whereas deleteFeedWithoutPractice keeps the rows with
  // isPractice = 1.
  @Override
  public void deleteFeedTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFeedTable.release(_stmt);
    }
  }

  // Suspending delete of every row whose isPractice is not 1, so practices stay and everything
  // else, NULL included, goes.
  @Override
  public Object deleteFeedWithoutPractice(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFeedWithoutPractice.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteFeedWithoutPractice.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking lookup by id; returns null when no row matches.
  @Override
  public Feed getFeedByFeedIdNormal(final String feedId) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final Feed _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Suspending one-shot lookup. Because the query runs exactly once, the statement is released in
  // finally right after the cursor instead of waiting for finalization.
  @Override
  public Object getFeedByFeedIdCoroutine(final String feedId, final Continuation<? super Feed> continuation) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    // Cancelling the calling coroutine triggers this signal, which can stop the query while it is
    // still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Feed _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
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

  // Reads isLiked for one id as a Boolean: 0 gives false and any other number gives true.
  @Override
  public Single<Boolean> getLikeStatus(final String feedId) {
    final String _sql = "SELECT isLiked FROM TABLE_FEED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp_23;
            if (_cursor.isNull(0)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(0);
            }
            _result = _tmp_23 == null ? null : _tmp_23 != 0;
          } else {
            _result = null;
          }
          // A missing row and a NULL isLiked both end up here, so the Single fails with
          // EmptyResultSetException instead of emitting null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The Single can be subscribed more than once, each time re-running call with the same
      // query, so the release waits until the callable is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // A null localId binds NULL and finds nothing. If several rows share a localId, the first row
  // SQLite returns is used.
  @Override
  public Feed getFeedByLocalId(final Long localId) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE localId = ?";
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
      final Feed _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // One-shot read whose Single fails with EmptyResultSetException when no row has this id.
  @Override
  public Single<Feed> getFeedByFeedIdRx(final String feedId) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    return RxRoom.createSingle(new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Feed _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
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

  // While observed, the LiveData re-runs the query after every TABLE_FEED write and posts null
  // when the row is missing or has been deleted.
  @Override
  public LiveData<Feed> getFeedByFeedId(final String feedId) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_FEED"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Feed _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
          } else {
            _result = null;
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

  // The Flow emits the row at once and again after each TABLE_FEED change; a missing row is
  // emitted as null.
  @Override
  public Flow<Feed> getFeedFlow(final String feedId) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"TABLE_FEED"}, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Feed _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
          } else {
            _result = null;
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

  // Takes that user's newest row by createdAtInMs. The result is null if the user has no rows or
  // if that row's displayName is NULL.
  @Override
  public String getDisplayNameFromUserId(final String userId) {
    final String _sql = "SELECT displayName FROM TABLE_FEED WHERE userId = ? ORDER BY createdAtInMs DESC LIMIT 1";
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

  // Same newest-row rule as getDisplayNameFromUserId, applied to avatar.
  @Override
  public String getAvatarFromUserId(final String userId) {
    final String _sql = "SELECT avatar FROM TABLE_FEED WHERE userId = ? ORDER BY createdAtInMs DESC LIMIT 1";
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

  // Newest row overall, practices included; returns null on an empty table.
  @Override
  public String getLastFeedId() {
    final String _sql = "SELECT id FROM TABLE_FEED ORDER BY createdAtInMs DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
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

  // LiveData of the newest row overall; it posts null once the table is empty and re-runs after
  // each TABLE_FEED write.
  @Override
  public LiveData<Feed> getLastFeed() {
    final String _sql = "SELECT * FROM TABLE_FEED ORDER BY createdAtInMs DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_FEED"}, false, new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Feed _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
          } else {
            _result = null;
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

  // Runs the interface's default body inside one blocking transaction, so all its steps commit
  // together or roll back if it throws. This method makes no assertNotSuspendingTransaction check
  // of its own.
  @Override
  public void updateFeedTable(final List<Feed> feedList) {
    __db.beginTransaction();
    try {
      FeedsDao.DefaultImpls.updateFeedTable(FeedsDao_Impl.this, feedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // withTransaction runs the default body as one suspending transaction. Blocking methods of this
  // class called from inside it would fail their assertNotSuspendingTransaction check, so the body
  // must use the suspending ones.
  @Override
  public Object updateFeedWithoutPractice(final List<Feed> feedList, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return FeedsDao.DefaultImpls.updateFeedWithoutPractice(FeedsDao_Impl.this, feedList, __cont);
      }
    }, continuation);
  }

  // Rewrites displayName on every row of the user; the name is bound to slot 1 and the user to
  // slot 2, matching the SQL order.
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

  // Same shape as updateDisplayName, applied to onlineStatus on all of the user's rows.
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

  // Blocking write of raw call text for one row; a null feedId changes nothing.
  @Override
  public void updateCallForFeed(final String call, final String feedId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallForFeed.acquire();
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
      __preparedStmtOfUpdateCallForFeed.release(_stmt);
    }
  }

  // Blocking write of raw calls text for one row, under the same text-format rule as
  // updateCallForFeed.
  @Override
  public void updateCallsForFeed(final String calls, final String feedId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCallsForFeed.acquire();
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
      __preparedStmtOfUpdateCallsForFeed.release(_stmt);
    }
  }

  // Every row, practices included, newest first; returns an empty list, not null, when the table
  // is empty.
  @Override
  public List<Feed> getAllFeeds() {
    final String _sql = "SELECT * FROM TABLE_FEED ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item;
        _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Writes exactly the value passed into children, with no arithmetic in SQL. Going from 4
  // comments to 5 means passing 5, which could come from a read through
  // getCurrentNumberOfComments.
  @Override
  public Object increaseNumberOfComments(final int children, final String feedId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseNumberOfComments.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, children);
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
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfIncreaseNumberOfComments.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending read of children for one id; returns null when no row matches.
  @Override
  public Object getCurrentNumberOfComments(final String feedId, final Continuation<? super Integer> continuation) {
    final String _sql = "SELECT children FROM TABLE_FEED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (feedId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, feedId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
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
    }, continuation);
  }

  // Wraps the default body in withTransaction, so whatever reads and writes it performs commit as
  // one unit.
  @Override
  public Object increaseNumberOfCommentsSuspend(final String feedId, final Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return FeedsDao.DefaultImpls.increaseNumberOfCommentsSuspend(FeedsDao_Impl.this, feedId, __cont);
      }
    }, continuation);
  }

  // Blocking single insert through the REPLACE adapter; an existing row with this id is
  // overwritten.
  @Override
  public void insertFeed(final Feed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking list insert in one transaction; the REPLACE rule applies to each element.
  @Override
  public void insertFeeds(final List<Feed> feedList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFeed.insert(feedList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Uses the OR ABORT adapter rather than the REPLACE one that update uses; a constraint clash
  // throws out of this method after rolling back.
  @Override
  public void updateFeed(final Feed feed) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed (0 when the id is absent), and that count is
      // ignored.
      __updateAdapterOfFeed_1.handle(feed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateLikeStatus(final String feedId, final boolean isLiked) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLikeStatus.acquire();
    int _argIndex = 1;
    final int _tmp_35 = isLiked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_35);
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
      __preparedStmtOfUpdateLikeStatus.release(_stmt);
    }
  }

  // Blocking write of isBlocked, stored as 1 or 0, on every row of that user.
  @Override
  public void updateFeedsBlockState(final String userId, final boolean isBlock) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedsBlockState.acquire();
    int _argIndex = 1;
    final int _tmp_36 = isBlock ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_36);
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
      __preparedStmtOfUpdateFeedsBlockState.release(_stmt);
    }
  }

  // Suspending form of updateFeedsBlockState; the statement is acquired and bound on the
  // transaction executor.
  @Override
  public Object updateFeedsBlockStateSuspend(final String userId, final boolean isBlock, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFeedsBlockState.acquire();
        int _argIndex = 1;
        final int _tmp_37 = isBlock ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_37);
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
          __preparedStmtOfUpdateFeedsBlockState.release(_stmt);
        }
      }
    }, continuation);
  }

  // Runs the interface's default body for this localId and practice inside one blocking
  // transaction, so its steps are applied together.
  @Override
  public void updatePracticeFromWorker(final Long localId, final Feed practice) {
    __db.beginTransaction();
    try {
      FeedsDao.DefaultImpls.updatePracticeFromWorker(FeedsDao_Impl.this, localId, practice);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking delete of practice rows with this localId; a null localId matches nothing.
  @Override
  public void deletePractices(final Long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePractices.acquire();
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
      __preparedStmtOfDeletePractices.release(_stmt);
    }
  }

  // Uses the same shared statement as increaseNumberOfComments and has the same assign-not-add
  // behaviour. Its arguments come in as id then value, the reverse of the SQL's slot order, which
  // the binding below puts right.
  @Override
  public void updateNumberComment(final String id, final int number_comment) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfIncreaseNumberOfComments.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, number_comment);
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfIncreaseNumberOfComments.release(_stmt);
    }
  }

  // Binds the two arguments against createdAtInMs, not id, and both bounds are exclusive. With 100
  // and 200, a row at 150 is returned but rows at exactly 100 or 200 are not. There is no ORDER
  // BY, so the order of the list is left to SQLite.
  @Override
  public List<Feed> getFeedInRangeFeedId(final String startFeed, final String endFeed) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE createdAtInMs > ? AND createdAtInMs < ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (startFeed == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, startFeed);
    }
    _argIndex = 2;
    if (endFeed == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, endFeed);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Feed _item;
        _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same query and Single behaviour as getFeedByFeedIdRx, including EmptyResultSetException for a
  // missing id.
  @Override
  public Single<Feed> getFeedOfComments(final String id) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<Feed>() {
      @Override
      public Feed call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Feed _result;
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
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

  // AND binds tighter than OR, so the filter reads as (isPractice = 1 AND expireTimeInMs > ?) OR
  // (isPractice = 1 AND expireTimeInMs IS NULL). For a bound value X, a practice expiring above X
  // is kept, one at or below X is dropped, and one with NULL expiry is kept. X stays fixed for the
  // lifetime of this LiveData; re-runs after table changes reuse it.
  @Override
  public LiveData<List<Feed>> getValidPracticesLiveData(final String expireTime) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE isPractice = 1 AND expireTimeInMs > ? OR isPractice = 1 AND expireTimeInMs IS NULL ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (expireTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expireTime);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_FEED"}, false, new Callable<List<Feed>>() {
      @Override
      public List<Feed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Feed _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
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

  // Same filter and fixed cut-off as the LiveData form. The result is a list that is never null,
  // so an empty match emits an empty list.
  @Override
  public Observable<List<Feed>> getValidPracticesObservable(final String expireTime) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE isPractice = 1 AND expireTimeInMs > ? OR isPractice = 1 AND expireTimeInMs IS NULL ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (expireTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expireTime);
    }
    return RxRoom.createObservable(__db, false, new String[]{"TABLE_FEED"}, new Callable<List<Feed>>() {
      @Override
      public List<Feed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Feed _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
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

  // Same filter as the LiveData and Observable forms, delivered as a Flowable.
  @Override
  public Flowable<List<Feed>> getValidPracticesFlowable(final String expireTime) {
    final String _sql = "SELECT * FROM TABLE_FEED WHERE isPractice = 1 AND expireTimeInMs > ? OR isPractice = 1 AND expireTimeInMs IS NULL ORDER BY createdAtInMs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (expireTime == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, expireTime);
    }
    // The Observable form of this query, kept to the latest value when the reader is behind.
    return RxRoom.createObservable(__db, false, new String[]{"TABLE_FEED"}, new Callable<List<Feed>>() {
      @Override
      public List<Feed> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Feed> _result = new ArrayList<Feed>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Feed _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(_cursor);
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
    }).toFlowable(BackpressureStrategy.LATEST);
  }

  // Suspending form of the per-user cut-off delete; the user is bound to slot 1 and the cut-off to
  // slot 2.
  @Override
  public Object deleteCurrentPractices(final String userId, final String expireTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCurrentPractices.acquire();
        int _argIndex = 1;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (expireTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expireTime);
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

  // Suspending delete of every row below the cut-off, across all users and row kinds; rows with
  // NULL expiry are kept.
  @Override
  public Object deleteOldValidPracticesLiveData(final String expireTime, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldValidPracticesLiveData.acquire();
        int _argIndex = 1;
        if (expireTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, expireTime);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOldValidPracticesLiveData.release(_stmt);
        }
      }
    }, continuation);
  }

  // Builds a Feed from the cursor's current row. Every index lookup throws if its column is
  // missing, so only queries that select all 27 columns can use this converter.
  private Feed __entityCursorConverter_coBrimeraAndroidDataRoomEntityFeed(Cursor cursor) {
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
    final String _tmp_38;
    if (cursor.isNull(_cursorIndexOfLikes)) {
      _tmp_38 = null;
    } else {
      _tmp_38 = cursor.getString(_cursorIndexOfLikes);
    }
    // toLikeList is called with null when the column is NULL, so the converter decides what a
    // missing likes value becomes.
    _tmpLikes = __likeTypeConverter.toLikeList(_tmp_38);
    final int _tmpChildren;
    // children is read straight as an int, with no NULL check.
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
    final String _tmp_39;
    if (cursor.isNull(_cursorIndexOfCall)) {
      _tmp_39 = null;
    } else {
      _tmp_39 = cursor.getString(_cursorIndexOfCall);
    }
    _tmpCall = __callTypeConverter.toCall(_tmp_39);
    final List<CallEntity> _tmpCalls;
    final String _tmp_40;
    if (cursor.isNull(_cursorIndexOfCalls)) {
      _tmp_40 = null;
    } else {
      _tmp_40 = cursor.getString(_cursorIndexOfCalls);
    }
    _tmpCalls = __callListTypeConverter.toCallList(_tmp_40);
    final List<String> _tmpTalkieIds;
    final String _tmp_41;
    if (cursor.isNull(_cursorIndexOfTalkieIds)) {
      _tmp_41 = null;
    } else {
      _tmp_41 = cursor.getString(_cursorIndexOfTalkieIds);
    }
    _tmpTalkieIds = __stringListTypeConverter.toCallList(_tmp_41);
    final boolean _tmpWithCall;
    final int _tmp_42 = cursor.getInt(_cursorIndexOfWithCall);
    _tmpWithCall = _tmp_42 != 0;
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
    final Integer _tmp_43;
    if (cursor.isNull(_cursorIndexOfIsPractice)) {
      _tmp_43 = null;
    } else {
      _tmp_43 = cursor.getInt(_cursorIndexOfIsPractice);
    }
    // Keeps the three states written by the adapters: NULL becomes null, 0 becomes false, and any
    // other number becomes true.
    _tmpIsPractice = _tmp_43 == null ? null : _tmp_43 != 0;
    final Integer _tmpNSuccessfulCalls;
    if (cursor.isNull(_cursorIndexOfNSuccessfulCalls)) {
      _tmpNSuccessfulCalls = null;
    } else {
      _tmpNSuccessfulCalls = cursor.getInt(_cursorIndexOfNSuccessfulCalls);
    }
    final UserEntity _tmpUser;
    final String _tmp_44;
    if (cursor.isNull(_cursorIndexOfUser)) {
      _tmp_44 = null;
    } else {
      _tmp_44 = cursor.getString(_cursorIndexOfUser);
    }
    // The embedded user is read through __baseFileListTypeConverter, the same converter that wrote
    // it.
    _tmpUser = __baseFileListTypeConverter.toUser(_tmp_44);
    final List<BaseFile> _tmpFiles;
    final String _tmp_45;
    if (cursor.isNull(_cursorIndexOfFiles)) {
      _tmp_45 = null;
    } else {
      _tmp_45 = cursor.getString(_cursorIndexOfFiles);
    }
    _tmpFiles = __baseFileListTypeConverter.toBaseFileList(_tmp_45);
    final long _tmpLocalId;
    // localId is read as a primitive long, with no NULL check.
    _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    final boolean _tmpSyncPending;
    final int _tmp_46 = cursor.getInt(_cursorIndexOfSync_pending);
    _tmpSyncPending = _tmp_46 != 0;
    final boolean _tmpIsLiked;
    final int _tmp_47 = cursor.getInt(_cursorIndexOfIsLiked);
    _tmpIsLiked = _tmp_47 != 0;
    final boolean _tmpIsBlocked;
    final int _tmp_48 = cursor.getInt(_cursorIndexOfIsBlocked);
    _tmpIsBlocked = _tmp_48 != 0;
    return new Feed(_tmpId, _tmpDisplayName, _tmpUserId, _tmpAvatar, _tmpContent, _tmpCreatedAt, _tmpCreatedAtInMs, _tmpLikes, _tmpChildren, _tmpParentId, _tmpParentUserId, _tmpType, _tmpCall, _tmpCalls, _tmpTalkieIds, _tmpWithCall, _tmpOnlineStatus, _tmpMaxAge, _tmpExpireTimeInMs, _tmpIsPractice, _tmpNSuccessfulCalls, _tmpUser, _tmpFiles, _tmpLocalId, _tmpSyncPending, _tmpIsLiked, _tmpIsBlocked);
  }

  // Empty because this class creates its own converter instances with new, so none has to be
  // supplied to the database builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
