/*
 * Saves, updates, deletes and reads conversation rows in TABLE_CONVERSATION through the
 * RoomDatabase passed to the constructor. The constructor builds three statement adapters. Their
 * bind methods copy entity getters into positional parameters and turn thumbnail, media, partners
 * and subtitles into strings with the shared converter fields. The private cursor converter at the
 * end does the reverse for every read. Each write wraps its whole batch in one database
 * transaction, so a failure on any entity rolls back the rest. Reads come as a LiveData that
 * re-queries when the table changes, a suspending list read, and a suspending lookup by id.
 */
package co.brimera.android.data.room.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import co.brimera.android.data.room.converter.BaseFileTypeConverter;
import co.brimera.android.data.room.converter.PartnerListTypeConverter;
import co.brimera.android.data.room.converter.SubtitlesListTypeConverter;
import co.brimera.android.data.room.entity.ConversationEntity;
import co.brimera.android.entities.file.BaseFile;
import co.brimera.android.entities.learn.Partner;
import co.brimera.android.entities.learn.Subtitle;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Data access for TABLE_CONVERSATION, the learn conversations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao_Impl implements ConversationDao {
  // The database used by every adapter, transaction and query in this object.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConversationEntity> __insertionAdapterOfConversationEntity;

  private final EntityDeletionOrUpdateAdapter<ConversationEntity> __updateAdapterOfConversationEntity;

  private final EntityDeletionOrUpdateAdapter<ConversationEntity> __deletionAdapterOfConversationEntity;

  // The converters are held here and used both by the bind methods and by the cursor converter, so
  // a value is read back through the same string form it was written in.
  private final BaseFileTypeConverter __baseFileTypeConverter = new BaseFileTypeConverter();

  private final PartnerListTypeConverter __partnerListTypeConverter = new PartnerListTypeConverter();

  private final SubtitlesListTypeConverter __subtitlesListTypeConverter = new SubtitlesListTypeConverter();

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter: it supplies the SQL once and binds one entity per execution when insert
    // is given an array or list.
    this.__insertionAdapterOfConversationEntity = new EntityInsertionAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a row that clashes with an existing row on a unique or primary
        // key replaces that row instead of failing. Saving a conversation again with the same id
        // therefore overwrites it. The order of the columns fixes the bind indexes 1 to 10 below.
        return "INSERT OR REPLACE INTO `TABLE_CONVERSATION` (`id`,`name`,`thumbnail`,`media`,`local_media`,`idFromCsv`,`partners`,`subtitles`,`createdAtInMs`,`updatedAtInMs`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        // Every nullable field binds SQL NULL explicitly, because bindString cannot take null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        // The converter's output decides whether NULL is bound: if fromBaseFile returns null,
        // column 3 is NULL.
        final String _tmp_1 = __baseFileTypeConverter.fromBaseFile(value.getThumbnail());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        final String _tmp_2 = __baseFileTypeConverter.fromBaseFile(value.getMedia());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        if (value.getLocal_media() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocal_media());
        }
        if (value.getIdFromCsv() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdFromCsv());
        }
        final String _tmp_3 = __partnerListTypeConverter.fromPartnersList(value.getPartners());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        final String _tmp_4 = __subtitlesListTypeConverter.fromSubtitlesList(value.getSubtitles());
        if (_tmp_4 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_4);
        }
        // The timestamps are bound as text because their getters return String.
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAtInMs());
        }
        if (value.getUpdatedAtInMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedAtInMs());
        }
      }
    };
    // The update adapter rewrites every column of the row whose id matches the entity's id.
    this.__updateAdapterOfConversationEntity = new EntityDeletionOrUpdateAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, a change that would break a uniqueness constraint removes the
        // clashing row instead of aborting the statement.
        return "UPDATE OR REPLACE `TABLE_CONVERSATION` SET `id` = ?,`name` = ?,`thumbnail` = ?,`media` = ?,`local_media` = ?,`idFromCsv` = ?,`partners` = ?,`subtitles` = ?,`createdAtInMs` = ?,`updatedAtInMs` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        final String _tmp_5 = __baseFileTypeConverter.fromBaseFile(value.getThumbnail());
        if (_tmp_5 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_5);
        }
        final String _tmp_6 = __baseFileTypeConverter.fromBaseFile(value.getMedia());
        if (_tmp_6 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_6);
        }
        if (value.getLocal_media() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLocal_media());
        }
        if (value.getIdFromCsv() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdFromCsv());
        }
        final String _tmp_7 = __partnerListTypeConverter.fromPartnersList(value.getPartners());
        if (_tmp_7 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_7);
        }
        final String _tmp_8 = __subtitlesListTypeConverter.fromSubtitlesList(value.getSubtitles());
        if (_tmp_8 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_8);
        }
        if (value.getCreatedAtInMs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCreatedAtInMs());
        }
        if (value.getUpdatedAtInMs() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedAtInMs());
        }
        // Parameter 11 fills WHERE id = ? from the same getId as parameter 1, so the row is
        // matched by its id and the id itself never changes. A null id binds NULL, and id = NULL
        // matches no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
      }
    };
    this.__deletionAdapterOfConversationEntity = new EntityDeletionOrUpdateAdapter<ConversationEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `TABLE_CONVERSATION` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationEntity value) {
        // Deleting an entity whose id is null removes nothing, because id = NULL is never true in
        // SQL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
  }

  @Override
  public Object insertCoroutine(final ConversationEntity[] obj, final Continuation<? super Unit> continuation) {
    // The true flag runs the callable in Room's transaction context, and the call suspends until
    // it finishes. The Unit result only signals completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The explicit transaction makes the whole array one commit. endTransaction in finally
        // rolls everything back if setTransactionSuccessful was never reached, for example when a
        // bind throws partway through.
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertListCoroutine(final List<? extends ConversationEntity> obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public void insert(final ConversationEntity... obj) {
    // This is the blocking variant. The assert throws if it is called from inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationEntity.insert(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Completable insertList(final List<? extends ConversationEntity> obj) {
    // Nothing runs until the Completable is subscribed, and the work then runs on the subscribing
    // thread. Each new subscription repeats the insert. The null return value is discarded.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfConversationEntity.insert(obj);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void update(final ConversationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per entity. The count of changed rows it returns is
      // ignored, so an entity whose id is not in the table is skipped silently.
      __updateAdapterOfConversationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ConversationEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteList(final List<? extends ConversationEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // List form of delete; it uses the same adapter and the same single transaction as the
      // varargs delete.
      __deletionAdapterOfConversationEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<ConversationEntity>> getAllConversationsLiveData() {
    // The query text is fixed, so the statement is acquired with zero arguments.
    final String _sql = "SELECT * FROM TABLE_CONVERSATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker re-runs the callable when the LiveData becomes active and whenever
    // TABLE_CONVERSATION is reported changed. The false flag means the read is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TABLE_CONVERSATION"}, false, new Callable<List<ConversationEntity>>() {
      @Override
      public List<ConversationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount pre-sizes the list. An empty table gives an empty list, never null.
          final List<ConversationEntity> _result = new ArrayList<ConversationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConversationEntity _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityConversationEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The same statement is reused by every re-query. It is therefore returned to the pool
        // only when this callable is garbage-collected, not after each read.
        _statement.release();
      }
    });
  }

  @Override
  public Object getAllConversations(final Continuation<? super List<ConversationEntity>> continuation) {
    final String _sql = "SELECT * FROM TABLE_CONVERSATION";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Cancelling the calling coroutine fires this signal, which can abort a query that is still
    // running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ConversationEntity>>() {
      @Override
      public List<ConversationEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<ConversationEntity> _result = new ArrayList<ConversationEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ConversationEntity _item;
            _item = __entityCursorConverter_coBrimeraAndroidDataRoomEntityConversationEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Here the statement serves one query only, so it is released right after that query,
          // whether the query succeeds or throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getSpecificConversation(final String id, final Continuation<? super ConversationEntity> continuation) {
    final String _sql = "SELECT * FROM TABLE_CONVERSATION WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL. Since id = NULL never matches, the result is then null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ConversationEntity>() {
      @Override
      public ConversationEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final ConversationEntity _result;
          // Only the first matching row is read. With no match, the suspending call resumes with
          // null.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter_coBrimeraAndroidDataRoomEntityConversationEntity(_cursor);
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

  // Builds one entity from the cursor's current row and is called once per row. Column indexes are
  // looked up by name on each call, so the column order of SELECT * does not matter. A missing
  // column throws.
  private ConversationEntity __entityCursorConverter_coBrimeraAndroidDataRoomEntityConversationEntity(Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
    final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(cursor, "thumbnail");
    final int _cursorIndexOfMedia = CursorUtil.getColumnIndexOrThrow(cursor, "media");
    final int _cursorIndexOfLocal_media = CursorUtil.getColumnIndexOrThrow(cursor, "local_media");
    final int _cursorIndexOfIdFromCsv = CursorUtil.getColumnIndexOrThrow(cursor, "idFromCsv");
    final int _cursorIndexOfPartners = CursorUtil.getColumnIndexOrThrow(cursor, "partners");
    final int _cursorIndexOfSubtitles = CursorUtil.getColumnIndexOrThrow(cursor, "subtitles");
    final int _cursorIndexOfCreatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "createdAtInMs");
    final int _cursorIndexOfUpdatedAtInMs = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAtInMs");
    final String _tmpId;
    if (cursor.isNull(_cursorIndexOfId)) {
      _tmpId = null;
    } else {
      _tmpId = cursor.getString(_cursorIndexOfId);
    }
    final String _tmpName;
    if (cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final BaseFile _tmpThumbnail;
    final String _tmp_9;
    // A NULL column passes null into toBaseFile; what comes back then depends on the converter.
    if (cursor.isNull(_cursorIndexOfThumbnail)) {
      _tmp_9 = null;
    } else {
      _tmp_9 = cursor.getString(_cursorIndexOfThumbnail);
    }
    _tmpThumbnail = __baseFileTypeConverter.toBaseFile(_tmp_9);
    final BaseFile _tmpMedia;
    final String _tmp_10;
    if (cursor.isNull(_cursorIndexOfMedia)) {
      _tmp_10 = null;
    } else {
      _tmp_10 = cursor.getString(_cursorIndexOfMedia);
    }
    _tmpMedia = __baseFileTypeConverter.toBaseFile(_tmp_10);
    final String _tmpLocal_media;
    if (cursor.isNull(_cursorIndexOfLocal_media)) {
      _tmpLocal_media = null;
    } else {
      _tmpLocal_media = cursor.getString(_cursorIndexOfLocal_media);
    }
    final String _tmpIdFromCsv;
    if (cursor.isNull(_cursorIndexOfIdFromCsv)) {
      _tmpIdFromCsv = null;
    } else {
      _tmpIdFromCsv = cursor.getString(_cursorIndexOfIdFromCsv);
    }
    final List<Partner> _tmpPartners;
    final String _tmp_11;
    if (cursor.isNull(_cursorIndexOfPartners)) {
      _tmp_11 = null;
    } else {
      _tmp_11 = cursor.getString(_cursorIndexOfPartners);
    }
    // The partners text goes through the same converter that wrote it, in the opposite direction.
    _tmpPartners = __partnerListTypeConverter.toPartnersList(_tmp_11);
    final List<Subtitle> _tmpSubtitles;
    final String _tmp_12;
    if (cursor.isNull(_cursorIndexOfSubtitles)) {
      _tmp_12 = null;
    } else {
      _tmp_12 = cursor.getString(_cursorIndexOfSubtitles);
    }
    _tmpSubtitles = __subtitlesListTypeConverter.toSubtitlesList(_tmp_12);
    final String _tmpCreatedAtInMs;
    if (cursor.isNull(_cursorIndexOfCreatedAtInMs)) {
      _tmpCreatedAtInMs = null;
    } else {
      _tmpCreatedAtInMs = cursor.getString(_cursorIndexOfCreatedAtInMs);
    }
    final String _tmpUpdatedAtInMs;
    if (cursor.isNull(_cursorIndexOfUpdatedAtInMs)) {
      _tmpUpdatedAtInMs = null;
    } else {
      _tmpUpdatedAtInMs = cursor.getString(_cursorIndexOfUpdatedAtInMs);
    }
    // The ten values are positional, so their order must match the ConversationEntity constructor.
    return new ConversationEntity(_tmpId, _tmpName, _tmpThumbnail, _tmpMedia, _tmpLocal_media, _tmpIdFromCsv, _tmpPartners, _tmpSubtitles, _tmpCreatedAtInMs, _tmpUpdatedAtInMs);
  }

  // Returns an empty list because this class creates its own converter instances and needs none
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
