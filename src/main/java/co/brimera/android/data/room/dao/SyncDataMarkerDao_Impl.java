/*
 * Stores SyncDataMarker rows, each made of a sync type string, a localId and a nullable id, in
 * TABLE_SYNC_DATA_MARKER. The entity adapters insert, update or delete single markers by id, and
 * two shared prepared statements delete markers in bulk by localId or by sync_type. Each write is
 * wrapped in a transaction on the shared database. The one read is blocking and returns every
 * marker of a type, built row by row by the private converter.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.entity.SyncDataMarker;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_SYNC_DATA_MARKER, the local rows sync workers still have to send.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SyncDataMarkerDao_Impl implements SyncDataMarkerDao {
  // Shared by the adapters, the prepared statements and every method.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SyncDataMarker> __insertionAdapterOfSyncDataMarker;

  private final EntityDeletionOrUpdateAdapter<SyncDataMarker> __updateAdapterOfSyncDataMarker;

  private final EntityDeletionOrUpdateAdapter<SyncDataMarker> __deletionAdapterOfSyncDataMarker;

  // A SharedSQLiteStatement compiles its DELETE once and reuses it across calls; each acquire must
  // be paired with a release, as the delete methods do in finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncMarkerByLocalId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSyncMarkerAfterSynced;

  public SyncDataMarkerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSyncDataMarker = new EntityInsertionAdapter<SyncDataMarker>(__db) {
      @Override
      public String createQuery() {
        // Unlike an id of 0, a null id is bound as NULL, and OR REPLACE overwrites an existing row
        // when the id is already present.
        return "INSERT OR REPLACE INTO `TABLE_SYNC_DATA_MARKER` (`sync_type`,`localId`,`id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncDataMarker value) {
        if (value.getSyncType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSyncType());
        }
        // localId is a primitive long, so it is always bound and can never be NULL here.
        stmt.bindLong(2, value.getLocalId());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
      }
    };
    this.__updateAdapterOfSyncDataMarker = new EntityDeletionOrUpdateAdapter<SyncDataMarker>(__db) {
      @Override
      public String createQuery() {
        // Three SET values followed by the WHERE key in parameter 4, which repeats the entity's
        // own id.
        return "UPDATE OR REPLACE `TABLE_SYNC_DATA_MARKER` SET `sync_type` = ?,`localId` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncDataMarker value) {
        if (value.getSyncType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSyncType());
        }
        stmt.bindLong(2, value.getLocalId());
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        // A null id binds NULL into "WHERE id = ?", which matches no row, so updating a marker
        // that has no id does nothing.
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    this.__deletionAdapterOfSyncDataMarker = new EntityDeletionOrUpdateAdapter<SyncDataMarker>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_SYNC_DATA_MARKER` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SyncDataMarker value) {
        // As with update, a marker with a null id deletes nothing.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteSyncMarkerByLocalId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every marker carrying the given localId, whatever its sync_type.
        final String _query = "DELETE FROM TABLE_SYNC_DATA_MARKER WHERE localId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSyncMarkerAfterSynced = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every marker of one sync type in a single statement.
        final String _query = "DELETE FROM TABLE_SYNC_DATA_MARKER WHERE sync_type = ?";
        return _query;
      }
    };
  }

  // Suspending insert. CoroutinesRoom.execute runs it on Room's transaction executor, and the
  // explicit transaction rolls back the whole array if any row fails.
  @Override
  public Object insertCoroutine(final SyncDataMarker[] obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncDataMarker.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List form of insertCoroutine, with the same all-or-nothing behaviour.
  @Override
  public Object insertListCoroutine(final List<? extends SyncDataMarker> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncDataMarker.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Blocking insert; it throws if called from inside a suspending Room transaction.
  @Override
  public void insert(final SyncDataMarker... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSyncDataMarker.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deferred until subscription, and repeated on every subscribe; the thread comes from the
  // subscriber's scheduler.
  @Override
  public Completable insertList(final List<? extends SyncDataMarker> obj) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSyncDataMarker.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Runs the per-id update once for each marker inside one transaction.
  @Override
  public void update(final SyncDataMarker... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSyncDataMarker.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final SyncDataMarker... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyncDataMarker.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends SyncDataMarker> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSyncDataMarker.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read that throws if called within a suspending transaction. A null syncType binds
  // NULL and yields an empty list, and the cursor and pooled query are always closed and released
  // in finally.
  @Override
  public List<SyncDataMarker> getSyncDataMarkerBySyncType(final String syncType) {
    final String _sql = "SELECT * FROM TABLE_SYNC_DATA_MARKER WHERE sync_type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (syncType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, syncType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<SyncDataMarker> _result = new ArrayList<SyncDataMarker>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SyncDataMarker _item;
        _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntitySyncDataMarker(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The statement is bound before the transaction opens and released after it ends, even if the
  // delete throws; matching zero rows is not an error.
  @Override
  public void deleteSyncMarkerByLocalId(final long localId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncMarkerByLocalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, localId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncMarkerByLocalId.release(_stmt);
    }
  }

  // Same pattern as deleteSyncMarkerByLocalId; a null syncType binds NULL and deletes nothing.
  @Override
  public void deleteSyncMarkerAfterSynced(final String syncType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSyncMarkerAfterSynced.acquire();
    int _argIndex = 1;
    if (syncType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, syncType);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSyncMarkerAfterSynced.release(_stmt);
    }
  }

  // Indices are resolved by column name and throw if a column is absent. sync_type and id keep SQL
  // NULL as Java null, and localId is read straight into a primitive long.
  private SyncDataMarker __entityCursorConverter_coBrimeraAndroidDataRoomEntitySyncDataMarker(Cursor cursor) {
    final int _cursorIndexOfSync_type = CursorUtil.getColumnIndexOrThrow(cursor, "sync_type");
    final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final String _tmpSyncType;
    if (cursor.isNull(_cursorIndexOfSync_type)) {
      _tmpSyncType = null;
    } else {
      _tmpSyncType = cursor.getString(_cursorIndexOfSync_type);
    }
    final long _tmpLocalId;
    _tmpLocalId = cursor.getLong(_cursorIndexOfLocalId);
    final Long _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    return new SyncDataMarker(_tmpSyncType, _tmpLocalId, _tmpId);
  }

  // Returns an empty list because text and integer columns need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
