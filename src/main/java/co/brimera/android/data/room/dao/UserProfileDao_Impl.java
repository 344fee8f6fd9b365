/*
 * Stores and loads UserProfile rows in the TABLE_USER_PROFILE SQLite table through Room,
 * implementing UserProfileDao. The constructor prepares one insert adapter, one delete adapter,
 * one full-row update adapter and a set of reusable single-column UPDATE statements, all tied to
 * the same RoomDatabase. Every write method runs its statement inside a begin, mark-successful,
 * end transaction, so a failure rolls the change back. Every read runs the same SELECT by id and
 * maps the first matching row, column by column, into a UserProfile. The reads differ only in how
 * they deliver the result: LiveData, an RxJava Observable or Single, a coroutine, or a direct
 * blocking return. Booleans are stored as 0/1 integers, intro as a string produced by
 * BaseFileTypeConverter, and star as a floating-point number.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.converter.BaseFileTypeConverter;
import co.brimera.android.data.room.entity.UserProfile;
import co.brimera.android.entities.file.BaseFile;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements every UserProfileDao operation using adapters and statements built once in the
 * constructor, plus one converter instance. After construction nothing in this object is
 * reassigned; the only changing state is the acquire/release bookkeeping inside Room's statement
 * holders.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserProfileDao_Impl implements UserProfileDao {
  // Database that every adapter, statement and query below is bound to. Its
  // beginTransaction/endTransaction pair brackets each write, and its invalidation tracker drives
  // the LiveData read, which re-queries after writes to TABLE_USER_PROFILE.
  private final RoomDatabase __db;

  // Writes a whole UserProfile using INSERT OR REPLACE. Every insert method uses it, whether it
  // receives one entity, an array, a list or a bounded-wildcard list, so the conflict behaviour is
  // the same on every path.
  private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;

  // One converter instance serves the insert and update binders, updateIntro, updateIntroSuspend
  // and each of the six reads. Because of this, the intro value is turned into text and parsed
  // back the same way wherever it crosses the database boundary.
  private final BaseFileTypeConverter __baseFileTypeConverter = new BaseFileTypeConverter();

  // Deletes by id only. Its binder reads nothing from the entity except getId, so two profiles
  // with the same id but different other fields delete the same row.
  private final EntityDeletionOrUpdateAdapter<UserProfile> __deletionAdapterOfUserProfile;

  // Rewrites all 38 columns of the row whose id equals the entity's id. That id fills both the
  // first SET placeholder and the WHERE placeholder.
  private final EntityDeletionOrUpdateAdapter<UserProfile> __updateAdapterOfUserProfile;

  // Each SharedSQLiteStatement field holds fixed SQL for one single-column change. The holder
  // compiles the SQL on first acquire and then hands out the compiled form again each time it is
  // released, so repeated calls skip parsing.
  private final SharedSQLiteStatement __preparedStmtOfUpdateUserAvatar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDisplayName;

  private final SharedSQLiteStatement __preparedStmtOfUpdateBio;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEmail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCountry;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMore;

  // Shared by updateIntroSuspend and the blocking updateIntro. Both methods acquire from this one
  // holder, so they reuse the same compiled statement whenever it is free.
  private final SharedSQLiteStatement __preparedStmtOfUpdateIntroSuspend;

  // Used only by the blocking updateOnlineStatusInUserProfile. It changes onlineStatus and leaves
  // every other column of the row as it was.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOnlineStatusInUserProfile;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowings;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowers;

  // Targets the blockedByMe column, and updateBlocked is the method that binds it. The blockingMe
  // and canUnblock columns are not touched through this statement.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBlocked;

  // Sets intro to NULL for one id; the row itself is not removed. deleteVideoProfile therefore
  // only clears that one value, and every other column keeps its contents.
  private final SharedSQLiteStatement __preparedStmtOfDeleteVideoProfile;

  // Builds every adapter and statement holder against the given database. Each holder only
  // supplies SQL text at this point; Room compiles a statement the first time it is acquired, so
  // constructing this object does not touch the database file.
  public UserProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // Lists the 38 columns in the same order in which the binder fills positions 1 to 38. With
        // OR REPLACE, an insert that collides with an existing unique key removes the old row and
        // writes this one, so inserting a profile that already exists refreshes it instead of
        // failing.
        return "INSERT OR REPLACE INTO `TABLE_USER_PROFILE` (`id`,`displayName`,`socialId`,`avatar`,`isTestUser`,`isAnonymous`,`isCoach`,`username`,`email`,`bio`,`country`,`more`,`createdAtInMs`,`onlineStatus`,`likes`,`likesReceived`,`feeds`,`feedsWithCall`,`messages`,`messagesReceived`,`calls`,`callsReceived`,`activeCalls`,`endedCalls`,`nowInMs`,`now`,`callTimeInMs`,`followers`,`followings`,`blockedByMe`,`star`,`canUnblock`,`followedByMe`,`blockingMe`,`lastOnlineTimeInMs`,`lastOfflineTimeInMs`,`intro`,`locked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Maps each getter to its placeholder position. Nullable references bind NULL when null,
      // Booleans become 1 or 0, star binds as a double, and intro goes through the converter. If
      // the column list in createQuery changes, every index below has to shift to match, or values
      // land in the wrong columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // A null id binds NULL instead of throwing here. Whether the insert then succeeds depends
        // on the constraints the table places on id.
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
        if (value.getSocialId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSocialId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        // Nullable Booleans take two steps. Null stays null and binds NULL; otherwise true becomes
        // 1 and false becomes 0, so Boolean.TRUE ends as bindLong(5, 1) and Boolean.FALSE as
        // bindLong(5, 0). isAnonymous, isCoach, followedByMe, blockingMe and locked follow the
        // same pattern at their own positions.
        final Integer _tmp;
        if (value.isTestUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.isTestUser() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isAnonymous() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isAnonymous() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isCoach() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isCoach() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        // username, email, bio, country and more are plain nullable strings. Each binds text or
        // NULL as given, with no trimming, length limit or format check in this binder.
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getMore() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMore());
        }
        // createdAtInMs is held as a String and bound with bindString, so the column receives
        // exactly the text supplied, for example the digits of a millisecond count, with no
        // numeric conversion on the way in.
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedAtInMs());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOnlineStatus());
        }
        // The like, feed, message and call counters are also bound as text. A value such as "12"
        // is stored as the string "12", and this code applies no parsing or range check.
        if (value.getLikes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLikes());
        }
        if (value.getLikesReceived() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLikesReceived());
        }
        if (value.getFeeds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFeeds());
        }
        if (value.getFeedsWithCall() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFeedsWithCall());
        }
        if (value.getMessages() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMessages());
        }
        if (value.getMessagesReceived() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMessagesReceived());
        }
        if (value.getCalls() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCalls());
        }
        if (value.getCallsReceived() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCallsReceived());
        }
        if (value.getActiveCalls() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActiveCalls());
        }
        if (value.getEndedCalls() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEndedCalls());
        }
        if (value.getNowInMs() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNowInMs());
        }
        // now and nowInMs are separate columns at positions 26 and 25, each bound independently
        // from its own getter. Nothing here derives one from the other.
        if (value.getNow() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNow());
        }
        if (value.getCallTimeInMs() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCallTimeInMs());
        }
        if (value.getFollowers() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFollowers());
        }
        if (value.getFollowings() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFollowings());
        }
        if (value.getBlockedByMe() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBlockedByMe());
        }
        // star is a nullable Float widened to double for binding. For example, 4.5f binds as
        // exactly 4.5, while 0.1f binds as 0.10000000149011612. The reads narrow the value back
        // with getFloat, which returns 0.1f again.
        if (value.getStar() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getStar());
        }
        // canUnblock is a primitive boolean, so there is no null branch. It always binds 1 or 0,
        // and position 32 never receives NULL from this binder.
        final int _tmp_3;
        _tmp_3 = value.getCanUnblock() ? 1 : 0;
        stmt.bindLong(32, _tmp_3);
        final Integer _tmp_4;
        if (value.getFollowedByMe() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFollowedByMe() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getBlockingMe() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getBlockingMe() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_5);
        }
        // The last-online and last-offline times follow the other timestamps: each is stored as
        // text at position 35 or 36, with NULL when absent.
        if (value.getLastOnlineTimeInMs() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLastOnlineTimeInMs());
        }
        if (value.getLastOfflineTimeInMs() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLastOfflineTimeInMs());
        }
        // The shared converter turns the intro BaseFile into a string. The converted value, not
        // the getter, decides between NULL and text, so if the converter returns null for some
        // input, NULL is stored.
        final String _tmp_6 = __baseFileTypeConverter.fromBaseFile(value.getIntro());
        if (_tmp_6 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_6);
        }
        // locked fills position 38, the final column in createQuery's list. Its three-state
        // Boolean is encoded the same way as the other flags.
        final Integer _tmp_7;
        if (value.getLocked() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getLocked() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_7);
        }
      }
    };
    // Removes rows by id. handleMultiple runs this one-placeholder statement once for each entity
    // it receives.
    this.__deletionAdapterOfUserProfile = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_USER_PROFILE` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // A null id binds NULL. In SQL, id = NULL is never true, so such an entity deletes nothing
        // and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Full-row update keyed by the entity's own id. It shares the column order and encoding of the
    // insert binder.
    this.__updateAdapterOfUserProfile = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 38 set every column in the insert order, and placeholder 39 selects
        // the row. With OR REPLACE, if the new values collide with a unique constraint held by a
        // different row, SQLite deletes that other row so this update can complete.
        return "UPDATE OR REPLACE `TABLE_USER_PROFILE` SET `id` = ?,`displayName` = ?,`socialId` = ?,`avatar` = ?,`isTestUser` = ?,`isAnonymous` = ?,`isCoach` = ?,`username` = ?,`email` = ?,`bio` = ?,`country` = ?,`more` = ?,`createdAtInMs` = ?,`onlineStatus` = ?,`likes` = ?,`likesReceived` = ?,`feeds` = ?,`feedsWithCall` = ?,`messages` = ?,`messagesReceived` = ?,`calls` = ?,`callsReceived` = ?,`activeCalls` = ?,`endedCalls` = ?,`nowInMs` = ?,`now` = ?,`callTimeInMs` = ?,`followers` = ?,`followings` = ?,`blockedByMe` = ?,`star` = ?,`canUnblock` = ?,`followedByMe` = ?,`blockingMe` = ?,`lastOnlineTimeInMs` = ?,`lastOfflineTimeInMs` = ?,`intro` = ?,`locked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserProfile value) {
        // Positions 1 to 38 repeat the insert binder line for line. Any column added, removed or
        // reordered has to be changed in both binders and both SQL strings together.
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
        if (value.getSocialId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSocialId());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        // Flags encode here exactly as on insert: null gives NULL, true gives 1, false gives 0. An
        // update therefore stores the same bytes an insert of the same entity would.
        final Integer _tmp;
        if (value.isTestUser() == null) {
          _tmp = null;
        } else {
          _tmp = value.isTestUser() ? 1 : 0;
        }
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Integer _tmp_1;
        if (value.isAnonymous() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.isAnonymous() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.isCoach() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.isCoach() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp_2);
        }
        if (value.getUsername() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUsername());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getBio() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBio());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getMore() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMore());
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCreatedAtInMs());
        }
        if (value.getOnlineStatus() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOnlineStatus());
        }
        if (value.getLikes() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLikes());
        }
        if (value.getLikesReceived() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLikesReceived());
        }
        if (value.getFeeds() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getFeeds());
        }
        if (value.getFeedsWithCall() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFeedsWithCall());
        }
        if (value.getMessages() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getMessages());
        }
        if (value.getMessagesReceived() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getMessagesReceived());
        }
        if (value.getCalls() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCalls());
        }
        if (value.getCallsReceived() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCallsReceived());
        }
        if (value.getActiveCalls() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActiveCalls());
        }
        if (value.getEndedCalls() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getEndedCalls());
        }
        if (value.getNowInMs() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getNowInMs());
        }
        if (value.getNow() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getNow());
        }
        if (value.getCallTimeInMs() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getCallTimeInMs());
        }
        if (value.getFollowers() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getFollowers());
        }
        if (value.getFollowings() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getFollowings());
        }
        if (value.getBlockedByMe() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getBlockedByMe());
        }
        // star again widens from float to double at position 31, so an update followed by a read
        // returns the same Float value the entity held.
        if (value.getStar() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindDouble(31, value.getStar());
        }
        // canUnblock is always written as 1 or 0. An update cannot clear it to NULL even if other
        // code wanted that.
        final int _tmp_3;
        _tmp_3 = value.getCanUnblock() ? 1 : 0;
        stmt.bindLong(32, _tmp_3);
        final Integer _tmp_4;
        if (value.getFollowedByMe() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFollowedByMe() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getBlockingMe() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getBlockingMe() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_5);
        }
        if (value.getLastOnlineTimeInMs() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLastOnlineTimeInMs());
        }
        if (value.getLastOfflineTimeInMs() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLastOfflineTimeInMs());
        }
        // Intro is converted once per update. Its null-or-text outcome depends only on the
        // converter's return value.
        final String _tmp_6 = __baseFileTypeConverter.fromBaseFile(value.getIntro());
        if (_tmp_6 == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.getLocked() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.getLocked() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_7);
        }
        // Position 39 is the WHERE id. The same id also went to position 1, so an entity with id
        // u1 runs SET id = u1, ... WHERE id = u1, and the key itself never changes through this
        // adapter.
        if (value.getId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getId());
        }
      }
    };
    // Each statement holder from here on returns fixed SQL with the new value at placeholder 1 and
    // the id at placeholder 2, and its method binds in that order. Swapping the two binds would
    // write the id into the column and match no row.
    this.__preparedStmtOfUpdateUserAvatar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET avatar = ? WHERE id = ?";
        return _query;
      }
    };
    // Same two-placeholder shape as the avatar statement, for displayName.
    this.__preparedStmtOfUpdateDisplayName = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET displayName = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET bio = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEmail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET email = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCountry = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET country = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMore = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET more = ? WHERE id = ?";
        return _query;
      }
    };
    // The intro placeholder receives the converter's output string, never a raw BaseFile, so
    // callers of both intro methods must pass through BaseFileTypeConverter.
    this.__preparedStmtOfUpdateIntroSuspend = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET intro = ? WHERE id = ?";
        return _query;
      }
    };
    // onlineStatus is changed here independently of lastOnlineTimeInMs and lastOfflineTimeInMs.
    // Those stay as they were unless a full-row insert or update rewrites them.
    this.__preparedStmtOfUpdateOnlineStatusInUserProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET onlineStatus = ? WHERE id = ?";
        return _query;
      }
    };
    // The followings and followers statements each replace a whole text column in one assignment.
    // The new value does not merge with the old one.
    this.__preparedStmtOfUpdateFollowings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET followings = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFollowers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET followers = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBlocked = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET blockedByMe = ? WHERE id = ?";
        return _query;
      }
    };
    // Only one placeholder, the id. NULL is written as an SQL literal, so the caller binds nothing
    // for the value.
    this.__preparedStmtOfDeleteVideoProfile = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_USER_PROFILE SET intro = NULL WHERE id = ?";
        return _query;
      }
    };
  }

  // Inserts or replaces one profile inside its own transaction. This blocking call runs entirely
  // on the caller's thread.
  @Override
  public void insertUserProfile(final UserProfile userProfile) {
    // Room raises an error here if the calling thread is inside a suspending coroutine
    // transaction, where a blocking database call could wait on the very transaction it is nested
    // in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the change back. The exception still reaches the caller.
      __insertionAdapterOfUserProfile.insert(userProfile);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Every profile in the list is inserted in one transaction, so a failure on the third of five
  // entries also undoes the first two. An empty list opens and commits an empty transaction.
  @Override
  public void insertUserProfileList(final List<UserProfile> userProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(userProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Varargs form of the list insert, with the same all-or-nothing behaviour. Calling insert() with
  // no arguments commits nothing.
  @Override
  public void insert(final UserProfile... userProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserProfile.insert(userProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Builds a Completable and writes nothing until it is subscribed; each subscription repeats the
  // whole insert. An exception inside the transaction rolls back and is delivered to onError
  // instead of being thrown from this method.
  @Override
  public Completable insertList(final List<? extends UserProfile> userProfiles) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Runs on whatever thread the subscription executes on. This method chooses no scheduler
        // itself, so the subscriber decides where the disk work happens.
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfile.insert(userProfiles);
          __db.setTransactionSuccessful();
          // A Callable<Void> has to return null. Completable ignores the value and only signals
          // completion.
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Suspend form of the array insert. Seen from Java, the Continuation parameter and Object return
  // are the Kotlin suspension protocol: the method returns either the result or a marker meaning
  // it suspended and will resume later.
  @Override
  public Object insertCoroutine(final UserProfile[] userProfiles,
      final Continuation<? super Unit> continuation) {
    // true asks CoroutinesRoom to run the callable as a transaction on Room's transaction
    // executor. The explicit begin/end inside nests within it, so the whole array commits as one
    // unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each element of the array is bound and executed with the same compiled INSERT OR
          // REPLACE, one row at a time, inside the transaction opened just above.
          __insertionAdapterOfUserProfile.insert(userProfiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as insertCoroutine but takes a list. Unit.INSTANCE is the value a Kotlin suspend function
  // declared to return Unit has to produce.
  @Override
  public Object insertListCoroutine(final List<? extends UserProfile> userProfiles,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserProfile.insert(userProfiles);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes each given profile by id in one transaction. A profile whose id has no row is skipped
  // silently, because handleMultiple only counts affected rows.
  @Override
  public void delete(final UserProfile... userProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The summed row count from handleMultiple is discarded, so callers cannot tell how many
      // rows were actually removed. Deleting three profiles where only one exists still returns
      // normally.
      __deletionAdapterOfUserProfile.handleMultiple(userProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // List form of delete with the same rules: one transaction, one statement run per entity, and
  // matching by id only.
  @Override
  public void deleteList(final List<? extends UserProfile> userProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUserProfile.handleMultiple(userProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites every column of each given profile in one transaction. A profile whose id is not in
  // the table updates zero rows; unlike insert, update never creates the row.
  @Override
  public void update(final UserProfile... userProfiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple binds each entity into the shared UPDATE OR REPLACE and executes it. A
      // failure partway through rolls back the earlier entities of the same call.
      __updateAdapterOfUserProfile.handleMultiple(userProfiles);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Sets only the avatar column for userId and leaves the rest of the row untouched. As a suspend
  // function, it reaches the database through Room's transaction executor.
  @Override
  public Object updateUserAvatar(final String avatar, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands back the shared compiled statement if no other call holds it, otherwise a
        // freshly compiled one. The release in the finally block below returns it to the holder.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUserAvatar.acquire();
        int _argIndex = 1;
        // Passing a null avatar stores NULL in the column; the update is not skipped.
        if (avatar == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, avatar);
        }
        _argIndex = 2;
        // A null userId binds NULL. Because id = NULL matches no row, the call completes having
        // changed nothing.
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        // Binding happens before the transaction starts; only the execution runs inside it, which
        // keeps the transaction as short as possible.
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of changed rows, and the value is dropped here.
          // An unknown userId yields 0 and no error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release follows endTransaction and runs even when execution throws. Without it the
          // holder would stay marked busy, and every later avatar update would compile a new
          // statement instead of reusing this one.
          __preparedStmtOfUpdateUserAvatar.release(_stmt);
        }
      }
    }, continuation);
  }

  // Same flow as updateUserAvatar, applied to displayName: bind the value at 1 and the id at 2,
  // execute inside a transaction, then release. A null displayName stores NULL.
  @Override
  public Object updateDisplayName(final String displayName, final String userId,
      final Continuation<? super Unit> continuation) {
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
          // Returning the statement here also clears nothing else on the row. Only displayName
          // changed during this call.
          __preparedStmtOfUpdateDisplayName.release(_stmt);
        }
      }
    }, continuation);
  }

  // Replaces bio for one user by the same acquire, bind, execute, release sequence. Text is stored
  // exactly as passed, including line breaks, and null clears the column.
  @Override
  public Object updateBio(final String bio, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBio.acquire();
        int _argIndex = 1;
        if (bio == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, bio);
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
          __preparedStmtOfUpdateBio.release(_stmt);
        }
      }
    }, continuation);
  }

  // Stores email as given for one id. No format check is made here, and null writes NULL.
  @Override
  public Object updateEmail(final String email, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEmail.acquire();
        int _argIndex = 1;
        if (email == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, email);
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
          __preparedStmtOfUpdateEmail.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes country for one id through its own compiled statement. The value is free text, stored
  // unchanged.
  @Override
  public Object updateCountry(final String country, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCountry.acquire();
        int _argIndex = 1;
        if (country == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, country);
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
          __preparedStmtOfUpdateCountry.release(_stmt);
        }
      }
    }, continuation);
  }

  // Writes the more column for one id. Like the other single-column setters, it has no effect when
  // userId is null or absent from the table.
  @Override
  public Object updateMore(final String more, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMore.acquire();
        int _argIndex = 1;
        if (more == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, more);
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
          __preparedStmtOfUpdateMore.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspend update of intro alone. The BaseFile is first turned into text by the same converter
  // the full-row binders use, so the stored form matches what an insert of the same value would
  // write.
  @Override
  public Object updateIntroSuspend(final BaseFile intro, final String userId,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIntroSuspend.acquire();
        int _argIndex = 1;
        // The converter's output decides the bind: a null result stores NULL, and any string is
        // stored as text at placeholder 1.
        final String _tmp = __baseFileTypeConverter.fromBaseFile(intro);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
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
          __preparedStmtOfUpdateIntroSuspend.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking counterpart of updateIntroSuspend that uses the same statement holder. It binds and
  // executes identically, but on the caller's thread, after the suspending-transaction check.
  @Override
  public void updateIntro(final BaseFile intro, final String userId) {
    __db.assertNotSuspendingTransaction();
    // If updateIntroSuspend holds the compiled statement at this moment, acquire compiles a
    // separate one for this call. Both still write the same SQL.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIntroSuspend.acquire();
    int _argIndex = 1;
    final String _tmp = __baseFileTypeConverter.fromBaseFile(intro);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateIntroSuspend.release(_stmt);
    }
  }

  // Writes onlineStatus for one user on the calling thread inside a short transaction. The status
  // is stored as the given text, and null clears it.
  @Override
  public void updateOnlineStatusInUserProfile(final String onlineStatus, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOnlineStatusInUserProfile.acquire();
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOnlineStatusInUserProfile.release(_stmt);
    }
  }

  // Replaces the followings text for one user. The whole string is overwritten, with no merging
  // with the previous value.
  @Override
  public void updateFollowings(final String followings, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowings.acquire();
    int _argIndex = 1;
    if (followings == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followings);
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFollowings.release(_stmt);
    }
  }

  // Replaces the followers text for one user, following the same whole-value overwrite as
  // updateFollowings.
  @Override
  public void updateFollowers(final String followers, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowers.acquire();
    int _argIndex = 1;
    if (followers == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, followers);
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFollowers.release(_stmt);
    }
  }

  // Writes the blocked argument into the blockedByMe column. blockingMe and canUnblock are left
  // untouched, so any change to them needs a full-row update or insert.
  @Override
  public void updateBlocked(final String blocked, final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBlocked.acquire();
    int _argIndex = 1;
    if (blocked == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, blocked);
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
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBlocked.release(_stmt);
    }
  }

  // Clears the intro column for userId to NULL. The profile row and every other column remain;
  // with an unknown or null id, nothing changes.
  @Override
  public void deleteVideoProfile(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteVideoProfile.acquire();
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
      __preparedStmtOfDeleteVideoProfile.release(_stmt);
    }
  }

  // Returns a LiveData that re-runs the id lookup each time TABLE_USER_PROFILE is invalidated
  // while it is observed. It delivers null when no row matches.
  @Override
  public LiveData<UserProfile> getUserProfileByUserId(final String userId) {
    final String _sql = "SELECT * FROM TABLE_USER_PROFILE WHERE id = ?";
    // Borrows a pooled query object with one argument slot and binds userId once, now. The same
    // bound query serves every later re-run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Watches TABLE_USER_PROFILE as a whole; false means each re-query is not wrapped in a
    // transaction. Any write to the table, even one for another id, triggers a fresh lookup and a
    // new delivery.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_USER_PROFILE"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        // false returns the cursor directly instead of copying it into memory first, and null
        // passes no cancellation signal to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, so the order of SELECT * does not
          // matter. A column missing from the table makes this throw before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestUser");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoach");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(_cursor, "more");
          final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtInMs");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfLikesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "likesReceived");
          final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
          final int _cursorIndexOfFeedsWithCall = CursorUtil.getColumnIndexOrThrow(_cursor, "feedsWithCall");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesReceived");
          final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "calls");
          final int _cursorIndexOfCallsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "callsReceived");
          final int _cursorIndexOfActiveCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCalls");
          final int _cursorIndexOfEndedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "endedCalls");
          final int _cursorIndexOfNowInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "nowInMs");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final int _cursorIndexOfCallTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "callTimeInMs");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfCanUnblock = CursorUtil.getColumnIndexOrThrow(_cursor, "canUnblock");
          final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
          final int _cursorIndexOfBlockingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockingMe");
          final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTimeInMs");
          final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOfflineTimeInMs");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final UserProfile _result;
          // Only the first row is read. An empty result leaves _result null, and the LiveData then
          // holds null as its value.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSocialId;
            if (_cursor.isNull(_cursorIndexOfSocialId)) {
              _tmpSocialId = null;
            } else {
              _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            // Nullable flags read back through an Integer. A NULL column gives null; otherwise any
            // non-zero value counts as true, so a stored 1 gives true, 0 gives false, and 2 would
            // also give true.
            final Boolean _tmpIsTestUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTestUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
            }
            if(_tmp == null) {
              _tmpIsTestUser = null;
            } else {
              _tmpIsTestUser = _tmp != 0;
            }
            final Boolean _tmpIsAnonymous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
            }
            if(_tmp_1 == null) {
              _tmpIsAnonymous = null;
            } else {
              _tmpIsAnonymous = _tmp_1 != 0;
            }
            final Boolean _tmpIsCoach;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCoach)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoach);
            }
            if(_tmp_2 == null) {
              _tmpIsCoach = null;
            } else {
              _tmpIsCoach = _tmp_2 != 0;
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpMore;
            if (_cursor.isNull(_cursorIndexOfMore)) {
              _tmpMore = null;
            } else {
              _tmpMore = _cursor.getString(_cursorIndexOfMore);
            }
            final String _tmpCreatedAtInMs;
            if (_cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
              _tmpCreatedAtInMs = null;
            } else {
              _tmpCreatedAtInMs = _cursor.getString(_cursorIndexOfCreatedAtInMs);
            }
            final String _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final String _tmpLikesReceived;
            if (_cursor.isNull(_cursorIndexOfLikesReceived)) {
              _tmpLikesReceived = null;
            } else {
              _tmpLikesReceived = _cursor.getString(_cursorIndexOfLikesReceived);
            }
            final String _tmpFeeds;
            if (_cursor.isNull(_cursorIndexOfFeeds)) {
              _tmpFeeds = null;
            } else {
              _tmpFeeds = _cursor.getString(_cursorIndexOfFeeds);
            }
            final String _tmpFeedsWithCall;
            if (_cursor.isNull(_cursorIndexOfFeedsWithCall)) {
              _tmpFeedsWithCall = null;
            } else {
              _tmpFeedsWithCall = _cursor.getString(_cursorIndexOfFeedsWithCall);
            }
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpMessagesReceived;
            if (_cursor.isNull(_cursorIndexOfMessagesReceived)) {
              _tmpMessagesReceived = null;
            } else {
              _tmpMessagesReceived = _cursor.getString(_cursorIndexOfMessagesReceived);
            }
            final String _tmpCalls;
            if (_cursor.isNull(_cursorIndexOfCalls)) {
              _tmpCalls = null;
            } else {
              _tmpCalls = _cursor.getString(_cursorIndexOfCalls);
            }
            final String _tmpCallsReceived;
            if (_cursor.isNull(_cursorIndexOfCallsReceived)) {
              _tmpCallsReceived = null;
            } else {
              _tmpCallsReceived = _cursor.getString(_cursorIndexOfCallsReceived);
            }
            final String _tmpActiveCalls;
            if (_cursor.isNull(_cursorIndexOfActiveCalls)) {
              _tmpActiveCalls = null;
            } else {
              _tmpActiveCalls = _cursor.getString(_cursorIndexOfActiveCalls);
            }
            final String _tmpEndedCalls;
            if (_cursor.isNull(_cursorIndexOfEndedCalls)) {
              _tmpEndedCalls = null;
            } else {
              _tmpEndedCalls = _cursor.getString(_cursorIndexOfEndedCalls);
            }
            final String _tmpNowInMs;
            if (_cursor.isNull(_cursorIndexOfNowInMs)) {
              _tmpNowInMs = null;
            } else {
              _tmpNowInMs = _cursor.getString(_cursorIndexOfNowInMs);
            }
            final String _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getString(_cursorIndexOfNow);
            }
            final String _tmpCallTimeInMs;
            if (_cursor.isNull(_cursorIndexOfCallTimeInMs)) {
              _tmpCallTimeInMs = null;
            } else {
              _tmpCallTimeInMs = _cursor.getString(_cursorIndexOfCallTimeInMs);
            }
            final String _tmpFollowers;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmpFollowers = null;
            } else {
              _tmpFollowers = _cursor.getString(_cursorIndexOfFollowers);
            }
            final String _tmpFollowings;
            if (_cursor.isNull(_cursorIndexOfFollowings)) {
              _tmpFollowings = null;
            } else {
              _tmpFollowings = _cursor.getString(_cursorIndexOfFollowings);
            }
            final String _tmpBlockedByMe;
            if (_cursor.isNull(_cursorIndexOfBlockedByMe)) {
              _tmpBlockedByMe = null;
            } else {
              _tmpBlockedByMe = _cursor.getString(_cursorIndexOfBlockedByMe);
            }
            // star is read with getFloat, narrowing the double that was bound. A NULL column
            // yields a null Float, not 0.
            final Float _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
            }
            // canUnblock has no isNull check because the entity field is a primitive boolean. The
            // stored integer is simply compared with 0.
            final boolean _tmpCanUnblock;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanUnblock);
            _tmpCanUnblock = _tmp_3 != 0;
            final Boolean _tmpFollowedByMe;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowedByMe)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFollowedByMe);
            }
            if(_tmp_4 == null) {
              _tmpFollowedByMe = null;
            } else {
              _tmpFollowedByMe = _tmp_4 != 0;
            }
            final Boolean _tmpBlockingMe;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlockingMe)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlockingMe);
            }
            if(_tmp_5 == null) {
              _tmpBlockingMe = null;
            } else {
              _tmpBlockingMe = _tmp_5 != 0;
            }
            final String _tmpLastOnlineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
              _tmpLastOnlineTimeInMs = null;
            } else {
              _tmpLastOnlineTimeInMs = _cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
            }
            final String _tmpLastOfflineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
              _tmpLastOfflineTimeInMs = null;
            } else {
              _tmpLastOfflineTimeInMs = _cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
            }
            final BaseFile _tmpIntro;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
            }
            // toBaseFile is called even when the column is NULL, receiving null. What intro
            // becomes in that case is decided by the converter.
            _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_6);
            final Boolean _tmpLocked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLocked);
            }
            if(_tmp_7 == null) {
              _tmpLocked = null;
            } else {
              _tmpLocked = _tmp_7 != 0;
            }
            // Arguments follow the column order. Because most columns are strings, swapping two
            // String arguments would still compile but put values into the wrong fields.
            _result = new UserProfile(_tmpId,_tmpDisplayName,_tmpSocialId,_tmpAvatar,_tmpIsTestUser,_tmpIsAnonymous,_tmpIsCoach,_tmpUsername,_tmpEmail,_tmpBio,_tmpCountry,_tmpMore,_tmpCreatedAtInMs,_tmpOnlineStatus,_tmpLikes,_tmpLikesReceived,_tmpFeeds,_tmpFeedsWithCall,_tmpMessages,_tmpMessagesReceived,_tmpCalls,_tmpCallsReceived,_tmpActiveCalls,_tmpEndedCalls,_tmpNowInMs,_tmpNow,_tmpCallTimeInMs,_tmpFollowers,_tmpFollowings,_tmpBlockedByMe,_tmpStar,_tmpCanUnblock,_tmpFollowedByMe,_tmpBlockingMe,_tmpLastOnlineTimeInMs,_tmpLastOfflineTimeInMs,_tmpIntro,_tmpLocked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when mapping throws. The pooled query stays
          // bound for the next invalidation.
          _cursor.close();
        }
      }

      // The query cannot be released after one run, because the LiveData re-runs this callable. It
      // goes back to the pool only when this callable object is finalized by the garbage
      // collector.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // One-shot suspend lookup by id. It resumes with the mapped profile, or with null when no row
  // matches.
  @Override
  public Object getUserProfileByUserIdSuspend(final String userId,
      final Continuation<? super UserProfile> continuation) {
    final String _sql = "SELECT * FROM TABLE_USER_PROFILE WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Creates a platform CancellationSignal and hands it to CoroutinesRoom.execute, which links it
    // to cancellation of the calling coroutine.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false runs the read without a transaction, on Room's query executor rather than on the
    // caller's thread.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestUser");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoach");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(_cursor, "more");
          final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtInMs");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfLikesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "likesReceived");
          final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
          final int _cursorIndexOfFeedsWithCall = CursorUtil.getColumnIndexOrThrow(_cursor, "feedsWithCall");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesReceived");
          final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "calls");
          final int _cursorIndexOfCallsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "callsReceived");
          final int _cursorIndexOfActiveCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCalls");
          final int _cursorIndexOfEndedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "endedCalls");
          final int _cursorIndexOfNowInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "nowInMs");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final int _cursorIndexOfCallTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "callTimeInMs");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfCanUnblock = CursorUtil.getColumnIndexOrThrow(_cursor, "canUnblock");
          final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
          final int _cursorIndexOfBlockingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockingMe");
          final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTimeInMs");
          final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOfflineTimeInMs");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final UserProfile _result;
          // A missing row resumes the coroutine with null rather than throwing, unlike the Single
          // read.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSocialId;
            if (_cursor.isNull(_cursorIndexOfSocialId)) {
              _tmpSocialId = null;
            } else {
              _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Boolean _tmpIsTestUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTestUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
            }
            if(_tmp == null) {
              _tmpIsTestUser = null;
            } else {
              _tmpIsTestUser = _tmp != 0;
            }
            final Boolean _tmpIsAnonymous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
            }
            if(_tmp_1 == null) {
              _tmpIsAnonymous = null;
            } else {
              _tmpIsAnonymous = _tmp_1 != 0;
            }
            final Boolean _tmpIsCoach;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCoach)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoach);
            }
            if(_tmp_2 == null) {
              _tmpIsCoach = null;
            } else {
              _tmpIsCoach = _tmp_2 != 0;
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpMore;
            if (_cursor.isNull(_cursorIndexOfMore)) {
              _tmpMore = null;
            } else {
              _tmpMore = _cursor.getString(_cursorIndexOfMore);
            }
            final String _tmpCreatedAtInMs;
            if (_cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
              _tmpCreatedAtInMs = null;
            } else {
              _tmpCreatedAtInMs = _cursor.getString(_cursorIndexOfCreatedAtInMs);
            }
            final String _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final String _tmpLikesReceived;
            if (_cursor.isNull(_cursorIndexOfLikesReceived)) {
              _tmpLikesReceived = null;
            } else {
              _tmpLikesReceived = _cursor.getString(_cursorIndexOfLikesReceived);
            }
            final String _tmpFeeds;
            if (_cursor.isNull(_cursorIndexOfFeeds)) {
              _tmpFeeds = null;
            } else {
              _tmpFeeds = _cursor.getString(_cursorIndexOfFeeds);
            }
            final String _tmpFeedsWithCall;
            if (_cursor.isNull(_cursorIndexOfFeedsWithCall)) {
              _tmpFeedsWithCall = null;
            } else {
              _tmpFeedsWithCall = _cursor.getString(_cursorIndexOfFeedsWithCall);
            }
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpMessagesReceived;
            if (_cursor.isNull(_cursorIndexOfMessagesReceived)) {
              _tmpMessagesReceived = null;
            } else {
              _tmpMessagesReceived = _cursor.getString(_cursorIndexOfMessagesReceived);
            }
            final String _tmpCalls;
            if (_cursor.isNull(_cursorIndexOfCalls)) {
              _tmpCalls = null;
            } else {
              _tmpCalls = _cursor.getString(_cursorIndexOfCalls);
            }
            final String _tmpCallsReceived;
            if (_cursor.isNull(_cursorIndexOfCallsReceived)) {
              _tmpCallsReceived = null;
            } else {
              _tmpCallsReceived = _cursor.getString(_cursorIndexOfCallsReceived);
            }
            final String _tmpActiveCalls;
            if (_cursor.isNull(_cursorIndexOfActiveCalls)) {
              _tmpActiveCalls = null;
            } else {
              _tmpActiveCalls = _cursor.getString(_cursorIndexOfActiveCalls);
            }
            final String _tmpEndedCalls;
            if (_cursor.isNull(_cursorIndexOfEndedCalls)) {
              _tmpEndedCalls = null;
            } else {
              _tmpEndedCalls = _cursor.getString(_cursorIndexOfEndedCalls);
            }
            final String _tmpNowInMs;
            if (_cursor.isNull(_cursorIndexOfNowInMs)) {
              _tmpNowInMs = null;
            } else {
              _tmpNowInMs = _cursor.getString(_cursorIndexOfNowInMs);
            }
            final String _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getString(_cursorIndexOfNow);
            }
            final String _tmpCallTimeInMs;
            if (_cursor.isNull(_cursorIndexOfCallTimeInMs)) {
              _tmpCallTimeInMs = null;
            } else {
              _tmpCallTimeInMs = _cursor.getString(_cursorIndexOfCallTimeInMs);
            }
            final String _tmpFollowers;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmpFollowers = null;
            } else {
              _tmpFollowers = _cursor.getString(_cursorIndexOfFollowers);
            }
            final String _tmpFollowings;
            if (_cursor.isNull(_cursorIndexOfFollowings)) {
              _tmpFollowings = null;
            } else {
              _tmpFollowings = _cursor.getString(_cursorIndexOfFollowings);
            }
            final String _tmpBlockedByMe;
            if (_cursor.isNull(_cursorIndexOfBlockedByMe)) {
              _tmpBlockedByMe = null;
            } else {
              _tmpBlockedByMe = _cursor.getString(_cursorIndexOfBlockedByMe);
            }
            final Float _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
            }
            final boolean _tmpCanUnblock;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanUnblock);
            _tmpCanUnblock = _tmp_3 != 0;
            final Boolean _tmpFollowedByMe;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowedByMe)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFollowedByMe);
            }
            if(_tmp_4 == null) {
              _tmpFollowedByMe = null;
            } else {
              _tmpFollowedByMe = _tmp_4 != 0;
            }
            final Boolean _tmpBlockingMe;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlockingMe)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlockingMe);
            }
            if(_tmp_5 == null) {
              _tmpBlockingMe = null;
            } else {
              _tmpBlockingMe = _tmp_5 != 0;
            }
            final String _tmpLastOnlineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
              _tmpLastOnlineTimeInMs = null;
            } else {
              _tmpLastOnlineTimeInMs = _cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
            }
            final String _tmpLastOfflineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
              _tmpLastOfflineTimeInMs = null;
            } else {
              _tmpLastOfflineTimeInMs = _cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
            }
            final BaseFile _tmpIntro;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
            }
            _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_6);
            final Boolean _tmpLocked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLocked);
            }
            if(_tmp_7 == null) {
              _tmpLocked = null;
            } else {
              _tmpLocked = _tmp_7 != 0;
            }
            _result = new UserProfile(_tmpId,_tmpDisplayName,_tmpSocialId,_tmpAvatar,_tmpIsTestUser,_tmpIsAnonymous,_tmpIsCoach,_tmpUsername,_tmpEmail,_tmpBio,_tmpCountry,_tmpMore,_tmpCreatedAtInMs,_tmpOnlineStatus,_tmpLikes,_tmpLikesReceived,_tmpFeeds,_tmpFeedsWithCall,_tmpMessages,_tmpMessagesReceived,_tmpCalls,_tmpCallsReceived,_tmpActiveCalls,_tmpEndedCalls,_tmpNowInMs,_tmpNow,_tmpCallTimeInMs,_tmpFollowers,_tmpFollowings,_tmpBlockedByMe,_tmpStar,_tmpCanUnblock,_tmpFollowedByMe,_tmpBlockingMe,_tmpLastOnlineTimeInMs,_tmpLastOfflineTimeInMs,_tmpIntro,_tmpLocked);
          } else {
            // A null result here is an ordinary return value, so a caller awaiting the suspend
            // function must handle null itself.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs only once, so it goes back to the pool as soon as the cursor is
          // closed, unlike the observable reads that keep it alive.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Exposes the profile as an RxJava Observable that re-queries whenever TABLE_USER_PROFILE is
  // invalidated. Its row mapping matches the LiveData read field for field.
  @Override
  public Observable<UserProfile> getCurrentUser(final String userId) {
    final String _sql = "SELECT * FROM TABLE_USER_PROFILE WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // false means no transaction around each re-query; the table-name array says which
    // invalidations cause a new query.
    return RxRoom.createObservable(__db, false, new String[]{"TABLE_USER_PROFILE"}, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestUser");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoach");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(_cursor, "more");
          final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtInMs");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfLikesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "likesReceived");
          final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
          final int _cursorIndexOfFeedsWithCall = CursorUtil.getColumnIndexOrThrow(_cursor, "feedsWithCall");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesReceived");
          final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "calls");
          final int _cursorIndexOfCallsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "callsReceived");
          final int _cursorIndexOfActiveCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCalls");
          final int _cursorIndexOfEndedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "endedCalls");
          final int _cursorIndexOfNowInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "nowInMs");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final int _cursorIndexOfCallTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "callTimeInMs");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfCanUnblock = CursorUtil.getColumnIndexOrThrow(_cursor, "canUnblock");
          final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
          final int _cursorIndexOfBlockingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockingMe");
          final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTimeInMs");
          final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOfflineTimeInMs");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final UserProfile _result;
          // The first row wins here too. Each emission is a newly built UserProfile, so consumers
          // holding an older emission are not affected by later ones.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSocialId;
            if (_cursor.isNull(_cursorIndexOfSocialId)) {
              _tmpSocialId = null;
            } else {
              _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Boolean _tmpIsTestUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTestUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
            }
            if(_tmp == null) {
              _tmpIsTestUser = null;
            } else {
              _tmpIsTestUser = _tmp != 0;
            }
            final Boolean _tmpIsAnonymous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
            }
            if(_tmp_1 == null) {
              _tmpIsAnonymous = null;
            } else {
              _tmpIsAnonymous = _tmp_1 != 0;
            }
            final Boolean _tmpIsCoach;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCoach)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoach);
            }
            if(_tmp_2 == null) {
              _tmpIsCoach = null;
            } else {
              _tmpIsCoach = _tmp_2 != 0;
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpMore;
            if (_cursor.isNull(_cursorIndexOfMore)) {
              _tmpMore = null;
            } else {
              _tmpMore = _cursor.getString(_cursorIndexOfMore);
            }
            final String _tmpCreatedAtInMs;
            if (_cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
              _tmpCreatedAtInMs = null;
            } else {
              _tmpCreatedAtInMs = _cursor.getString(_cursorIndexOfCreatedAtInMs);
            }
            final String _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final String _tmpLikesReceived;
            if (_cursor.isNull(_cursorIndexOfLikesReceived)) {
              _tmpLikesReceived = null;
            } else {
              _tmpLikesReceived = _cursor.getString(_cursorIndexOfLikesReceived);
            }
            final String _tmpFeeds;
            if (_cursor.isNull(_cursorIndexOfFeeds)) {
              _tmpFeeds = null;
            } else {
              _tmpFeeds = _cursor.getString(_cursorIndexOfFeeds);
            }
            final String _tmpFeedsWithCall;
            if (_cursor.isNull(_cursorIndexOfFeedsWithCall)) {
              _tmpFeedsWithCall = null;
            } else {
              _tmpFeedsWithCall = _cursor.getString(_cursorIndexOfFeedsWithCall);
            }
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpMessagesReceived;
            if (_cursor.isNull(_cursorIndexOfMessagesReceived)) {
              _tmpMessagesReceived = null;
            } else {
              _tmpMessagesReceived = _cursor.getString(_cursorIndexOfMessagesReceived);
            }
            final String _tmpCalls;
            if (_cursor.isNull(_cursorIndexOfCalls)) {
              _tmpCalls = null;
            } else {
              _tmpCalls = _cursor.getString(_cursorIndexOfCalls);
            }
            final String _tmpCallsReceived;
            if (_cursor.isNull(_cursorIndexOfCallsReceived)) {
              _tmpCallsReceived = null;
            } else {
              _tmpCallsReceived = _cursor.getString(_cursorIndexOfCallsReceived);
            }
            final String _tmpActiveCalls;
            if (_cursor.isNull(_cursorIndexOfActiveCalls)) {
              _tmpActiveCalls = null;
            } else {
              _tmpActiveCalls = _cursor.getString(_cursorIndexOfActiveCalls);
            }
            final String _tmpEndedCalls;
            if (_cursor.isNull(_cursorIndexOfEndedCalls)) {
              _tmpEndedCalls = null;
            } else {
              _tmpEndedCalls = _cursor.getString(_cursorIndexOfEndedCalls);
            }
            final String _tmpNowInMs;
            if (_cursor.isNull(_cursorIndexOfNowInMs)) {
              _tmpNowInMs = null;
            } else {
              _tmpNowInMs = _cursor.getString(_cursorIndexOfNowInMs);
            }
            final String _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getString(_cursorIndexOfNow);
            }
            final String _tmpCallTimeInMs;
            if (_cursor.isNull(_cursorIndexOfCallTimeInMs)) {
              _tmpCallTimeInMs = null;
            } else {
              _tmpCallTimeInMs = _cursor.getString(_cursorIndexOfCallTimeInMs);
            }
            final String _tmpFollowers;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmpFollowers = null;
            } else {
              _tmpFollowers = _cursor.getString(_cursorIndexOfFollowers);
            }
            final String _tmpFollowings;
            if (_cursor.isNull(_cursorIndexOfFollowings)) {
              _tmpFollowings = null;
            } else {
              _tmpFollowings = _cursor.getString(_cursorIndexOfFollowings);
            }
            final String _tmpBlockedByMe;
            if (_cursor.isNull(_cursorIndexOfBlockedByMe)) {
              _tmpBlockedByMe = null;
            } else {
              _tmpBlockedByMe = _cursor.getString(_cursorIndexOfBlockedByMe);
            }
            // A null star stays null through the stream. Consumers must not unbox it without a
            // check.
            final Float _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
            }
            // canUnblock reads 0 as false and every other integer as true.
            final boolean _tmpCanUnblock;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanUnblock);
            _tmpCanUnblock = _tmp_3 != 0;
            final Boolean _tmpFollowedByMe;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowedByMe)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFollowedByMe);
            }
            if(_tmp_4 == null) {
              _tmpFollowedByMe = null;
            } else {
              _tmpFollowedByMe = _tmp_4 != 0;
            }
            final Boolean _tmpBlockingMe;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlockingMe)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlockingMe);
            }
            if(_tmp_5 == null) {
              _tmpBlockingMe = null;
            } else {
              _tmpBlockingMe = _tmp_5 != 0;
            }
            final String _tmpLastOnlineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
              _tmpLastOnlineTimeInMs = null;
            } else {
              _tmpLastOnlineTimeInMs = _cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
            }
            final String _tmpLastOfflineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
              _tmpLastOfflineTimeInMs = null;
            } else {
              _tmpLastOfflineTimeInMs = _cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
            }
            final BaseFile _tmpIntro;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
            }
            // The intro text is handed to the same converter instance the writers used, which
            // keeps the round trip consistent.
            _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_6);
            final Boolean _tmpLocked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLocked);
            }
            if(_tmp_7 == null) {
              _tmpLocked = null;
            } else {
              _tmpLocked = _tmp_7 != 0;
            }
            // Building the entity happens while the cursor is still open; the finally block below
            // closes the cursor only after this line.
            _result = new UserProfile(_tmpId,_tmpDisplayName,_tmpSocialId,_tmpAvatar,_tmpIsTestUser,_tmpIsAnonymous,_tmpIsCoach,_tmpUsername,_tmpEmail,_tmpBio,_tmpCountry,_tmpMore,_tmpCreatedAtInMs,_tmpOnlineStatus,_tmpLikes,_tmpLikesReceived,_tmpFeeds,_tmpFeedsWithCall,_tmpMessages,_tmpMessagesReceived,_tmpCalls,_tmpCallsReceived,_tmpActiveCalls,_tmpEndedCalls,_tmpNowInMs,_tmpNow,_tmpCallTimeInMs,_tmpFollowers,_tmpFollowings,_tmpBlockedByMe,_tmpStar,_tmpCanUnblock,_tmpFollowedByMe,_tmpBlockingMe,_tmpLastOnlineTimeInMs,_tmpLastOfflineTimeInMs,_tmpIntro,_tmpLocked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As with the LiveData read, the bound query lives as long as this callable and is released
      // only when it is finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Single that runs the query once per subscription and fails, rather than yielding null, when no
  // row matches.
  @Override
  public Single<UserProfile> getCurrentUserSingle(final String userId) {
    final String _sql = "SELECT * FROM TABLE_USER_PROFILE WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createSingle does not watch the table. A write after the query has run is not delivered to
    // an existing subscriber, and only a new subscription reads again.
    return RxRoom.createSingle(new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestUser");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoach");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(_cursor, "more");
          final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtInMs");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfLikesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "likesReceived");
          final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
          final int _cursorIndexOfFeedsWithCall = CursorUtil.getColumnIndexOrThrow(_cursor, "feedsWithCall");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesReceived");
          final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "calls");
          final int _cursorIndexOfCallsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "callsReceived");
          final int _cursorIndexOfActiveCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCalls");
          final int _cursorIndexOfEndedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "endedCalls");
          final int _cursorIndexOfNowInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "nowInMs");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final int _cursorIndexOfCallTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "callTimeInMs");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfCanUnblock = CursorUtil.getColumnIndexOrThrow(_cursor, "canUnblock");
          final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
          final int _cursorIndexOfBlockingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockingMe");
          final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTimeInMs");
          final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOfflineTimeInMs");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final UserProfile _result;
          // An empty cursor leaves _result null here, and the check further down turns that into
          // an error.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSocialId;
            if (_cursor.isNull(_cursorIndexOfSocialId)) {
              _tmpSocialId = null;
            } else {
              _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Boolean _tmpIsTestUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTestUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
            }
            if(_tmp == null) {
              _tmpIsTestUser = null;
            } else {
              _tmpIsTestUser = _tmp != 0;
            }
            final Boolean _tmpIsAnonymous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
            }
            if(_tmp_1 == null) {
              _tmpIsAnonymous = null;
            } else {
              _tmpIsAnonymous = _tmp_1 != 0;
            }
            final Boolean _tmpIsCoach;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCoach)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoach);
            }
            if(_tmp_2 == null) {
              _tmpIsCoach = null;
            } else {
              _tmpIsCoach = _tmp_2 != 0;
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpMore;
            if (_cursor.isNull(_cursorIndexOfMore)) {
              _tmpMore = null;
            } else {
              _tmpMore = _cursor.getString(_cursorIndexOfMore);
            }
            final String _tmpCreatedAtInMs;
            if (_cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
              _tmpCreatedAtInMs = null;
            } else {
              _tmpCreatedAtInMs = _cursor.getString(_cursorIndexOfCreatedAtInMs);
            }
            final String _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final String _tmpLikesReceived;
            if (_cursor.isNull(_cursorIndexOfLikesReceived)) {
              _tmpLikesReceived = null;
            } else {
              _tmpLikesReceived = _cursor.getString(_cursorIndexOfLikesReceived);
            }
            final String _tmpFeeds;
            if (_cursor.isNull(_cursorIndexOfFeeds)) {
              _tmpFeeds = null;
            } else {
              _tmpFeeds = _cursor.getString(_cursorIndexOfFeeds);
            }
            final String _tmpFeedsWithCall;
            if (_cursor.isNull(_cursorIndexOfFeedsWithCall)) {
              _tmpFeedsWithCall = null;
            } else {
              _tmpFeedsWithCall = _cursor.getString(_cursorIndexOfFeedsWithCall);
            }
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpMessagesReceived;
            if (_cursor.isNull(_cursorIndexOfMessagesReceived)) {
              _tmpMessagesReceived = null;
            } else {
              _tmpMessagesReceived = _cursor.getString(_cursorIndexOfMessagesReceived);
            }
            final String _tmpCalls;
            if (_cursor.isNull(_cursorIndexOfCalls)) {
              _tmpCalls = null;
            } else {
              _tmpCalls = _cursor.getString(_cursorIndexOfCalls);
            }
            final String _tmpCallsReceived;
            if (_cursor.isNull(_cursorIndexOfCallsReceived)) {
              _tmpCallsReceived = null;
            } else {
              _tmpCallsReceived = _cursor.getString(_cursorIndexOfCallsReceived);
            }
            final String _tmpActiveCalls;
            if (_cursor.isNull(_cursorIndexOfActiveCalls)) {
              _tmpActiveCalls = null;
            } else {
              _tmpActiveCalls = _cursor.getString(_cursorIndexOfActiveCalls);
            }
            final String _tmpEndedCalls;
            if (_cursor.isNull(_cursorIndexOfEndedCalls)) {
              _tmpEndedCalls = null;
            } else {
              _tmpEndedCalls = _cursor.getString(_cursorIndexOfEndedCalls);
            }
            final String _tmpNowInMs;
            if (_cursor.isNull(_cursorIndexOfNowInMs)) {
              _tmpNowInMs = null;
            } else {
              _tmpNowInMs = _cursor.getString(_cursorIndexOfNowInMs);
            }
            final String _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getString(_cursorIndexOfNow);
            }
            final String _tmpCallTimeInMs;
            if (_cursor.isNull(_cursorIndexOfCallTimeInMs)) {
              _tmpCallTimeInMs = null;
            } else {
              _tmpCallTimeInMs = _cursor.getString(_cursorIndexOfCallTimeInMs);
            }
            final String _tmpFollowers;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmpFollowers = null;
            } else {
              _tmpFollowers = _cursor.getString(_cursorIndexOfFollowers);
            }
            final String _tmpFollowings;
            if (_cursor.isNull(_cursorIndexOfFollowings)) {
              _tmpFollowings = null;
            } else {
              _tmpFollowings = _cursor.getString(_cursorIndexOfFollowings);
            }
            final String _tmpBlockedByMe;
            if (_cursor.isNull(_cursorIndexOfBlockedByMe)) {
              _tmpBlockedByMe = null;
            } else {
              _tmpBlockedByMe = _cursor.getString(_cursorIndexOfBlockedByMe);
            }
            final Float _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
            }
            // canUnblock is decoded from its stored integer the same way in this Single mapping as
            // in the other reads.
            final boolean _tmpCanUnblock;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanUnblock);
            _tmpCanUnblock = _tmp_3 != 0;
            final Boolean _tmpFollowedByMe;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowedByMe)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFollowedByMe);
            }
            if(_tmp_4 == null) {
              _tmpFollowedByMe = null;
            } else {
              _tmpFollowedByMe = _tmp_4 != 0;
            }
            final Boolean _tmpBlockingMe;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlockingMe)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlockingMe);
            }
            if(_tmp_5 == null) {
              _tmpBlockingMe = null;
            } else {
              _tmpBlockingMe = _tmp_5 != 0;
            }
            final String _tmpLastOnlineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
              _tmpLastOnlineTimeInMs = null;
            } else {
              _tmpLastOnlineTimeInMs = _cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
            }
            final String _tmpLastOfflineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
              _tmpLastOfflineTimeInMs = null;
            } else {
              _tmpLastOfflineTimeInMs = _cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
            }
            final BaseFile _tmpIntro;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
            }
            // Null intro text is passed to toBaseFile unchanged.
            _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_6);
            final Boolean _tmpLocked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLocked);
            }
            if(_tmp_7 == null) {
              _tmpLocked = null;
            } else {
              _tmpLocked = _tmp_7 != 0;
            }
            _result = new UserProfile(_tmpId,_tmpDisplayName,_tmpSocialId,_tmpAvatar,_tmpIsTestUser,_tmpIsAnonymous,_tmpIsCoach,_tmpUsername,_tmpEmail,_tmpBio,_tmpCountry,_tmpMore,_tmpCreatedAtInMs,_tmpOnlineStatus,_tmpLikes,_tmpLikesReceived,_tmpFeeds,_tmpFeedsWithCall,_tmpMessages,_tmpMessagesReceived,_tmpCalls,_tmpCallsReceived,_tmpActiveCalls,_tmpEndedCalls,_tmpNowInMs,_tmpNow,_tmpCallTimeInMs,_tmpFollowers,_tmpFollowings,_tmpBlockedByMe,_tmpStar,_tmpCanUnblock,_tmpFollowedByMe,_tmpBlockingMe,_tmpLastOnlineTimeInMs,_tmpLastOfflineTimeInMs,_tmpIntro,_tmpLocked);
          } else {
            _result = null;
          }
          // An empty result becomes an EmptyResultSetException whose message includes the SQL
          // text, and it reaches the subscriber through onError. Callers asking for an unknown or
          // null id must handle that error.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Each subscription runs the callable again, so the bound query is kept until the callable
      // is finalized rather than released after the first run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Runs the same query, mapping and invalidation behaviour as getUserProfileByUserId under a
  // second method name. It holds its own pooled query object.
  @Override
  public LiveData<UserProfile> getCurrentUserLiveData(final String userId) {
    final String _sql = "SELECT * FROM TABLE_USER_PROFILE WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_USER_PROFILE"}, false, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestUser");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoach");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(_cursor, "more");
          final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtInMs");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfLikesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "likesReceived");
          final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
          final int _cursorIndexOfFeedsWithCall = CursorUtil.getColumnIndexOrThrow(_cursor, "feedsWithCall");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesReceived");
          final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "calls");
          final int _cursorIndexOfCallsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "callsReceived");
          final int _cursorIndexOfActiveCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCalls");
          final int _cursorIndexOfEndedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "endedCalls");
          final int _cursorIndexOfNowInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "nowInMs");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final int _cursorIndexOfCallTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "callTimeInMs");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfCanUnblock = CursorUtil.getColumnIndexOrThrow(_cursor, "canUnblock");
          final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
          final int _cursorIndexOfBlockingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockingMe");
          final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTimeInMs");
          final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOfflineTimeInMs");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final UserProfile _result;
          // As in the other observable reads, only the first row is mapped, and null is delivered
          // when the id has no row.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSocialId;
            if (_cursor.isNull(_cursorIndexOfSocialId)) {
              _tmpSocialId = null;
            } else {
              _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Boolean _tmpIsTestUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTestUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
            }
            if(_tmp == null) {
              _tmpIsTestUser = null;
            } else {
              _tmpIsTestUser = _tmp != 0;
            }
            final Boolean _tmpIsAnonymous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
            }
            if(_tmp_1 == null) {
              _tmpIsAnonymous = null;
            } else {
              _tmpIsAnonymous = _tmp_1 != 0;
            }
            final Boolean _tmpIsCoach;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCoach)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoach);
            }
            if(_tmp_2 == null) {
              _tmpIsCoach = null;
            } else {
              _tmpIsCoach = _tmp_2 != 0;
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpMore;
            if (_cursor.isNull(_cursorIndexOfMore)) {
              _tmpMore = null;
            } else {
              _tmpMore = _cursor.getString(_cursorIndexOfMore);
            }
            final String _tmpCreatedAtInMs;
            if (_cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
              _tmpCreatedAtInMs = null;
            } else {
              _tmpCreatedAtInMs = _cursor.getString(_cursorIndexOfCreatedAtInMs);
            }
            final String _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final String _tmpLikesReceived;
            if (_cursor.isNull(_cursorIndexOfLikesReceived)) {
              _tmpLikesReceived = null;
            } else {
              _tmpLikesReceived = _cursor.getString(_cursorIndexOfLikesReceived);
            }
            final String _tmpFeeds;
            if (_cursor.isNull(_cursorIndexOfFeeds)) {
              _tmpFeeds = null;
            } else {
              _tmpFeeds = _cursor.getString(_cursorIndexOfFeeds);
            }
            final String _tmpFeedsWithCall;
            if (_cursor.isNull(_cursorIndexOfFeedsWithCall)) {
              _tmpFeedsWithCall = null;
            } else {
              _tmpFeedsWithCall = _cursor.getString(_cursorIndexOfFeedsWithCall);
            }
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpMessagesReceived;
            if (_cursor.isNull(_cursorIndexOfMessagesReceived)) {
              _tmpMessagesReceived = null;
            } else {
              _tmpMessagesReceived = _cursor.getString(_cursorIndexOfMessagesReceived);
            }
            final String _tmpCalls;
            if (_cursor.isNull(_cursorIndexOfCalls)) {
              _tmpCalls = null;
            } else {
              _tmpCalls = _cursor.getString(_cursorIndexOfCalls);
            }
            final String _tmpCallsReceived;
            if (_cursor.isNull(_cursorIndexOfCallsReceived)) {
              _tmpCallsReceived = null;
            } else {
              _tmpCallsReceived = _cursor.getString(_cursorIndexOfCallsReceived);
            }
            final String _tmpActiveCalls;
            if (_cursor.isNull(_cursorIndexOfActiveCalls)) {
              _tmpActiveCalls = null;
            } else {
              _tmpActiveCalls = _cursor.getString(_cursorIndexOfActiveCalls);
            }
            final String _tmpEndedCalls;
            if (_cursor.isNull(_cursorIndexOfEndedCalls)) {
              _tmpEndedCalls = null;
            } else {
              _tmpEndedCalls = _cursor.getString(_cursorIndexOfEndedCalls);
            }
            final String _tmpNowInMs;
            if (_cursor.isNull(_cursorIndexOfNowInMs)) {
              _tmpNowInMs = null;
            } else {
              _tmpNowInMs = _cursor.getString(_cursorIndexOfNowInMs);
            }
            final String _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getString(_cursorIndexOfNow);
            }
            final String _tmpCallTimeInMs;
            if (_cursor.isNull(_cursorIndexOfCallTimeInMs)) {
              _tmpCallTimeInMs = null;
            } else {
              _tmpCallTimeInMs = _cursor.getString(_cursorIndexOfCallTimeInMs);
            }
            final String _tmpFollowers;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmpFollowers = null;
            } else {
              _tmpFollowers = _cursor.getString(_cursorIndexOfFollowers);
            }
            final String _tmpFollowings;
            if (_cursor.isNull(_cursorIndexOfFollowings)) {
              _tmpFollowings = null;
            } else {
              _tmpFollowings = _cursor.getString(_cursorIndexOfFollowings);
            }
            final String _tmpBlockedByMe;
            if (_cursor.isNull(_cursorIndexOfBlockedByMe)) {
              _tmpBlockedByMe = null;
            } else {
              _tmpBlockedByMe = _cursor.getString(_cursorIndexOfBlockedByMe);
            }
            final Float _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
            }
            // canUnblock is never null in the delivered entity. The flag comes from a primitive
            // read, so a missing value cannot be told apart from false.
            final boolean _tmpCanUnblock;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanUnblock);
            _tmpCanUnblock = _tmp_3 != 0;
            final Boolean _tmpFollowedByMe;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowedByMe)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFollowedByMe);
            }
            if(_tmp_4 == null) {
              _tmpFollowedByMe = null;
            } else {
              _tmpFollowedByMe = _tmp_4 != 0;
            }
            final Boolean _tmpBlockingMe;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlockingMe)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlockingMe);
            }
            if(_tmp_5 == null) {
              _tmpBlockingMe = null;
            } else {
              _tmpBlockingMe = _tmp_5 != 0;
            }
            final String _tmpLastOnlineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
              _tmpLastOnlineTimeInMs = null;
            } else {
              _tmpLastOnlineTimeInMs = _cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
            }
            final String _tmpLastOfflineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
              _tmpLastOfflineTimeInMs = null;
            } else {
              _tmpLastOfflineTimeInMs = _cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
            }
            final BaseFile _tmpIntro;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
            }
            // The converter receives the raw text or null and produces the BaseFile placed into
            // the entity.
            _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_6);
            final Boolean _tmpLocked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLocked);
            }
            if(_tmp_7 == null) {
              _tmpLocked = null;
            } else {
              _tmpLocked = _tmp_7 != 0;
            }
            // Each invalidation builds a new UserProfile. Observers see a new object instead of a
            // mutation of the previous one.
            _result = new UserProfile(_tmpId,_tmpDisplayName,_tmpSocialId,_tmpAvatar,_tmpIsTestUser,_tmpIsAnonymous,_tmpIsCoach,_tmpUsername,_tmpEmail,_tmpBio,_tmpCountry,_tmpMore,_tmpCreatedAtInMs,_tmpOnlineStatus,_tmpLikes,_tmpLikesReceived,_tmpFeeds,_tmpFeedsWithCall,_tmpMessages,_tmpMessagesReceived,_tmpCalls,_tmpCallsReceived,_tmpActiveCalls,_tmpEndedCalls,_tmpNowInMs,_tmpNow,_tmpCallTimeInMs,_tmpFollowers,_tmpFollowings,_tmpBlockedByMe,_tmpStar,_tmpCanUnblock,_tmpFollowedByMe,_tmpBlockingMe,_tmpLastOnlineTimeInMs,_tmpLastOfflineTimeInMs,_tmpIntro,_tmpLocked);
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
        // Release waits until this callable is finalized, because the LiveData may call it again
        // after any later write.
        _statement.release();
      }
    });
  }

  // Suspend counterpart of getUserProfileByUserIdSuspend, with identical SQL, mapping and
  // null-on-miss result.
  @Override
  public Object getCurrentUserSuspend(final String userId,
      final Continuation<? super UserProfile> continuation) {
    final String _sql = "SELECT * FROM TABLE_USER_PROFILE WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UserProfile>() {
      @Override
      public UserProfile call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialId");
          final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
          final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestUser");
          final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
          final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoach");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(_cursor, "more");
          final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtInMs");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
          final int _cursorIndexOfLikesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "likesReceived");
          final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
          final int _cursorIndexOfFeedsWithCall = CursorUtil.getColumnIndexOrThrow(_cursor, "feedsWithCall");
          final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
          final int _cursorIndexOfMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesReceived");
          final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "calls");
          final int _cursorIndexOfCallsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "callsReceived");
          final int _cursorIndexOfActiveCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCalls");
          final int _cursorIndexOfEndedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "endedCalls");
          final int _cursorIndexOfNowInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "nowInMs");
          final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
          final int _cursorIndexOfCallTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "callTimeInMs");
          final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
          final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
          final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
          final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
          final int _cursorIndexOfCanUnblock = CursorUtil.getColumnIndexOrThrow(_cursor, "canUnblock");
          final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
          final int _cursorIndexOfBlockingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockingMe");
          final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTimeInMs");
          final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOfflineTimeInMs");
          final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
          final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
          final UserProfile _result;
          // The first row, if any, is mapped; with no row the coroutine resumes with null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpSocialId;
            if (_cursor.isNull(_cursorIndexOfSocialId)) {
              _tmpSocialId = null;
            } else {
              _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
            }
            final String _tmpAvatar;
            if (_cursor.isNull(_cursorIndexOfAvatar)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
            }
            final Boolean _tmpIsTestUser;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsTestUser)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
            }
            if(_tmp == null) {
              _tmpIsTestUser = null;
            } else {
              _tmpIsTestUser = _tmp != 0;
            }
            final Boolean _tmpIsAnonymous;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
            }
            if(_tmp_1 == null) {
              _tmpIsAnonymous = null;
            } else {
              _tmpIsAnonymous = _tmp_1 != 0;
            }
            final Boolean _tmpIsCoach;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIsCoach)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoach);
            }
            if(_tmp_2 == null) {
              _tmpIsCoach = null;
            } else {
              _tmpIsCoach = _tmp_2 != 0;
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpMore;
            if (_cursor.isNull(_cursorIndexOfMore)) {
              _tmpMore = null;
            } else {
              _tmpMore = _cursor.getString(_cursorIndexOfMore);
            }
            final String _tmpCreatedAtInMs;
            if (_cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
              _tmpCreatedAtInMs = null;
            } else {
              _tmpCreatedAtInMs = _cursor.getString(_cursorIndexOfCreatedAtInMs);
            }
            final String _tmpOnlineStatus;
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
            }
            final String _tmpLikes;
            if (_cursor.isNull(_cursorIndexOfLikes)) {
              _tmpLikes = null;
            } else {
              _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
            }
            final String _tmpLikesReceived;
            if (_cursor.isNull(_cursorIndexOfLikesReceived)) {
              _tmpLikesReceived = null;
            } else {
              _tmpLikesReceived = _cursor.getString(_cursorIndexOfLikesReceived);
            }
            final String _tmpFeeds;
            if (_cursor.isNull(_cursorIndexOfFeeds)) {
              _tmpFeeds = null;
            } else {
              _tmpFeeds = _cursor.getString(_cursorIndexOfFeeds);
            }
            final String _tmpFeedsWithCall;
            if (_cursor.isNull(_cursorIndexOfFeedsWithCall)) {
              _tmpFeedsWithCall = null;
            } else {
              _tmpFeedsWithCall = _cursor.getString(_cursorIndexOfFeedsWithCall);
            }
            final String _tmpMessages;
            if (_cursor.isNull(_cursorIndexOfMessages)) {
              _tmpMessages = null;
            } else {
              _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
            }
            final String _tmpMessagesReceived;
            if (_cursor.isNull(_cursorIndexOfMessagesReceived)) {
              _tmpMessagesReceived = null;
            } else {
              _tmpMessagesReceived = _cursor.getString(_cursorIndexOfMessagesReceived);
            }
            final String _tmpCalls;
            if (_cursor.isNull(_cursorIndexOfCalls)) {
              _tmpCalls = null;
            } else {
              _tmpCalls = _cursor.getString(_cursorIndexOfCalls);
            }
            final String _tmpCallsReceived;
            if (_cursor.isNull(_cursorIndexOfCallsReceived)) {
              _tmpCallsReceived = null;
            } else {
              _tmpCallsReceived = _cursor.getString(_cursorIndexOfCallsReceived);
            }
            final String _tmpActiveCalls;
            if (_cursor.isNull(_cursorIndexOfActiveCalls)) {
              _tmpActiveCalls = null;
            } else {
              _tmpActiveCalls = _cursor.getString(_cursorIndexOfActiveCalls);
            }
            final String _tmpEndedCalls;
            if (_cursor.isNull(_cursorIndexOfEndedCalls)) {
              _tmpEndedCalls = null;
            } else {
              _tmpEndedCalls = _cursor.getString(_cursorIndexOfEndedCalls);
            }
            final String _tmpNowInMs;
            if (_cursor.isNull(_cursorIndexOfNowInMs)) {
              _tmpNowInMs = null;
            } else {
              _tmpNowInMs = _cursor.getString(_cursorIndexOfNowInMs);
            }
            final String _tmpNow;
            if (_cursor.isNull(_cursorIndexOfNow)) {
              _tmpNow = null;
            } else {
              _tmpNow = _cursor.getString(_cursorIndexOfNow);
            }
            final String _tmpCallTimeInMs;
            if (_cursor.isNull(_cursorIndexOfCallTimeInMs)) {
              _tmpCallTimeInMs = null;
            } else {
              _tmpCallTimeInMs = _cursor.getString(_cursorIndexOfCallTimeInMs);
            }
            final String _tmpFollowers;
            if (_cursor.isNull(_cursorIndexOfFollowers)) {
              _tmpFollowers = null;
            } else {
              _tmpFollowers = _cursor.getString(_cursorIndexOfFollowers);
            }
            final String _tmpFollowings;
            if (_cursor.isNull(_cursorIndexOfFollowings)) {
              _tmpFollowings = null;
            } else {
              _tmpFollowings = _cursor.getString(_cursorIndexOfFollowings);
            }
            final String _tmpBlockedByMe;
            if (_cursor.isNull(_cursorIndexOfBlockedByMe)) {
              _tmpBlockedByMe = null;
            } else {
              _tmpBlockedByMe = _cursor.getString(_cursorIndexOfBlockedByMe);
            }
            final Float _tmpStar;
            if (_cursor.isNull(_cursorIndexOfStar)) {
              _tmpStar = null;
            } else {
              _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
            }
            final boolean _tmpCanUnblock;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfCanUnblock);
            _tmpCanUnblock = _tmp_3 != 0;
            final Boolean _tmpFollowedByMe;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfFollowedByMe)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfFollowedByMe);
            }
            if(_tmp_4 == null) {
              _tmpFollowedByMe = null;
            } else {
              _tmpFollowedByMe = _tmp_4 != 0;
            }
            final Boolean _tmpBlockingMe;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfBlockingMe)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfBlockingMe);
            }
            if(_tmp_5 == null) {
              _tmpBlockingMe = null;
            } else {
              _tmpBlockingMe = _tmp_5 != 0;
            }
            final String _tmpLastOnlineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
              _tmpLastOnlineTimeInMs = null;
            } else {
              _tmpLastOnlineTimeInMs = _cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
            }
            final String _tmpLastOfflineTimeInMs;
            if (_cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
              _tmpLastOfflineTimeInMs = null;
            } else {
              _tmpLastOfflineTimeInMs = _cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
            }
            final BaseFile _tmpIntro;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIntro)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
            }
            // Intro is rebuilt from its stored string by the shared converter, just as in every
            // other read.
            _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_6);
            final Boolean _tmpLocked;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfLocked)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfLocked);
            }
            if(_tmp_7 == null) {
              _tmpLocked = null;
            } else {
              _tmpLocked = _tmp_7 != 0;
            }
            _result = new UserProfile(_tmpId,_tmpDisplayName,_tmpSocialId,_tmpAvatar,_tmpIsTestUser,_tmpIsAnonymous,_tmpIsCoach,_tmpUsername,_tmpEmail,_tmpBio,_tmpCountry,_tmpMore,_tmpCreatedAtInMs,_tmpOnlineStatus,_tmpLikes,_tmpLikesReceived,_tmpFeeds,_tmpFeedsWithCall,_tmpMessages,_tmpMessagesReceived,_tmpCalls,_tmpCallsReceived,_tmpActiveCalls,_tmpEndedCalls,_tmpNowInMs,_tmpNow,_tmpCallTimeInMs,_tmpFollowers,_tmpFollowings,_tmpBlockedByMe,_tmpStar,_tmpCanUnblock,_tmpFollowedByMe,_tmpBlockingMe,_tmpLastOnlineTimeInMs,_tmpLastOfflineTimeInMs,_tmpIntro,_tmpLocked);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query is returned to the pool right after the cursor closes, since this suspend
          // read never runs again.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Blocking lookup on the caller's thread that returns the profile or null. Nothing observes the
  // table, and the query runs exactly once.
  @Override
  public UserProfile getCurrentUserNormal(final String userId) {
    final String _sql = "SELECT * FROM TABLE_USER_PROFILE WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The check comes after binding but before the query, so a call from inside a suspending
    // transaction fails before any cursor is opened. The pooled query is not released in that
    // case, because the try block has not started yet.
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread. Room refuses database access on the main thread
    // unless the database was built to allow it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(_cursor, "socialId");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfIsTestUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isTestUser");
      final int _cursorIndexOfIsAnonymous = CursorUtil.getColumnIndexOrThrow(_cursor, "isAnonymous");
      final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(_cursor, "isCoach");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(_cursor, "more");
      final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtInMs");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      final int _cursorIndexOfLikes = CursorUtil.getColumnIndexOrThrow(_cursor, "likes");
      final int _cursorIndexOfLikesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "likesReceived");
      final int _cursorIndexOfFeeds = CursorUtil.getColumnIndexOrThrow(_cursor, "feeds");
      final int _cursorIndexOfFeedsWithCall = CursorUtil.getColumnIndexOrThrow(_cursor, "feedsWithCall");
      final int _cursorIndexOfMessages = CursorUtil.getColumnIndexOrThrow(_cursor, "messages");
      final int _cursorIndexOfMessagesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesReceived");
      final int _cursorIndexOfCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "calls");
      final int _cursorIndexOfCallsReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "callsReceived");
      final int _cursorIndexOfActiveCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "activeCalls");
      final int _cursorIndexOfEndedCalls = CursorUtil.getColumnIndexOrThrow(_cursor, "endedCalls");
      final int _cursorIndexOfNowInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "nowInMs");
      final int _cursorIndexOfNow = CursorUtil.getColumnIndexOrThrow(_cursor, "now");
      final int _cursorIndexOfCallTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "callTimeInMs");
      final int _cursorIndexOfFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "followers");
      final int _cursorIndexOfFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "followings");
      final int _cursorIndexOfBlockedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockedByMe");
      final int _cursorIndexOfStar = CursorUtil.getColumnIndexOrThrow(_cursor, "star");
      final int _cursorIndexOfCanUnblock = CursorUtil.getColumnIndexOrThrow(_cursor, "canUnblock");
      final int _cursorIndexOfFollowedByMe = CursorUtil.getColumnIndexOrThrow(_cursor, "followedByMe");
      final int _cursorIndexOfBlockingMe = CursorUtil.getColumnIndexOrThrow(_cursor, "blockingMe");
      final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOnlineTimeInMs");
      final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "lastOfflineTimeInMs");
      final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
      final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(_cursor, "locked");
      final UserProfile _result;
      // The first row of the result is mapped; with zero rows the method returns null instead of
      // throwing.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpSocialId;
        if (_cursor.isNull(_cursorIndexOfSocialId)) {
          _tmpSocialId = null;
        } else {
          _tmpSocialId = _cursor.getString(_cursorIndexOfSocialId);
        }
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        final Boolean _tmpIsTestUser;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsTestUser)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsTestUser);
        }
        if(_tmp == null) {
          _tmpIsTestUser = null;
        } else {
          _tmpIsTestUser = _tmp != 0;
        }
        final Boolean _tmpIsAnonymous;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfIsAnonymous)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsAnonymous);
        }
        if(_tmp_1 == null) {
          _tmpIsAnonymous = null;
        } else {
          _tmpIsAnonymous = _tmp_1 != 0;
        }
        final Boolean _tmpIsCoach;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfIsCoach)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsCoach);
        }
        if(_tmp_2 == null) {
          _tmpIsCoach = null;
        } else {
          _tmpIsCoach = _tmp_2 != 0;
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        final String _tmpBio;
        if (_cursor.isNull(_cursorIndexOfBio)) {
          _tmpBio = null;
        } else {
          _tmpBio = _cursor.getString(_cursorIndexOfBio);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpMore;
        if (_cursor.isNull(_cursorIndexOfMore)) {
          _tmpMore = null;
        } else {
          _tmpMore = _cursor.getString(_cursorIndexOfMore);
        }
        final String _tmpCreatedAtInMs;
        if (_cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
          _tmpCreatedAtInMs = null;
        } else {
          _tmpCreatedAtInMs = _cursor.getString(_cursorIndexOfCreatedAtInMs);
        }
        final String _tmpOnlineStatus;
        if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
          _tmpOnlineStatus = null;
        } else {
          _tmpOnlineStatus = _cursor.getString(_cursorIndexOfOnlineStatus);
        }
        final String _tmpLikes;
        if (_cursor.isNull(_cursorIndexOfLikes)) {
          _tmpLikes = null;
        } else {
          _tmpLikes = _cursor.getString(_cursorIndexOfLikes);
        }
        final String _tmpLikesReceived;
        if (_cursor.isNull(_cursorIndexOfLikesReceived)) {
          _tmpLikesReceived = null;
        } else {
          _tmpLikesReceived = _cursor.getString(_cursorIndexOfLikesReceived);
        }
        final String _tmpFeeds;
        if (_cursor.isNull(_cursorIndexOfFeeds)) {
          _tmpFeeds = null;
        } else {
          _tmpFeeds = _cursor.getString(_cursorIndexOfFeeds);
        }
        final String _tmpFeedsWithCall;
        if (_cursor.isNull(_cursorIndexOfFeedsWithCall)) {
          _tmpFeedsWithCall = null;
        } else {
          _tmpFeedsWithCall = _cursor.getString(_cursorIndexOfFeedsWithCall);
        }
        final String _tmpMessages;
        if (_cursor.isNull(_cursorIndexOfMessages)) {
          _tmpMessages = null;
        } else {
          _tmpMessages = _cursor.getString(_cursorIndexOfMessages);
        }
        final String _tmpMessagesReceived;
        if (_cursor.isNull(_cursorIndexOfMessagesReceived)) {
          _tmpMessagesReceived = null;
        } else {
          _tmpMessagesReceived = _cursor.getString(_cursorIndexOfMessagesReceived);
        }
        final String _tmpCalls;
        if (_cursor.isNull(_cursorIndexOfCalls)) {
          _tmpCalls = null;
        } else {
          _tmpCalls = _cursor.getString(_cursorIndexOfCalls);
        }
        final String _tmpCallsReceived;
        if (_cursor.isNull(_cursorIndexOfCallsReceived)) {
          _tmpCallsReceived = null;
        } else {
          _tmpCallsReceived = _cursor.getString(_cursorIndexOfCallsReceived);
        }
        final String _tmpActiveCalls;
        if (_cursor.isNull(_cursorIndexOfActiveCalls)) {
          _tmpActiveCalls = null;
        } else {
          _tmpActiveCalls = _cursor.getString(_cursorIndexOfActiveCalls);
        }
        final String _tmpEndedCalls;
        if (_cursor.isNull(_cursorIndexOfEndedCalls)) {
          _tmpEndedCalls = null;
        } else {
          _tmpEndedCalls = _cursor.getString(_cursorIndexOfEndedCalls);
        }
        final String _tmpNowInMs;
        if (_cursor.isNull(_cursorIndexOfNowInMs)) {
          _tmpNowInMs = null;
        } else {
          _tmpNowInMs = _cursor.getString(_cursorIndexOfNowInMs);
        }
        final String _tmpNow;
        if (_cursor.isNull(_cursorIndexOfNow)) {
          _tmpNow = null;
        } else {
          _tmpNow = _cursor.getString(_cursorIndexOfNow);
        }
        final String _tmpCallTimeInMs;
        if (_cursor.isNull(_cursorIndexOfCallTimeInMs)) {
          _tmpCallTimeInMs = null;
        } else {
          _tmpCallTimeInMs = _cursor.getString(_cursorIndexOfCallTimeInMs);
        }
        final String _tmpFollowers;
        if (_cursor.isNull(_cursorIndexOfFollowers)) {
          _tmpFollowers = null;
        } else {
          _tmpFollowers = _cursor.getString(_cursorIndexOfFollowers);
        }
        final String _tmpFollowings;
        if (_cursor.isNull(_cursorIndexOfFollowings)) {
          _tmpFollowings = null;
        } else {
          _tmpFollowings = _cursor.getString(_cursorIndexOfFollowings);
        }
        final String _tmpBlockedByMe;
        if (_cursor.isNull(_cursorIndexOfBlockedByMe)) {
          _tmpBlockedByMe = null;
        } else {
          _tmpBlockedByMe = _cursor.getString(_cursorIndexOfBlockedByMe);
        }
        final Float _tmpStar;
        if (_cursor.isNull(_cursorIndexOfStar)) {
          _tmpStar = null;
        } else {
          _tmpStar = _cursor.getFloat(_cursorIndexOfStar);
        }
        // canUnblock is read as a plain integer, with 0 mapping to false and any other value to
        // true.
        final boolean _tmpCanUnblock;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfCanUnblock);
        _tmpCanUnblock = _tmp_3 != 0;
        final Boolean _tmpFollowedByMe;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFollowedByMe)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfFollowedByMe);
        }
        if(_tmp_4 == null) {
          _tmpFollowedByMe = null;
        } else {
          _tmpFollowedByMe = _tmp_4 != 0;
        }
        final Boolean _tmpBlockingMe;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfBlockingMe)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfBlockingMe);
        }
        if(_tmp_5 == null) {
          _tmpBlockingMe = null;
        } else {
          _tmpBlockingMe = _tmp_5 != 0;
        }
        final String _tmpLastOnlineTimeInMs;
        if (_cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
          _tmpLastOnlineTimeInMs = null;
        } else {
          _tmpLastOnlineTimeInMs = _cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
        }
        final String _tmpLastOfflineTimeInMs;
        if (_cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
          _tmpLastOfflineTimeInMs = null;
        } else {
          _tmpLastOfflineTimeInMs = _cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
        }
        final BaseFile _tmpIntro;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIntro)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfIntro);
        }
        // The converter runs on the caller's thread here, inside the same try block, so an
        // exception it throws still closes the cursor and releases the query.
        _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_6);
        final Boolean _tmpLocked;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfLocked)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfLocked);
        }
        if(_tmp_7 == null) {
          _tmpLocked = null;
        } else {
          _tmpLocked = _tmp_7 != 0;
        }
        // The entity is built from 38 decoded values in column order before the cursor is closed
        // below.
        _result = new UserProfile(_tmpId,_tmpDisplayName,_tmpSocialId,_tmpAvatar,_tmpIsTestUser,_tmpIsAnonymous,_tmpIsCoach,_tmpUsername,_tmpEmail,_tmpBio,_tmpCountry,_tmpMore,_tmpCreatedAtInMs,_tmpOnlineStatus,_tmpLikes,_tmpLikesReceived,_tmpFeeds,_tmpFeedsWithCall,_tmpMessages,_tmpMessagesReceived,_tmpCalls,_tmpCallsReceived,_tmpActiveCalls,_tmpEndedCalls,_tmpNowInMs,_tmpNow,_tmpCallTimeInMs,_tmpFollowers,_tmpFollowings,_tmpBlockedByMe,_tmpStar,_tmpCanUnblock,_tmpFollowedByMe,_tmpBlockingMe,_tmpLastOnlineTimeInMs,_tmpLastOfflineTimeInMs,_tmpIntro,_tmpLocked);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the pooled query are freed here, because nothing reuses them after
      // this method returns.
      _statement.release();
    }
  }

  // Returns an empty list: this DAO needs no converter supplied through the database builder,
  // because its BaseFileTypeConverter is created directly in the field initializer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
