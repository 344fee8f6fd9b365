/*
 * Stores, changes and reads rows of the SQLite table TABLE_ACTIVITY through Room. Each
 * ActivityEntity and its optional actor UserEntity are flattened into one 24-column row, with the
 * actor's fields under the user_ prefix. The constructor builds one insert, one delete and one
 * update adapter plus four reusable statements, all bound to the single RoomDatabase it receives.
 * Every write runs between beginTransaction and endTransaction, so work not marked successful is
 * rolled back; blocking, coroutine and Rx variants differ only in where that work runs. Reads
 * return either a paged DataSource ordered newest first or the newest row's id.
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
import co.brimera.android.data.room.converter.BaseFileTypeConverter;
import co.brimera.android.data.room.entity.ActivityEntity;
import co.brimera.android.data.room.entity.Feed;
import co.brimera.android.data.room.entity.UserEntity;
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
 * Implements ActivityDao for one RoomDatabase; the adapters and shared statements below are
 * created once per instance and reused by every call, so an instance is meant to live as long as
 * its database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActivityDao_Impl implements ActivityDao {
  // Every query, transaction and table observer in this class goes through this database; the
  // paged source also uses it to watch TABLE_ACTIVITY for changes.
  private final RoomDatabase __db;

  // Shared by all seven insert methods; its INSERT OR REPLACE makes an entity whose id already
  // exists overwrite the stored row instead of raising a constraint error.
  private final EntityInsertionAdapter<ActivityEntity> __insertionAdapterOfActivityEntity;

  // Used by delete and deleteList; it matches rows on id alone, so every other field of the passed
  // entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __deletionAdapterOfActivityEntity;

  // Used only by update; it rewrites all 24 columns of the row whose id matches, and OR REPLACE
  // lets a conflicting row be replaced rather than failing.
  private final EntityDeletionOrUpdateAdapter<ActivityEntity> __updateAdapterOfActivityEntity;

  // Backs updateActivityAsRead; acquire and release must be paired so the one compiled statement
  // can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActivityAsRead;

  // Backs updateActorOnlineStatus, which changes the copied actor status on every activity row of
  // one user.
  private final SharedSQLiteStatement __preparedStmtOfUpdateActorOnlineStatus;

  // Shared by both delete-by-id methods, which each acquire it and return it with release in their
  // finally blocks.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityByActivityId;

  // Shared by deleteActivityTable and deleteActivityTableNormal; the statement has no parameters,
  // so nothing is bound before it runs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteActivityTable;

  // Turns the activity target (a Feed) into the string stored in the target column and back again
  // with fromFeed and toFeed.
  private final BaseFileListTypeConverter __baseFileListTypeConverter = new BaseFileListTypeConverter();

  // Turns the actor's intro BaseFile into the string stored in user_intro and back again.
  private final BaseFileTypeConverter __baseFileTypeConverter = new BaseFileTypeConverter();

  // Only builds the adapters and statements; no SQL runs here. The column order in each query
  // string fixes the placeholder positions that the matching bind method must use.
  public ActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfActivityEntity = new EntityInsertionAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder n stands for the nth listed column: positions 1 to 6 hold the activity's own
        // fields and 7 to 24 the actor's. Adding a column means changing this list and the bind
        // method together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `TABLE_ACTIVITY` (`id`,`target`,`targetType`,`read`,`createdAtInMs`,`type`,`user_id`,`user_displayName`,`user_email`,`user_socialId`,`user_avatar`,`user_isTestUser`,`user_username`,`user_bio`,`user_country`,`user_more`,`user_createdAtInMs`,`user_lastOnlineTimeInMs`,`user_lastOfflineTimeInMs`,`user_onlineStatus`,`user_inCall`,`user_isCoach`,`user_intro`,`user_locked`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 24 placeholders from one entity; a null String property is bound as SQL NULL
      // rather than skipped, so every position always gets a value.
      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The target is stored as the converter's string; if the converter returns null for it,
        // the column gets NULL.
        final String _tmp = __baseFileListTypeConverter.fromFeed(value.getTarget());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTargetType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetType());
        }
        // read is a primitive boolean, so the column always gets 1 or 0 and never NULL.
        final int _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAtInMs());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        // The actor is embedded, not a separate table. When it is present each of its 18 fields is
        // bound in turn; when it is null, the else branch writes NULL to all 18 columns.
        final UserEntity _tmpActor = value.getActor();
        if (_tmpActor != null) {
          if (_tmpActor.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpActor.getId());
          }
          if (_tmpActor.getDisplayName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpActor.getDisplayName());
          }
          if (_tmpActor.getEmail() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpActor.getEmail());
          }
          if (_tmpActor.getSocialId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpActor.getSocialId());
          }
          if (_tmpActor.getAvatar() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpActor.getAvatar());
          }
          // isTestUser is primitive, so a present actor always writes 0 or 1 here; allActivities
          // relies on this non-NULL column to tell a present actor from a missing one.
          final int _tmp_2 = _tmpActor.isTestUser() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          if (_tmpActor.getUsername() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpActor.getUsername());
          }
          if (_tmpActor.getBio() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpActor.getBio());
          }
          if (_tmpActor.getCountry() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpActor.getCountry());
          }
          if (_tmpActor.getMore() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpActor.getMore());
          }
          if (_tmpActor.getCreatedAtInMs() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpActor.getCreatedAtInMs());
          }
          if (_tmpActor.getLastOnlineTimeInMs() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpActor.getLastOnlineTimeInMs());
          }
          if (_tmpActor.getLastOfflineTimeInMs() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpActor.getLastOfflineTimeInMs());
          }
          if (_tmpActor.getOnlineStatus() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpActor.getOnlineStatus());
          }
          // A nullable Boolean keeps three states: null becomes NULL, true becomes 1 and false
          // becomes 0, so the reader can return null again.
          final Integer _tmp_3 =  _tmpActor.getInCall() == null ? null :_tmpActor.getInCall() ? 1 : 0;
          if (_tmp_3 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_3);
          }
          final Integer _tmp_4 =  _tmpActor.isCoach() == null ? null :_tmpActor.isCoach() ? 1 : 0;
          if (_tmp_4 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_4);
          }
          // The intro goes through the BaseFile converter, and a null result is stored as NULL.
          final String _tmp_5 = __baseFileTypeConverter.fromBaseFile(_tmpActor.getIntro());
          if (_tmp_5 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_5);
          }
          // The same three-state mapping as inCall and isCoach; for example, locked == false binds
          // 0, not NULL.
          final Integer _tmp_6 =  _tmpActor.getLocked() == null ? null :_tmpActor.getLocked() ? 1 : 0;
          if (_tmp_6 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_6);
          }
        } else {
          // Positions 7 to 24 all get NULL. This is the only case in which user_isTestUser is
          // NULL, which makes allActivities read the actor back as null.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
      }
    };
    // Deletes one row per entity by primary key. A null id binds NULL, and since id = NULL is
    // never true in SQL, no row is removed.
    this.__deletionAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_ACTIVITY` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        // Only the id is bound because it is the single placeholder in the DELETE.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Has 25 placeholders: 24 SET values followed by the WHERE id. Because the same id fills
    // position 1 and position 25, an update can never move a row to a new id.
    this.__updateAdapterOfActivityEntity = new EntityDeletionOrUpdateAdapter<ActivityEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `TABLE_ACTIVITY` SET `id` = ?,`target` = ?,`targetType` = ?,`read` = ?,`createdAtInMs` = ?,`type` = ?,`user_id` = ?,`user_displayName` = ?,`user_email` = ?,`user_socialId` = ?,`user_avatar` = ?,`user_isTestUser` = ?,`user_username` = ?,`user_bio` = ?,`user_country` = ?,`user_more` = ?,`user_createdAtInMs` = ?,`user_lastOnlineTimeInMs` = ?,`user_lastOfflineTimeInMs` = ?,`user_onlineStatus` = ?,`user_inCall` = ?,`user_isCoach` = ?,`user_intro` = ?,`user_locked` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ActivityEntity value) {
        // Positions 1 to 24 are filled exactly as in the insertion adapter, so the two bind
        // methods must stay in step with their column lists.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp = __baseFileListTypeConverter.fromFeed(value.getTarget());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getTargetType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTargetType());
        }
        final int _tmp_1 = value.getRead() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAtInMs());
        }
        if (value.getType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getType());
        }
        final UserEntity _tmpActor = value.getActor();
        if (_tmpActor != null) {
          if (_tmpActor.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpActor.getId());
          }
          if (_tmpActor.getDisplayName() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpActor.getDisplayName());
          }
          if (_tmpActor.getEmail() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpActor.getEmail());
          }
          if (_tmpActor.getSocialId() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpActor.getSocialId());
          }
          if (_tmpActor.getAvatar() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpActor.getAvatar());
          }
          final int _tmp_2 = _tmpActor.isTestUser() ? 1 : 0;
          stmt.bindLong(12, _tmp_2);
          if (_tmpActor.getUsername() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpActor.getUsername());
          }
          if (_tmpActor.getBio() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpActor.getBio());
          }
          if (_tmpActor.getCountry() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpActor.getCountry());
          }
          if (_tmpActor.getMore() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpActor.getMore());
          }
          if (_tmpActor.getCreatedAtInMs() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpActor.getCreatedAtInMs());
          }
          if (_tmpActor.getLastOnlineTimeInMs() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpActor.getLastOnlineTimeInMs());
          }
          if (_tmpActor.getLastOfflineTimeInMs() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpActor.getLastOfflineTimeInMs());
          }
          if (_tmpActor.getOnlineStatus() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpActor.getOnlineStatus());
          }
          final Integer _tmp_3 =  _tmpActor.getInCall() == null ? null :_tmpActor.getInCall() ? 1 : 0;
          if (_tmp_3 == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp_3);
          }
          final Integer _tmp_4 =  _tmpActor.isCoach() == null ? null :_tmpActor.isCoach() ? 1 : 0;
          if (_tmp_4 == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmp_4);
          }
          final String _tmp_5 = __baseFileTypeConverter.fromBaseFile(_tmpActor.getIntro());
          if (_tmp_5 == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmp_5);
          }
          final Integer _tmp_6 =  _tmpActor.getLocked() == null ? null :_tmpActor.getLocked() ? 1 : 0;
          if (_tmp_6 == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmp_6);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // Position 25 is the WHERE key. An entity whose id matches no stored row changes nothing
        // and raises no error.
        if (value.getId() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getId());
        }
      }
    };
    // Two parameters: the new read flag (position 1) and the activity id (position 2).
    this.__preparedStmtOfUpdateActivityAsRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_ACTIVITY SET read = ? WHERE id = ? ";
        return _query;
      }
    };
    // Matches on user_id, so one execution can change many rows. For example, if a user appears as
    // actor on three activities, all three rows get the new status.
    this.__preparedStmtOfUpdateActorOnlineStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TABLE_ACTIVITY SET user_onlineStatus = ? WHERE user_id = ? ";
        return _query;
      }
    };
    // Removes at most one row, since it matches on the activity's id.
    this.__preparedStmtOfDeleteActivityByActivityId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_ACTIVITY WHERE id = ?";
        return _query;
      }
    };
    // Has no WHERE clause, so it empties the table while keeping its schema.
    this.__preparedStmtOfDeleteActivityTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TABLE_ACTIVITY";
        return _query;
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, endTransaction runs without the
  // success mark and the rows already inserted from this list are rolled back.
  @Override
  public void insertActivities(final List<ActivityEntity> activities) {
    // Checks before any work that the call is not made from inside a suspending transaction,
    // because this blocking path opens its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityEntity.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The single-entity form of insertActivities, with the same replace-on-conflict rule and
  // transaction handling.
  @Override
  public void insertActivity(final ActivityEntity activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityEntity.insert(activity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The suspending form of insertActivities. Passing true to CoroutinesRoom.execute asks Room to
  // run the callable as transactional work, and the Unit result completes the continuation.
  @Override
  public Object insertActivitiesCoroutine(final List<ActivityEntity> activities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityEntity.insert(activities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Varargs insert; an empty array only opens and commits an empty transaction.
  @Override
  public void insert(final ActivityEntity... activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActivityEntity.insert(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Nothing runs until the Completable is subscribed, and each subscription repeats the insert.
  // There is no suspending-transaction check on this path, and the null the callable returns is
  // ignored by Completable.
  @Override
  public Completable insertList(final List<? extends ActivityEntity> activities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityEntity.insert(activities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Array form of the suspending insert, built the same way as insertActivitiesCoroutine.
  @Override
  public Object insertCoroutine(final ActivityEntity[] activities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityEntity.insert(activities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of the suspending insert; it accepts subtypes of ActivityEntity because the adapter
  // binds through the base type.
  @Override
  public Object insertListCoroutine(final List<? extends ActivityEntity> activities,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfActivityEntity.insert(activities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // handleMultiple runs the delete statement once per entity inside this one transaction; the
  // count of deleted rows it returns is discarded.
  @Override
  public void delete(final ActivityEntity... activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivityEntity.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The list form of delete, with the same id-only matching and all-or-nothing transaction.
  @Override
  public void deleteList(final List<? extends ActivityEntity> activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfActivityEntity.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Each entity is written in full through the update adapter. Entities whose id is not stored are
  // skipped silently, because zero rows match.
  @Override
  public void update(final ActivityEntity... activities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfActivityEntity.handleMultiple(activities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The body lives in ActivityDao's default implementation, reached through DefaultImpls. Wrapping
  // it in RoomDatabaseKt.withTransaction means every DAO call it makes joins one suspending
  // transaction, which commits only if the body returns normally.
  @Override
  public Object updateNewActivities(final List<ActivityEntity> activities,
      Continuation<? super Unit> continuation) {
    return RoomDatabaseKt.withTransaction(__db, new Function1<Continuation<? super Unit>, Object>() {
      @Override
      public Object invoke(Continuation<? super Unit> __cont) {
        return ActivityDao.DefaultImpls.updateNewActivities(ActivityDao_Impl.this, activities, __cont);
      }
    }, continuation);
  }

  // Sets the read flag of one activity; an unknown or null id updates zero rows without error.
  @Override
  public void updateActivityAsRead(final boolean read, final String id) {
    __db.assertNotSuspendingTransaction();
    // The parameters are bound before the transaction opens. The statement is released in finally,
    // so it can be reused even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActivityAsRead.acquire();
    int _argIndex = 1;
    // The boolean is stored as 1 or 0 to match how the insert adapter writes read.
    final int _tmp = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateActivityAsRead.release(_stmt);
    }
  }

  // A suspending update of the copied actor status on every activity by userId. A null
  // onlineStatus stores NULL, and a null userId matches no row.
  @Override
  public Object updateActorOnlineStatus(final String onlineStatus, final String userId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired inside the callable so that binding, execution and release all happen on the
        // thread Room runs the work on.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateActorOnlineStatus.acquire();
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
          __preparedStmtOfUpdateActorOnlineStatus.release(_stmt);
        }
      }
    }, continuation);
  }

  // Blocking delete of one activity by id, using the shared statement instead of an entity; a
  // missing id removes nothing.
  @Override
  public void deleteActivityByActivityId(final String activityId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityByActivityId.acquire();
    int _argIndex = 1;
    if (activityId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, activityId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityByActivityId.release(_stmt);
    }
  }

  // The suspending twin of deleteActivityByActivityId. It acquires the same shared statement, so
  // release in finally is what makes the statement available to the blocking form again.
  @Override
  public Object deleteActivityByActivityIdCoroutine(final String activityId,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityByActivityId.acquire();
        int _argIndex = 1;
        if (activityId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, activityId);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteActivityByActivityId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Suspending removal of every activity row, run as transactional work through CoroutinesRoom.
  @Override
  public Object deleteActivityTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityTable.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteActivityTable.release(_stmt);
        }
      }
    }, continuation);
  }

  // The blocking form of deleteActivityTable, guarded by the suspending-transaction check before
  // the statement is acquired.
  @Override
  public void deleteActivityTableNormal() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteActivityTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteActivityTable.release(_stmt);
    }
  }

  // Returns a factory of paged sources; each create() builds a new LimitOffsetDataSource over the
  // same query. The actor columns come first and the activity's own columns are aliased, so the
  // reader looks them up by name. Rows come newest first by createdAtInMs.
  @Override
  public DataSource.Factory<Integer, ActivityEntity> allActivities() {
    final String _sql = "SELECT `user_id`, `user_displayName`, `user_email`, `user_socialId`, `user_avatar`, `user_isTestUser`, `user_username`, `user_bio`, `user_country`, `user_more`, `user_createdAtInMs`, `user_lastOnlineTimeInMs`, `user_lastOfflineTimeInMs`, `user_onlineStatus`, `user_inCall`, `user_isCoach`, `user_intro`, `user_locked`, `TABLE_ACTIVITY`.`id` AS `id`, `TABLE_ACTIVITY`.`target` AS `target`, `TABLE_ACTIVITY`.`targetType` AS `targetType`, `TABLE_ACTIVITY`.`read` AS `read`, `TABLE_ACTIVITY`.`createdAtInMs` AS `createdAtInMs`, `TABLE_ACTIVITY`.`type` AS `type` FROM TABLE_ACTIVITY ORDER BY createdAtInMs DESC";
    // The query has no parameters, hence an argument count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ActivityEntity>() {
      @Override
      public LimitOffsetDataSource<ActivityEntity> create() {
        // The arguments are not run in a transaction and register an observer on TABLE_ACTIVITY,
        // so any write to that table invalidates the source and the pager loads again.
        return new LimitOffsetDataSource<ActivityEntity>(__db, _statement, false, true, "TABLE_ACTIVITY") {
          @Override
          protected List<ActivityEntity> convertRows(Cursor cursor) {
            // Column indexes are looked up by name once per page and throw if a name is missing.
            // The actor's user_id and the activity's id are kept apart, with the _1 suffix marking
            // the activity's own id and createdAtInMs.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "user_displayName");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(cursor, "user_email");
            final int _cursorIndexOfSocialId = CursorUtil.getColumnIndexOrThrow(cursor, "user_socialId");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(cursor, "user_avatar");
            final int _cursorIndexOfTestUser = CursorUtil.getColumnIndexOrThrow(cursor, "user_isTestUser");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(cursor, "user_username");
            final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(cursor, "user_bio");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "user_country");
            final int _cursorIndexOfMore = CursorUtil.getColumnIndexOrThrow(cursor, "user_more");
            final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "user_createdAtInMs");
            final int _cursorIndexOfLastOnlineTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "user_lastOnlineTimeInMs");
            final int _cursorIndexOfLastOfflineTimeInMs = CursorUtil.getColumnIndexOrThrow(cursor, "user_lastOfflineTimeInMs");
            final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(cursor, "user_onlineStatus");
            final int _cursorIndexOfInCall = CursorUtil.getColumnIndexOrThrow(cursor, "user_inCall");
            final int _cursorIndexOfIsCoach = CursorUtil.getColumnIndexOrThrow(cursor, "user_isCoach");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(cursor, "user_intro");
            final int _cursorIndexOfLocked = CursorUtil.getColumnIndexOrThrow(cursor, "user_locked");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(cursor, "target");
            final int _cursorIndexOfTargetType = CursorUtil.getColumnIndexOrThrow(cursor, "targetType");
            final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
            final int _cursorIndexOfCreatedAtInMs_1 = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            // Sized to the page's row count so that adding each row does not resize the list.
            final List<ActivityEntity> _result = new ArrayList<ActivityEntity>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ActivityEntity _item;
              final String _tmpId;
              if (cursor.isNull(_cursorIndexOfId_1)) {
                _tmpId = null;
              } else {
                _tmpId = cursor.getString(_cursorIndexOfId_1);
              }
              final Feed _tmpTarget;
              final String _tmp;
              if (cursor.isNull(_cursorIndexOfTarget)) {
                _tmp = null;
              } else {
                _tmp = cursor.getString(_cursorIndexOfTarget);
              }
              // The converter receives the raw string, which may be null, and builds the Feed from
              // it.
              _tmpTarget = __baseFileListTypeConverter.toFeed(_tmp);
              final String _tmpTargetType;
              if (cursor.isNull(_cursorIndexOfTargetType)) {
                _tmpTargetType = null;
              } else {
                _tmpTargetType = cursor.getString(_cursorIndexOfTargetType);
              }
              final boolean _tmpRead;
              final int _tmp_1;
              // read was always written as 0 or 1, so any non-zero value becomes true.
              _tmp_1 = cursor.getInt(_cursorIndexOfRead);
              _tmpRead = _tmp_1 != 0;
              final String _tmpCreatedAtInMs;
              if (cursor.isNull(_cursorIndexOfCreatedAtInMs_1)) {
                _tmpCreatedAtInMs = null;
              } else {
                _tmpCreatedAtInMs = cursor.getString(_cursorIndexOfCreatedAtInMs_1);
              }
              final String _tmpType;
              if (cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = cursor.getString(_cursorIndexOfType);
              }
              final UserEntity _tmpActor;
              // The actor is null only when all 18 user_ columns are NULL. A present actor always
              // stored 0 or 1 in user_isTestUser, so it always comes back non-null. For example,
              // an actor with every nullable field null and isTestUser false reads back as a
              // UserEntity with those fields null and isTestUser false.
              if (!(cursor.isNull(_cursorIndexOfId)
                  && cursor.isNull(_cursorIndexOfDisplayName)
                  && cursor.isNull(_cursorIndexOfEmail)
                  && cursor.isNull(_cursorIndexOfSocialId)
                  && cursor.isNull(_cursorIndexOfAvatar)
                  && cursor.isNull(_cursorIndexOfTestUser)
                  && cursor.isNull(_cursorIndexOfUsername)
                  && cursor.isNull(_cursorIndexOfBio)
                  && cursor.isNull(_cursorIndexOfCountry)
                  && cursor.isNull(_cursorIndexOfMore)
                  && cursor.isNull(_cursorIndexOfCreatedAtInMs)
                  && cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)
                  && cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)
                  && cursor.isNull(_cursorIndexOfOnlineStatus)
                  && cursor.isNull(_cursorIndexOfInCall)
                  && cursor.isNull(_cursorIndexOfIsCoach)
                  && cursor.isNull(_cursorIndexOfIntro)
                  && cursor.isNull(_cursorIndexOfLocked))) {
                final String _tmpId_1;
                if (cursor.isNull(_cursorIndexOfId)) {
                  _tmpId_1 = null;
                } else {
                  _tmpId_1 = cursor.getString(_cursorIndexOfId);
                }
                final String _tmpDisplayName;
                if (cursor.isNull(_cursorIndexOfDisplayName)) {
                  _tmpDisplayName = null;
                } else {
                  _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
                }
                final String _tmpEmail;
                if (cursor.isNull(_cursorIndexOfEmail)) {
                  _tmpEmail = null;
                } else {
                  _tmpEmail = cursor.getString(_cursorIndexOfEmail);
                }
                final String _tmpSocialId;
                if (cursor.isNull(_cursorIndexOfSocialId)) {
                  _tmpSocialId = null;
                } else {
                  _tmpSocialId = cursor.getString(_cursorIndexOfSocialId);
                }
                final String _tmpAvatar;
                if (cursor.isNull(_cursorIndexOfAvatar)) {
                  _tmpAvatar = null;
                } else {
                  _tmpAvatar = cursor.getString(_cursorIndexOfAvatar);
                }
                final boolean _tmpIsTestUser;
                final int _tmp_2;
                // A primitive boolean again: a non-zero value gives true, and 0 gives false.
                _tmp_2 = cursor.getInt(_cursorIndexOfTestUser);
                _tmpIsTestUser = _tmp_2 != 0;
                final String _tmpUsername;
                if (cursor.isNull(_cursorIndexOfUsername)) {
                  _tmpUsername = null;
                } else {
                  _tmpUsername = cursor.getString(_cursorIndexOfUsername);
                }
                final String _tmpBio;
                if (cursor.isNull(_cursorIndexOfBio)) {
                  _tmpBio = null;
                } else {
                  _tmpBio = cursor.getString(_cursorIndexOfBio);
                }
                final String _tmpCountry;
                if (cursor.isNull(_cursorIndexOfCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpMore;
                if (cursor.isNull(_cursorIndexOfMore)) {
                  _tmpMore = null;
                } else {
                  _tmpMore = cursor.getString(_cursorIndexOfMore);
                }
                final String _tmpCreatedAtInMs_1;
                if (cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
                  _tmpCreatedAtInMs_1 = null;
                } else {
                  _tmpCreatedAtInMs_1 = cursor.getString(_cursorIndexOfCreatedAtInMs);
                }
                final String _tmpLastOnlineTimeInMs;
                if (cursor.isNull(_cursorIndexOfLastOnlineTimeInMs)) {
                  _tmpLastOnlineTimeInMs = null;
                } else {
                  _tmpLastOnlineTimeInMs = cursor.getString(_cursorIndexOfLastOnlineTimeInMs);
                }
                final String _tmpLastOfflineTimeInMs;
                if (cursor.isNull(_cursorIndexOfLastOfflineTimeInMs)) {
                  _tmpLastOfflineTimeInMs = null;
                } else {
                  _tmpLastOfflineTimeInMs = cursor.getString(_cursorIndexOfLastOfflineTimeInMs);
                }
                final String _tmpOnlineStatus;
                if (cursor.isNull(_cursorIndexOfOnlineStatus)) {
                  _tmpOnlineStatus = null;
                } else {
                  _tmpOnlineStatus = cursor.getString(_cursorIndexOfOnlineStatus);
                }
                final Boolean _tmpInCall;
                final Integer _tmp_3;
                // The stored NULL, 0 or 1 goes back to null, false or true, undoing the
                // three-state mapping of the bind methods.
                if (cursor.isNull(_cursorIndexOfInCall)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = cursor.getInt(_cursorIndexOfInCall);
                }
                if (_tmp_3 == null) {
                  _tmpInCall = null;
                } else {
                  _tmpInCall = _tmp_3 != 0;
                }
                final Boolean _tmpIsCoach;
                final Integer _tmp_4;
                if (cursor.isNull(_cursorIndexOfIsCoach)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = cursor.getInt(_cursorIndexOfIsCoach);
                }
                if (_tmp_4 == null) {
                  _tmpIsCoach = null;
                } else {
                  _tmpIsCoach = _tmp_4 != 0;
                }
                final BaseFile _tmpIntro;
                final String _tmp_5;
                if (cursor.isNull(_cursorIndexOfIntro)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = cursor.getString(_cursorIndexOfIntro);
                }
                // The intro string, possibly null, is handed to the BaseFile converter.
                _tmpIntro = __baseFileTypeConverter.toBaseFile(_tmp_5);
                final Boolean _tmpLocked;
                final Integer _tmp_6;
                if (cursor.isNull(_cursorIndexOfLocked)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = cursor.getInt(_cursorIndexOfLocked);
                }
                if (_tmp_6 == null) {
                  _tmpLocked = null;
                } else {
                  _tmpLocked = _tmp_6 != 0;
                }
                // The arguments follow UserEntity's constructor order, which must match the field
                // order in that class or values land in the wrong properties.
                _tmpActor = new UserEntity(_tmpId_1,_tmpDisplayName,_tmpEmail,_tmpSocialId,_tmpAvatar,_tmpIsTestUser,_tmpUsername,_tmpBio,_tmpCountry,_tmpMore,_tmpCreatedAtInMs_1,_tmpLastOnlineTimeInMs,_tmpLastOfflineTimeInMs,_tmpOnlineStatus,_tmpInCall,_tmpIsCoach,_tmpIntro,_tmpLocked);
              } else  {
                _tmpActor = null;
              }
              // The actor is the fourth constructor argument even though its columns are read
              // first; the order here follows ActivityEntity's constructor, not the column order.
              _item = new ActivityEntity(_tmpId,_tmpTarget,_tmpTargetType,_tmpActor,_tmpRead,_tmpCreatedAtInMs,_tmpType);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }

  // Returns the id of the row with the greatest createdAtInMs. It returns null both when the table
  // is empty and when that row's id is NULL. Ties in createdAtInMs leave the chosen row
  // unspecified.
  @Override
  public String getLastActivityId() {
    final String _sql = "SELECT id FROM TABLE_ACTIVITY ORDER BY createdAtInMs DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs without a cancellation signal. The finally block closes the cursor and releases the
    // pooled query object even if reading throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // moveToFirst is false only for an empty result, which this method reports as null.
      if(_cursor.moveToFirst()) {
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

  // The suspending form of getLastActivityId. The false flag runs it outside a transaction, and
  // the cancellation signal lets a cancelled coroutine abort the running query. The query object
  // is acquired here and released inside the callable.
  @Override
  public Object getLastActivityIdCoroutine(Continuation<? super String> continuation) {
    final String _sql = "SELECT id FROM TABLE_ACTIVITY ORDER BY createdAtInMs DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if(_cursor.moveToFirst()) {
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
    }, continuation);
  }

  // Returns an empty list: the two converters this class uses are created directly as fields, so
  // the database has no converter instances to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
