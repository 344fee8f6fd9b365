/*
 * Implements a Room database: it declares an SQLite schema of 22 tables and two views, checks an
 * existing file against that schema, sets up change tracking, and hands out DAO objects. Room's
 * open machinery drives the flow. createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops, validates and opens the schema, and its onOpen stores the connection and starts the
 * invalidation tracker. createInvalidationTracker lists every table and tells the tracker which
 * base tables each view reads. Each DAO accessor builds its DAO once, under this object's lock,
 * and clearAllTables empties every table in one transaction before it checkpoints and compacts the
 * file.
 */
package co.brimera.android.data.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.brimera.android.data.room.dao.ActivityDao;
import co.brimera.android.data.room.dao.ActivityDao_Impl;
import co.brimera.android.data.room.dao.ActivityFeedDao;
import co.brimera.android.data.room.dao.ActivityFeedDao_Impl;
import co.brimera.android.data.room.dao.ActorInfoDao;
import co.brimera.android.data.room.dao.ActorInfoDao_Impl;
import co.brimera.android.data.room.dao.BlockUserDao;
import co.brimera.android.data.room.dao.BlockUserDao_Impl;
import co.brimera.android.data.room.dao.ChatDao;
import co.brimera.android.data.room.dao.ChatDao_Impl;
import co.brimera.android.data.room.dao.ChatListViewDao;
import co.brimera.android.data.room.dao.ChatListViewDao_Impl;
import co.brimera.android.data.room.dao.ChatMessagesDao;
import co.brimera.android.data.room.dao.ChatMessagesDao_Impl;
import co.brimera.android.data.room.dao.ChatUserDao;
import co.brimera.android.data.room.dao.ChatUserDao_Impl;
import co.brimera.android.data.room.dao.CommentDao;
import co.brimera.android.data.room.dao.CommentDao_Impl;
import co.brimera.android.data.room.dao.ConversationDao;
import co.brimera.android.data.room.dao.ConversationDao_Impl;
import co.brimera.android.data.room.dao.ConversationLocalDao;
import co.brimera.android.data.room.dao.ConversationLocalDao_Impl;
import co.brimera.android.data.room.dao.CurrentUserDao;
import co.brimera.android.data.room.dao.CurrentUserDao_Impl;
import co.brimera.android.data.room.dao.FeedsDao;
import co.brimera.android.data.room.dao.FeedsDao_Impl;
import co.brimera.android.data.room.dao.FollowerUserDao;
import co.brimera.android.data.room.dao.FollowerUserDao_Impl;
import co.brimera.android.data.room.dao.FollowingUserDao;
import co.brimera.android.data.room.dao.FollowingUserDao_Impl;
import co.brimera.android.data.room.dao.LastMessageDao;
import co.brimera.android.data.room.dao.LastMessageDao_Impl;
import co.brimera.android.data.room.dao.PracticesDao;
import co.brimera.android.data.room.dao.PracticesDao_Impl;
import co.brimera.android.data.room.dao.RecordedConversationDao;
import co.brimera.android.data.room.dao.RecordedConversationDao_Impl;
import co.brimera.android.data.room.dao.SyncDataMarkerDao;
import co.brimera.android.data.room.dao.SyncDataMarkerDao_Impl;
import co.brimera.android.data.room.dao.UserCommonDao;
import co.brimera.android.data.room.dao.UserCommonDao_Impl;
import co.brimera.android.data.room.dao.UserDao;
import co.brimera.android.data.room.dao.UserDao_Impl;
import co.brimera.android.data.room.dao.UserMinimalDao;
import co.brimera.android.data.room.dao.UserMinimalDao_Impl;
import co.brimera.android.data.room.dao.UserProfileDao;
import co.brimera.android.data.room.dao.UserProfileDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind the abstract LocalDatabase. Each of its 23 DAO fields starts null and
 * is filled on first request. Schema knowledge appears in several places that must stay in step:
 * the CREATE statements, the drop list, the validation maps, the tracker's table list and the
 * DELETE list in clearAllTables. A column or table changed in one place but not the others makes
 * validation report a mismatch, or leaves a table untracked or uncleared.
 */
public final class LocalDatabase_Impl extends LocalDatabase {
  /**
   * Cache for practiceDao(). It stays null until the first call. It is volatile so that a thread
   * reading it without the lock sees either null or a fully constructed PracticesDao_Impl, never a
   * half-built one.
   */
  private volatile PracticesDao _practicesDao;

  /**
   * Cache for feedDao(). It follows the same lazy, volatile rules as the field above.
   */
  private volatile FeedsDao _feedsDao;

  private volatile CommentDao _commentDao;

  private volatile UserDao _userDao;

  private volatile UserProfileDao _userProfileDao;

  private volatile ChatDao _chatDao;

  /**
   * Cache read and written by chatMessageDao(). The accessor name differs from the field and type
   * names, so search for chatMessageDao when tracing callers.
   */
  private volatile ChatMessagesDao _chatMessagesDao;

  private volatile ActivityDao _activityDao;

  private volatile ActivityFeedDao _activityFeedDao;

  private volatile CurrentUserDao _currentUserDao;

  private volatile ChatUserDao _chatUserDao;

  private volatile UserMinimalDao _userMinimalDao;

  private volatile UserCommonDao _userCommonDao;

  private volatile LastMessageDao _lastMessageDao;

  private volatile FollowingUserDao _followingUserDao;

  private volatile FollowerUserDao _followerUserDao;

  private volatile BlockUserDao _blockUserDao;

  /**
   * Cache for syncDataMarkerDao(). The table behind this DAO keeps its own AUTOINCREMENT counter,
   * which clearAllTables does not reset.
   */
  private volatile SyncDataMarkerDao _syncDataMarkerDao;

  /**
   * Cache for chatListViewDao(). It is still registered in getRequiredTypeConverters like the
   * table-backed DAOs.
   */
  private volatile ChatListViewDao _chatListViewDao;

  private volatile ActorInfoDao _actorInfoDao;

  private volatile ConversationDao _conversationDao;

  private volatile ConversationLocalDao _conversationLocalDao;

  /**
   * Cache for the accessor named recordedConversations(), which does not carry the usual Dao
   * suffix.
   */
  private volatile RecordedConversationDao _recordedConversationDao;

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens the file through. All schema work happens
   * inside the RoomOpenHelper callback built here. The method itself only puts together the
   * configuration and asks the factory from the configuration for a helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with schema version 21. Two hash strings follow the anonymous
    // delegate. The first must equal the hash that createAllTables writes into room_master_table,
    // because RoomOpenHelper compares the stored hash with the expected one when it opens an
    // existing file. Changing the schema without changing both places gives a mismatch at open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(21) {
      // Runs only when the file has no schema yet, or after dropAllTables during a destructive
      // migration. It must produce exactly the structure that onValidateSchema expects, down to
      // nullability, column types and primary keys.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // TABLE_PRACTICE has 27 columns keyed by the text id. Fields such as call, calls, files
        // and user are stored as TEXT, so the entity's object values are converted to and from
        // strings by the converters that getRequiredTypeConverters lists for its DAO.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_PRACTICE` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `userId` TEXT NOT NULL, `avatar` TEXT, `content` TEXT, `createdAt` TEXT NOT NULL, `createdAtInMs` TEXT NOT NULL, `likes` TEXT NOT NULL, `children` INTEGER NOT NULL, `parentId` TEXT, `parentUserId` TEXT, `type` TEXT, `call` TEXT, `calls` TEXT, `talkieIds` TEXT, `withCall` INTEGER NOT NULL, `onlineStatus` TEXT NOT NULL, `maxAge` TEXT, `expireTimeInMs` TEXT, `isPractice` INTEGER, `nSuccessfulCalls` INTEGER, `user` TEXT, `files` TEXT, `localId` INTEGER NOT NULL, `sync_pending` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Same 27 columns, types and nullability as TABLE_PRACTICE. Feed rows and practice rows
        // are kept apart only by the table they live in, so an edit to one definition usually
        // needs the same edit here and in both validation maps.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_FEED` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `userId` TEXT NOT NULL, `avatar` TEXT, `content` TEXT, `createdAt` TEXT NOT NULL, `createdAtInMs` TEXT NOT NULL, `likes` TEXT NOT NULL, `children` INTEGER NOT NULL, `parentId` TEXT, `parentUserId` TEXT, `type` TEXT, `call` TEXT, `calls` TEXT, `talkieIds` TEXT, `withCall` INTEGER NOT NULL, `onlineStatus` TEXT NOT NULL, `maxAge` TEXT, `expireTimeInMs` TEXT, `isPractice` INTEGER, `nSuccessfulCalls` INTEGER, `user` TEXT, `files` TEXT, `localId` INTEGER NOT NULL, `sync_pending` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `isBlocked` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TABLE_COMMENT differs from the feed shape in three ways: content is NOT NULL, maxAge is
        // INTEGER rather than TEXT, and the talkieIds, expireTimeInMs, isPractice,
        // nSuccessfulCalls and user columns are absent. Columns also appear in a different order,
        // which is harmless because validation matches columns by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_COMMENT` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `userId` TEXT NOT NULL, `avatar` TEXT, `content` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `createdAtInMs` TEXT NOT NULL, `likes` TEXT NOT NULL, `children` INTEGER NOT NULL, `parentId` TEXT, `parentUserId` TEXT, `type` TEXT, `withCall` INTEGER NOT NULL, `onlineStatus` TEXT NOT NULL, `maxAge` INTEGER, `files` TEXT, `isBlocked` INTEGER NOT NULL, `localId` INTEGER NOT NULL, `sync_pending` INTEGER NOT NULL, `isLiked` INTEGER NOT NULL, `call` TEXT, `calls` TEXT, PRIMARY KEY(`id`))");
        // TABLE_USER has 18 columns. isTestUser is NOT NULL while inCall, isCoach and locked are
        // nullable INTEGERs, so those three may be read back as null rather than 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_USER` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT, `socialId` TEXT, `avatar` TEXT, `isTestUser` INTEGER NOT NULL, `username` TEXT, `bio` TEXT, `country` TEXT, `more` TEXT, `createdAtInMs` TEXT NOT NULL, `lastOnlineTimeInMs` TEXT NOT NULL, `lastOfflineTimeInMs` TEXT NOT NULL, `onlineStatus` TEXT NOT NULL, `inCall` INTEGER, `isCoach` INTEGER, `intro` TEXT, `locked` INTEGER, PRIMARY KEY(`id`))");
        // TABLE_USER_PROFILE is the widest table at 38 columns. Counters such as likes, feeds and
        // followers are TEXT, star is the only REAL column in the schema, and canUnblock is the
        // only NOT NULL flag among the boolean-like INTEGER columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_USER_PROFILE` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `socialId` TEXT, `avatar` TEXT, `isTestUser` INTEGER, `isAnonymous` INTEGER, `isCoach` INTEGER, `username` TEXT, `email` TEXT, `bio` TEXT, `country` TEXT, `more` TEXT, `createdAtInMs` TEXT NOT NULL, `onlineStatus` TEXT NOT NULL, `likes` TEXT NOT NULL, `likesReceived` TEXT NOT NULL, `feeds` TEXT NOT NULL, `feedsWithCall` TEXT, `messages` TEXT, `messagesReceived` TEXT, `calls` TEXT, `callsReceived` TEXT NOT NULL, `activeCalls` TEXT NOT NULL, `endedCalls` TEXT NOT NULL, `nowInMs` TEXT NOT NULL, `now` TEXT NOT NULL, `callTimeInMs` TEXT NOT NULL, `followers` TEXT NOT NULL, `followings` TEXT NOT NULL, `blockedByMe` TEXT NOT NULL, `star` REAL, `canUnblock` INTEGER NOT NULL, `followedByMe` INTEGER, `blockingMe` INTEGER, `lastOnlineTimeInMs` TEXT NOT NULL, `lastOfflineTimeInMs` TEXT NOT NULL, `intro` TEXT, `locked` INTEGER, PRIMARY KEY(`id`))");
        // TABLE_CHAT rows are joined by id with TABLE_LAST_MESSAGE in CHAT_LIST_VIEW. users, mutes
        // and lastMessages are NOT NULL text values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CHAT` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `title` TEXT NOT NULL, `users` TEXT NOT NULL, `mutes` TEXT NOT NULL, `activeTime` TEXT, `activeTimeInMs` TEXT, `createdAt` TEXT, `createdAtInMs` TEXT NOT NULL, `status` TEXT, `lastMessages` TEXT NOT NULL, `call` TEXT, `calls` TEXT, PRIMARY KEY(`id`))");
        // TABLE_CHAT_MESSAGE keeps userId nullable. That is why CHAT_MESSAGE_VIEW uses a LEFT
        // JOIN: a message without a known sender still shows up. localId and sync_pending mirror
        // the sync columns on the feed tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CHAT_MESSAGE` (`id` TEXT NOT NULL, `userId` TEXT, `userType` TEXT, `chatId` TEXT NOT NULL, `content` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `createdAtInMs` TEXT, `files` TEXT NOT NULL, `reads` TEXT NOT NULL, `type` TEXT, `attachType` TEXT, `attach` TEXT, `question` TEXT, `localId` INTEGER NOT NULL, `sync_pending` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // TABLE_ACTIVITY holds six activity columns plus 18 columns with a user_ prefix that carry
        // a user record inline. Every user_ column is nullable, so a row can be stored with no
        // user and all 18 columns left null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ACTIVITY` (`id` TEXT NOT NULL, `target` TEXT NOT NULL, `targetType` TEXT NOT NULL, `read` INTEGER NOT NULL, `createdAtInMs` TEXT NOT NULL, `type` TEXT NOT NULL, `user_id` TEXT, `user_displayName` TEXT, `user_email` TEXT, `user_socialId` TEXT, `user_avatar` TEXT, `user_isTestUser` INTEGER, `user_username` TEXT, `user_bio` TEXT, `user_country` TEXT, `user_more` TEXT, `user_createdAtInMs` TEXT, `user_lastOnlineTimeInMs` TEXT, `user_lastOfflineTimeInMs` TEXT, `user_onlineStatus` TEXT, `user_inCall` INTEGER, `user_isCoach` INTEGER, `user_intro` TEXT, `user_locked` INTEGER, PRIMARY KEY(`id`))");
        // TABLE_ACTIVITY_FEED has three columns. Only parentFeedId may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ACTIVITY_FEED` (`id` TEXT NOT NULL, `feedId` TEXT NOT NULL, `parentFeedId` TEXT, PRIMARY KEY(`id`))");
        // TABLE_CURRENT_USER has 12 columns. Unlike TABLE_USER, it has no online/offline time,
        // inCall, isCoach, intro or locked columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CURRENT_USER` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `email` TEXT, `socialId` TEXT, `avatar` TEXT, `isTestUser` INTEGER NOT NULL, `username` TEXT, `bio` TEXT, `country` TEXT, `more` TEXT, `createdAtInMs` TEXT NOT NULL, `onlineStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TABLE_CHAT_USER_ENTITY has the same three-column shape as TABLE_USER_MINIMAL on the next
        // line, but the two are separate tables. Only TABLE_USER_MINIMAL feeds CHAT_MESSAGE_VIEW.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CHAT_USER_ENTITY` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatar` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_USER_MINIMAL` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatar` TEXT, PRIMARY KEY(`id`))");
        // TABLE_USER_COMMON is the minimal shape plus a NOT NULL onlineStatus.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_USER_COMMON` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatar` TEXT, `onlineStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Every column except id is nullable. CHAT_LIST_VIEW reads content, createdTime,
        // isNewMessage and lastMessageId from here, so chats can appear in the view with nulls in
        // those four columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_LAST_MESSAGE` (`id` TEXT NOT NULL, `lastMessageId` TEXT, `content` TEXT, `createdTime` TEXT, `isNewMessage` INTEGER, PRIMARY KEY(`id`))");
        // TABLE_FOLLOWING_USER, TABLE_FOLLOWER_USER and TABLE_BLOCK_USER share one 11-column
        // definition. A change to one is checked only against its own validation block, so the
        // three can drift apart without any error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_FOLLOWING_USER` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `socialId` TEXT, `avatar` TEXT, `isTestUser` INTEGER NOT NULL, `username` TEXT, `bio` TEXT, `country` TEXT, `more` TEXT, `createdAtInMs` TEXT NOT NULL, `onlineStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_FOLLOWER_USER` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `socialId` TEXT, `avatar` TEXT, `isTestUser` INTEGER NOT NULL, `username` TEXT, `bio` TEXT, `country` TEXT, `more` TEXT, `createdAtInMs` TEXT NOT NULL, `onlineStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_BLOCK_USER` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `socialId` TEXT, `avatar` TEXT, `isTestUser` INTEGER NOT NULL, `username` TEXT, `bio` TEXT, `country` TEXT, `more` TEXT, `createdAtInMs` TEXT NOT NULL, `onlineStatus` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key id is declared last, has no NOT NULL and uses AUTOINCREMENT. Inserting a
        // row with a null id lets SQLite assign the next number, for example 1, 2, 3.
        // AUTOINCREMENT means a number is never reused, even after rows are deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_SYNC_DATA_MARKER` (`sync_type` TEXT NOT NULL, `localId` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // TABLE_ACTOR_INFO pairs a nullable avatar with a NOT NULL avatarFilePath.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_ACTOR_INFO` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatar` TEXT, `avatarFilePath` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TABLE_CONVERSATION has ten columns. media, local_media, partners and subtitles are
        // nullable, and the remaining six are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CONVERSATION` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `media` TEXT, `local_media` TEXT, `idFromCsv` TEXT NOT NULL, `partners` TEXT, `subtitles` TEXT, `createdAtInMs` TEXT NOT NULL, `updatedAtInMs` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // TABLE_CONVERSATION_LOCAL holds only an id and a nullable local_media, a column name it
        // shares with TABLE_CONVERSATION.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_CONVERSATION_LOCAL` (`id` TEXT NOT NULL, `local_media` TEXT, PRIMARY KEY(`id`))");
        // This is the only table whose id is an INTEGER AUTOINCREMENT key declared NOT NULL. The
        // validation map for it therefore marks id as not-null, unlike the sync marker table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TABLE_RECORDED_CONVERSATION` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `conversationId` TEXT NOT NULL, `conversationTitle` TEXT NOT NULL, `conversationOriginalName` TEXT NOT NULL, `createdAtInMs` TEXT NOT NULL, `recordedPath` TEXT NOT NULL)");
        // The LEFT JOIN keeps every message row. For example, a message whose userId is "u9", with
        // no TABLE_USER_MINIMAL row for "u9", still appears with displayName and avatar null. The
        // view is created after the tables it reads. Its exact SQL text, including the missing
        // spaces after some commas, is repeated in onValidateSchema and must stay identical there.
        _db.execSQL("CREATE VIEW `CHAT_MESSAGE_VIEW` AS SELECT TABLE_CHAT_MESSAGE.id, TABLE_CHAT_MESSAGE.userId, TABLE_CHAT_MESSAGE.userType, TABLE_CHAT_MESSAGE.chatId, TABLE_CHAT_MESSAGE.content, TABLE_CHAT_MESSAGE.createdAt, TABLE_CHAT_MESSAGE.createdAtInMs,TABLE_CHAT_MESSAGE.files, TABLE_CHAT_MESSAGE.reads, TABLE_CHAT_MESSAGE.localId, TABLE_CHAT_MESSAGE.sync_pending, TABLE_CHAT_MESSAGE.type,TABLE_CHAT_MESSAGE.attachType, TABLE_CHAT_MESSAGE.attach, TABLE_CHAT_MESSAGE.question, TABLE_USER_MINIMAL.displayName AS displayName, TABLE_USER_MINIMAL.avatar AS avatar FROM TABLE_CHAT_MESSAGE LEFT JOIN TABLE_USER_MINIMAL ON TABLE_CHAT_MESSAGE.userId = TABLE_USER_MINIMAL.id");
        // The INNER JOIN keeps only chats that have a TABLE_LAST_MESSAGE row with the same id. For
        // example, chat "c1" with a last-message row "c1" is listed, while chat "c2" with no such
        // row is left out entirely. The aliased columns rename the last-message fields for the
        // view's readers.
        _db.execSQL("CREATE VIEW `CHAT_LIST_VIEW` AS SELECT TABLE_CHAT.id, TABLE_CHAT.userId, TABLE_CHAT.displayName, TABLE_CHAT.title, TABLE_CHAT.users,TABLE_CHAT.status, TABLE_CHAT.activeTime, TABLE_CHAT.activeTimeInMs, TABLE_CHAT.createdAt, TABLE_CHAT.createdAtInMs, TABLE_CHAT.mutes, TABLE_CHAT.call, TABLE_CHAT.calls, TABLE_LAST_MESSAGE.content AS lastMessageContent, TABLE_LAST_MESSAGE.createdTime AS lastMessageCreatedTime, TABLE_LAST_MESSAGE.isNewMessage AS isNewMessage ,TABLE_LAST_MESSAGE.lastMessageId AS lastMessageId FROM TABLE_CHAT INNER JOIN TABLE_LAST_MESSAGE ON TABLE_CHAT.id = TABLE_LAST_MESSAGE.id");
        // Room's own bookkeeping table. RoomOpenHelper reads it on later opens to compare the
        // stored identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row, so running creation again
        // overwrites the hash instead of adding a second one. The hash written here must match the
        // first hash string passed to RoomOpenHelper.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '087fb75db535c42ca4651431ac825f56')");
      }

      // Used when Room discards the schema instead of migrating it. It removes all 22 tables and
      // both views, then tells each registered callback so that callback can react to the lost
      // data. createAllTables is expected to run afterwards to rebuild the schema.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_PRACTICE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_FEED`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_COMMENT`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_USER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_USER_PROFILE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CHAT`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CHAT_MESSAGE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ACTIVITY`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ACTIVITY_FEED`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CURRENT_USER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CHAT_USER_ENTITY`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_USER_MINIMAL`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_USER_COMMON`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_LAST_MESSAGE`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_FOLLOWING_USER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_FOLLOWER_USER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_BLOCK_USER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_SYNC_DATA_MARKER`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_ACTOR_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CONVERSATION`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_CONVERSATION_LOCAL`");
        _db.execSQL("DROP TABLE IF EXISTS `TABLE_RECORDED_CONVERSATION`");
        // Views are dropped with DROP VIEW, not DROP TABLE. IF EXISTS keeps the call from failing
        // when a view was never created.
        _db.execSQL("DROP VIEW IF EXISTS `CHAT_MESSAGE_VIEW`");
        _db.execSQL("DROP VIEW IF EXISTS `CHAT_LIST_VIEW`");
        // mCallbacks is null when no callbacks were registered, so the loop is guarded. Indexed
        // iteration over the size read once avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file and only forwards the event to registered
      // callbacks. The schema already exists when callbacks see it.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, after creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before anything else so that the tracker setup and the callbacks
        // below work against the connection that was just opened.
        mDatabase = _db;
        // Starts the invalidation tracker on this connection before callbacks run. Writes a
        // callback makes in onOpen are then seen by observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It removes the FTS content-sync triggers through DBUtil so
      // migrations can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the opened file against the schema this class expects. For each table in creation
      // order, it builds the expected TableInfo, reads the real one from the file, and returns a
      // failed result naming the first table that differs. Later tables are then not checked. For
      // example, if TABLE_COMMENT.maxAge were TEXT on disk, the result would fail at TABLE_COMMENT
      // even when every table after it matches.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 27 equals the column count. Each Column call passes name, SQL type,
        // not-null flag, primary key position, default value and origin.
        final HashMap<String, TableInfo.Column> _columnsTABLEPRACTICE = new HashMap<String, TableInfo.Column>(27);
        // A primary key position of 1 marks id as the sole key column. Every other column passes
        // 0, meaning it is not part of the key.
        _columnsTABLEPRACTICE.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("likes", new TableInfo.Column("likes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("children", new TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("parentUserId", new TableInfo.Column("parentUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("call", new TableInfo.Column("call", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("calls", new TableInfo.Column("calls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("talkieIds", new TableInfo.Column("talkieIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("withCall", new TableInfo.Column("withCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("maxAge", new TableInfo.Column("maxAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("expireTimeInMs", new TableInfo.Column("expireTimeInMs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("isPractice", new TableInfo.Column("isPractice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("nSuccessfulCalls", new TableInfo.Column("nSuccessfulCalls", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("sync_pending", new TableInfo.Column("sync_pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEPRACTICE.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty foreign key set and an empty index set mean the file must have none. An index
        // or foreign key added directly in SQL would make this table fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEPRACTICE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEPRACTICE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEPRACTICE = new TableInfo("TABLE_PRACTICE", _columnsTABLEPRACTICE, _foreignKeysTABLEPRACTICE, _indicesTABLEPRACTICE);
        // Reads the table's real structure from the open database so it can be compared with the
        // expected structure.
        final TableInfo _existingTABLEPRACTICE = TableInfo.read(_db, "TABLE_PRACTICE");
        // Equality covers the table name, columns, foreign keys and indices. Any difference in a
        // column's type, nullability or key position counts as a mismatch.
        if (!_infoTABLEPRACTICE.equals(_existingTABLEPRACTICE)) {
          // The message gives the table, the entity class, and the expected and found structures,
          // so a failing open shows exactly which column differs.
          return new RoomOpenHelper.ValidationResult(false, "TABLE_PRACTICE(co.brimera.android.data.room.entity.Practice).\n"
                  + " Expected:\n" + _infoTABLEPRACTICE + "\n"
                  + " Found:\n" + _existingTABLEPRACTICE);
        }
        // Expectations for TABLE_FEED. They repeat the TABLE_PRACTICE map field for field,
        // matching the identical CREATE statements.
        final HashMap<String, TableInfo.Column> _columnsTABLEFEED = new HashMap<String, TableInfo.Column>(27);
        _columnsTABLEFEED.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("likes", new TableInfo.Column("likes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("children", new TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("parentUserId", new TableInfo.Column("parentUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("call", new TableInfo.Column("call", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("calls", new TableInfo.Column("calls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("talkieIds", new TableInfo.Column("talkieIds", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("withCall", new TableInfo.Column("withCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // maxAge is TEXT for feeds, but the comment table's map expects INTEGER. The two must not
        // be unified unless the CREATE statements change as well.
        _columnsTABLEFEED.put("maxAge", new TableInfo.Column("maxAge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("expireTimeInMs", new TableInfo.Column("expireTimeInMs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("isPractice", new TableInfo.Column("isPractice", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("nSuccessfulCalls", new TableInfo.Column("nSuccessfulCalls", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("user", new TableInfo.Column("user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("sync_pending", new TableInfo.Column("sync_pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFEED.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEFEED = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEFEED = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEFEED = new TableInfo("TABLE_FEED", _columnsTABLEFEED, _foreignKeysTABLEFEED, _indicesTABLEFEED);
        final TableInfo _existingTABLEFEED = TableInfo.read(_db, "TABLE_FEED");
        if (!_infoTABLEFEED.equals(_existingTABLEFEED)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_FEED(co.brimera.android.data.room.entity.Feed).\n"
                  + " Expected:\n" + _infoTABLEFEED + "\n"
                  + " Found:\n" + _existingTABLEFEED);
        }
        // Expectations for TABLE_COMMENT. There are 22 columns, with the column order matching its
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsTABLECOMMENT = new HashMap<String, TableInfo.Column>(22);
        _columnsTABLECOMMENT.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // content is not-null here, while in the practice and feed maps it is nullable. This
        // mirrors the NOT NULL in TABLE_COMMENT's CREATE statement.
        _columnsTABLECOMMENT.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("likes", new TableInfo.Column("likes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("children", new TableInfo.Column("children", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("parentId", new TableInfo.Column("parentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("parentUserId", new TableInfo.Column("parentUserId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("withCall", new TableInfo.Column("withCall", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("maxAge", new TableInfo.Column("maxAge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("files", new TableInfo.Column("files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("sync_pending", new TableInfo.Column("sync_pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("call", new TableInfo.Column("call", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECOMMENT.put("calls", new TableInfo.Column("calls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECOMMENT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECOMMENT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECOMMENT = new TableInfo("TABLE_COMMENT", _columnsTABLECOMMENT, _foreignKeysTABLECOMMENT, _indicesTABLECOMMENT);
        final TableInfo _existingTABLECOMMENT = TableInfo.read(_db, "TABLE_COMMENT");
        if (!_infoTABLECOMMENT.equals(_existingTABLECOMMENT)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_COMMENT(co.brimera.android.data.room.entity.Comment).\n"
                  + " Expected:\n" + _infoTABLECOMMENT + "\n"
                  + " Found:\n" + _existingTABLECOMMENT);
        }
        // Expectations for TABLE_USER, 18 columns.
        final HashMap<String, TableInfo.Column> _columnsTABLEUSER = new HashMap<String, TableInfo.Column>(18);
        _columnsTABLEUSER.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("isTestUser", new TableInfo.Column("isTestUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("more", new TableInfo.Column("more", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("lastOnlineTimeInMs", new TableInfo.Column("lastOnlineTimeInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("lastOfflineTimeInMs", new TableInfo.Column("lastOfflineTimeInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("inCall", new TableInfo.Column("inCall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("isCoach", new TableInfo.Column("isCoach", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSER.put("locked", new TableInfo.Column("locked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEUSER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEUSER = new TableInfo("TABLE_USER", _columnsTABLEUSER, _foreignKeysTABLEUSER, _indicesTABLEUSER);
        final TableInfo _existingTABLEUSER = TableInfo.read(_db, "TABLE_USER");
        if (!_infoTABLEUSER.equals(_existingTABLEUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_USER(co.brimera.android.data.room.entity.UserEntity).\n"
                  + " Expected:\n" + _infoTABLEUSER + "\n"
                  + " Found:\n" + _existingTABLEUSER);
        }
        // Expectations for TABLE_USER_PROFILE. There are 38 columns, the largest map in this
        // method.
        final HashMap<String, TableInfo.Column> _columnsTABLEUSERPROFILE = new HashMap<String, TableInfo.Column>(38);
        _columnsTABLEUSERPROFILE.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("isTestUser", new TableInfo.Column("isTestUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("isAnonymous", new TableInfo.Column("isAnonymous", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("isCoach", new TableInfo.Column("isCoach", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("more", new TableInfo.Column("more", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("likes", new TableInfo.Column("likes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("likesReceived", new TableInfo.Column("likesReceived", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("feeds", new TableInfo.Column("feeds", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("feedsWithCall", new TableInfo.Column("feedsWithCall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("messages", new TableInfo.Column("messages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("messagesReceived", new TableInfo.Column("messagesReceived", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("calls", new TableInfo.Column("calls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("callsReceived", new TableInfo.Column("callsReceived", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("activeCalls", new TableInfo.Column("activeCalls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("endedCalls", new TableInfo.Column("endedCalls", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("nowInMs", new TableInfo.Column("nowInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("now", new TableInfo.Column("now", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("callTimeInMs", new TableInfo.Column("callTimeInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("followers", new TableInfo.Column("followers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("followings", new TableInfo.Column("followings", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("blockedByMe", new TableInfo.Column("blockedByMe", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // star is expected as REAL and nullable. It is the only non-TEXT, non-INTEGER column
        // anywhere in the schema.
        _columnsTABLEUSERPROFILE.put("star", new TableInfo.Column("star", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // canUnblock must be not-null, while followedByMe and blockingMe just below may hold null.
        _columnsTABLEUSERPROFILE.put("canUnblock", new TableInfo.Column("canUnblock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("followedByMe", new TableInfo.Column("followedByMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("blockingMe", new TableInfo.Column("blockingMe", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("lastOnlineTimeInMs", new TableInfo.Column("lastOnlineTimeInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("lastOfflineTimeInMs", new TableInfo.Column("lastOfflineTimeInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERPROFILE.put("locked", new TableInfo.Column("locked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEUSERPROFILE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEUSERPROFILE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEUSERPROFILE = new TableInfo("TABLE_USER_PROFILE", _columnsTABLEUSERPROFILE, _foreignKeysTABLEUSERPROFILE, _indicesTABLEUSERPROFILE);
        final TableInfo _existingTABLEUSERPROFILE = TableInfo.read(_db, "TABLE_USER_PROFILE");
        if (!_infoTABLEUSERPROFILE.equals(_existingTABLEUSERPROFILE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_USER_PROFILE(co.brimera.android.data.room.entity.UserProfile).\n"
                  + " Expected:\n" + _infoTABLEUSERPROFILE + "\n"
                  + " Found:\n" + _existingTABLEUSERPROFILE);
        }
        // Expectations for TABLE_CHAT, 14 columns. CHAT_LIST_VIEW reads 13 of them; lastMessages
        // is the one it does not select.
        final HashMap<String, TableInfo.Column> _columnsTABLECHAT = new HashMap<String, TableInfo.Column>(14);
        _columnsTABLECHAT.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("userId", new TableInfo.Column("userId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("users", new TableInfo.Column("users", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("mutes", new TableInfo.Column("mutes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("activeTime", new TableInfo.Column("activeTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("activeTimeInMs", new TableInfo.Column("activeTimeInMs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("lastMessages", new TableInfo.Column("lastMessages", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("call", new TableInfo.Column("call", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHAT.put("calls", new TableInfo.Column("calls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECHAT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECHAT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECHAT = new TableInfo("TABLE_CHAT", _columnsTABLECHAT, _foreignKeysTABLECHAT, _indicesTABLECHAT);
        final TableInfo _existingTABLECHAT = TableInfo.read(_db, "TABLE_CHAT");
        if (!_infoTABLECHAT.equals(_existingTABLECHAT)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CHAT(co.brimera.android.data.room.entity.Chat).\n"
                  + " Expected:\n" + _infoTABLECHAT + "\n"
                  + " Found:\n" + _existingTABLECHAT);
        }
        // Expectations for TABLE_CHAT_MESSAGE, 15 columns.
        final HashMap<String, TableInfo.Column> _columnsTABLECHATMESSAGE = new HashMap<String, TableInfo.Column>(15);
        _columnsTABLECHATMESSAGE.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is nullable here, consistent with the LEFT JOIN in CHAT_MESSAGE_VIEW that
        // tolerates messages with no matching user.
        _columnsTABLECHATMESSAGE.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("userType", new TableInfo.Column("userType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("chatId", new TableInfo.Column("chatId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike most tables, createdAtInMs is nullable for chat messages, while createdAt above
        // is not-null.
        _columnsTABLECHATMESSAGE.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("files", new TableInfo.Column("files", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("reads", new TableInfo.Column("reads", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("attachType", new TableInfo.Column("attachType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("attach", new TableInfo.Column("attach", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("question", new TableInfo.Column("question", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATMESSAGE.put("sync_pending", new TableInfo.Column("sync_pending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECHATMESSAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECHATMESSAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECHATMESSAGE = new TableInfo("TABLE_CHAT_MESSAGE", _columnsTABLECHATMESSAGE, _foreignKeysTABLECHATMESSAGE, _indicesTABLECHATMESSAGE);
        final TableInfo _existingTABLECHATMESSAGE = TableInfo.read(_db, "TABLE_CHAT_MESSAGE");
        if (!_infoTABLECHATMESSAGE.equals(_existingTABLECHATMESSAGE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CHAT_MESSAGE(co.brimera.android.data.room.entity.ChatMessage).\n"
                  + " Expected:\n" + _infoTABLECHATMESSAGE + "\n"
                  + " Found:\n" + _existingTABLECHATMESSAGE);
        }
        // Expectations for TABLE_ACTIVITY: six activity columns followed by the 18 user_ columns.
        final HashMap<String, TableInfo.Column> _columnsTABLEACTIVITY = new HashMap<String, TableInfo.Column>(24);
        _columnsTABLEACTIVITY.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("target", new TableInfo.Column("target", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("targetType", new TableInfo.Column("targetType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("read", new TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every user_ column is expected nullable. Making one not-null would need matching changes
        // in the CREATE statement and in the entity.
        _columnsTABLEACTIVITY.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_displayName", new TableInfo.Column("user_displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_email", new TableInfo.Column("user_email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_socialId", new TableInfo.Column("user_socialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_avatar", new TableInfo.Column("user_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_isTestUser", new TableInfo.Column("user_isTestUser", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_username", new TableInfo.Column("user_username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_bio", new TableInfo.Column("user_bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_country", new TableInfo.Column("user_country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_more", new TableInfo.Column("user_more", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_createdAtInMs", new TableInfo.Column("user_createdAtInMs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_lastOnlineTimeInMs", new TableInfo.Column("user_lastOnlineTimeInMs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_lastOfflineTimeInMs", new TableInfo.Column("user_lastOfflineTimeInMs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_onlineStatus", new TableInfo.Column("user_onlineStatus", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_inCall", new TableInfo.Column("user_inCall", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_isCoach", new TableInfo.Column("user_isCoach", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_intro", new TableInfo.Column("user_intro", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITY.put("user_locked", new TableInfo.Column("user_locked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEACTIVITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEACTIVITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEACTIVITY = new TableInfo("TABLE_ACTIVITY", _columnsTABLEACTIVITY, _foreignKeysTABLEACTIVITY, _indicesTABLEACTIVITY);
        final TableInfo _existingTABLEACTIVITY = TableInfo.read(_db, "TABLE_ACTIVITY");
        if (!_infoTABLEACTIVITY.equals(_existingTABLEACTIVITY)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ACTIVITY(co.brimera.android.data.room.entity.ActivityEntity).\n"
                  + " Expected:\n" + _infoTABLEACTIVITY + "\n"
                  + " Found:\n" + _existingTABLEACTIVITY);
        }
        // Expectations for TABLE_ACTIVITY_FEED, three columns.
        final HashMap<String, TableInfo.Column> _columnsTABLEACTIVITYFEED = new HashMap<String, TableInfo.Column>(3);
        _columnsTABLEACTIVITYFEED.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITYFEED.put("feedId", new TableInfo.Column("feedId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTIVITYFEED.put("parentFeedId", new TableInfo.Column("parentFeedId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEACTIVITYFEED = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEACTIVITYFEED = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEACTIVITYFEED = new TableInfo("TABLE_ACTIVITY_FEED", _columnsTABLEACTIVITYFEED, _foreignKeysTABLEACTIVITYFEED, _indicesTABLEACTIVITYFEED);
        final TableInfo _existingTABLEACTIVITYFEED = TableInfo.read(_db, "TABLE_ACTIVITY_FEED");
        if (!_infoTABLEACTIVITYFEED.equals(_existingTABLEACTIVITYFEED)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ACTIVITY_FEED(co.brimera.android.data.room.entity.ActivityFeedEntity).\n"
                  + " Expected:\n" + _infoTABLEACTIVITYFEED + "\n"
                  + " Found:\n" + _existingTABLEACTIVITYFEED);
        }
        // Expectations for TABLE_CURRENT_USER, 12 columns.
        final HashMap<String, TableInfo.Column> _columnsTABLECURRENTUSER = new HashMap<String, TableInfo.Column>(12);
        _columnsTABLECURRENTUSER.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("isTestUser", new TableInfo.Column("isTestUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("more", new TableInfo.Column("more", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECURRENTUSER.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECURRENTUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECURRENTUSER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECURRENTUSER = new TableInfo("TABLE_CURRENT_USER", _columnsTABLECURRENTUSER, _foreignKeysTABLECURRENTUSER, _indicesTABLECURRENTUSER);
        final TableInfo _existingTABLECURRENTUSER = TableInfo.read(_db, "TABLE_CURRENT_USER");
        if (!_infoTABLECURRENTUSER.equals(_existingTABLECURRENTUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CURRENT_USER(co.brimera.android.data.room.entity.CurrentUser).\n"
                  + " Expected:\n" + _infoTABLECURRENTUSER + "\n"
                  + " Found:\n" + _existingTABLECURRENTUSER);
        }
        // Expectations for TABLE_CHAT_USER_ENTITY. The next two blocks check tables with the same
        // three-column shape, each under its own name.
        final HashMap<String, TableInfo.Column> _columnsTABLECHATUSERENTITY = new HashMap<String, TableInfo.Column>(3);
        _columnsTABLECHATUSERENTITY.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATUSERENTITY.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECHATUSERENTITY.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECHATUSERENTITY = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECHATUSERENTITY = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECHATUSERENTITY = new TableInfo("TABLE_CHAT_USER_ENTITY", _columnsTABLECHATUSERENTITY, _foreignKeysTABLECHATUSERENTITY, _indicesTABLECHATUSERENTITY);
        final TableInfo _existingTABLECHATUSERENTITY = TableInfo.read(_db, "TABLE_CHAT_USER_ENTITY");
        if (!_infoTABLECHATUSERENTITY.equals(_existingTABLECHATUSERENTITY)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CHAT_USER_ENTITY(co.brimera.android.data.room.entity.ChatUserEntity).\n"
                  + " Expected:\n" + _infoTABLECHATUSERENTITY + "\n"
                  + " Found:\n" + _existingTABLECHATUSERENTITY);
        }
        final HashMap<String, TableInfo.Column> _columnsTABLEUSERMINIMAL = new HashMap<String, TableInfo.Column>(3);
        _columnsTABLEUSERMINIMAL.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERMINIMAL.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERMINIMAL.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEUSERMINIMAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEUSERMINIMAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEUSERMINIMAL = new TableInfo("TABLE_USER_MINIMAL", _columnsTABLEUSERMINIMAL, _foreignKeysTABLEUSERMINIMAL, _indicesTABLEUSERMINIMAL);
        final TableInfo _existingTABLEUSERMINIMAL = TableInfo.read(_db, "TABLE_USER_MINIMAL");
        if (!_infoTABLEUSERMINIMAL.equals(_existingTABLEUSERMINIMAL)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_USER_MINIMAL(co.brimera.android.data.room.entity.UserMinimal).\n"
                  + " Expected:\n" + _infoTABLEUSERMINIMAL + "\n"
                  + " Found:\n" + _existingTABLEUSERMINIMAL);
        }
        // Expectations for TABLE_USER_COMMON, four columns, with onlineStatus not-null.
        final HashMap<String, TableInfo.Column> _columnsTABLEUSERCOMMON = new HashMap<String, TableInfo.Column>(4);
        _columnsTABLEUSERCOMMON.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERCOMMON.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERCOMMON.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEUSERCOMMON.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEUSERCOMMON = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEUSERCOMMON = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEUSERCOMMON = new TableInfo("TABLE_USER_COMMON", _columnsTABLEUSERCOMMON, _foreignKeysTABLEUSERCOMMON, _indicesTABLEUSERCOMMON);
        final TableInfo _existingTABLEUSERCOMMON = TableInfo.read(_db, "TABLE_USER_COMMON");
        if (!_infoTABLEUSERCOMMON.equals(_existingTABLEUSERCOMMON)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_USER_COMMON(co.brimera.android.data.room.entity.UserCommon).\n"
                  + " Expected:\n" + _infoTABLEUSERCOMMON + "\n"
                  + " Found:\n" + _existingTABLEUSERCOMMON);
        }
        // Expectations for TABLE_LAST_MESSAGE. Only id is not-null, which is why CHAT_LIST_VIEW
        // can return null last-message fields for a joined chat.
        final HashMap<String, TableInfo.Column> _columnsTABLELASTMESSAGE = new HashMap<String, TableInfo.Column>(5);
        _columnsTABLELASTMESSAGE.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELASTMESSAGE.put("lastMessageId", new TableInfo.Column("lastMessageId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELASTMESSAGE.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELASTMESSAGE.put("createdTime", new TableInfo.Column("createdTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLELASTMESSAGE.put("isNewMessage", new TableInfo.Column("isNewMessage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLELASTMESSAGE = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLELASTMESSAGE = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLELASTMESSAGE = new TableInfo("TABLE_LAST_MESSAGE", _columnsTABLELASTMESSAGE, _foreignKeysTABLELASTMESSAGE, _indicesTABLELASTMESSAGE);
        final TableInfo _existingTABLELASTMESSAGE = TableInfo.read(_db, "TABLE_LAST_MESSAGE");
        if (!_infoTABLELASTMESSAGE.equals(_existingTABLELASTMESSAGE)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_LAST_MESSAGE(co.brimera.android.data.room.entity.LastMessageEntity).\n"
                  + " Expected:\n" + _infoTABLELASTMESSAGE + "\n"
                  + " Found:\n" + _existingTABLELASTMESSAGE);
        }
        // Expectations for TABLE_FOLLOWING_USER. This block and the next two check the shared
        // 11-column shape separately for each table.
        final HashMap<String, TableInfo.Column> _columnsTABLEFOLLOWINGUSER = new HashMap<String, TableInfo.Column>(11);
        _columnsTABLEFOLLOWINGUSER.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("isTestUser", new TableInfo.Column("isTestUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("more", new TableInfo.Column("more", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWINGUSER.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEFOLLOWINGUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEFOLLOWINGUSER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEFOLLOWINGUSER = new TableInfo("TABLE_FOLLOWING_USER", _columnsTABLEFOLLOWINGUSER, _foreignKeysTABLEFOLLOWINGUSER, _indicesTABLEFOLLOWINGUSER);
        final TableInfo _existingTABLEFOLLOWINGUSER = TableInfo.read(_db, "TABLE_FOLLOWING_USER");
        if (!_infoTABLEFOLLOWINGUSER.equals(_existingTABLEFOLLOWINGUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_FOLLOWING_USER(co.brimera.android.data.room.entity.FollowingUser).\n"
                  + " Expected:\n" + _infoTABLEFOLLOWINGUSER + "\n"
                  + " Found:\n" + _existingTABLEFOLLOWINGUSER);
        }
        // Expectations for TABLE_FOLLOWER_USER.
        final HashMap<String, TableInfo.Column> _columnsTABLEFOLLOWERUSER = new HashMap<String, TableInfo.Column>(11);
        _columnsTABLEFOLLOWERUSER.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("isTestUser", new TableInfo.Column("isTestUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("more", new TableInfo.Column("more", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEFOLLOWERUSER.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEFOLLOWERUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEFOLLOWERUSER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEFOLLOWERUSER = new TableInfo("TABLE_FOLLOWER_USER", _columnsTABLEFOLLOWERUSER, _foreignKeysTABLEFOLLOWERUSER, _indicesTABLEFOLLOWERUSER);
        final TableInfo _existingTABLEFOLLOWERUSER = TableInfo.read(_db, "TABLE_FOLLOWER_USER");
        if (!_infoTABLEFOLLOWERUSER.equals(_existingTABLEFOLLOWERUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_FOLLOWER_USER(co.brimera.android.data.room.entity.FollowerUser).\n"
                  + " Expected:\n" + _infoTABLEFOLLOWERUSER + "\n"
                  + " Found:\n" + _existingTABLEFOLLOWERUSER);
        }
        // Expectations for TABLE_BLOCK_USER.
        final HashMap<String, TableInfo.Column> _columnsTABLEBLOCKUSER = new HashMap<String, TableInfo.Column>(11);
        _columnsTABLEBLOCKUSER.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("socialId", new TableInfo.Column("socialId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("isTestUser", new TableInfo.Column("isTestUser", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("bio", new TableInfo.Column("bio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("more", new TableInfo.Column("more", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEBLOCKUSER.put("onlineStatus", new TableInfo.Column("onlineStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEBLOCKUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEBLOCKUSER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEBLOCKUSER = new TableInfo("TABLE_BLOCK_USER", _columnsTABLEBLOCKUSER, _foreignKeysTABLEBLOCKUSER, _indicesTABLEBLOCKUSER);
        final TableInfo _existingTABLEBLOCKUSER = TableInfo.read(_db, "TABLE_BLOCK_USER");
        if (!_infoTABLEBLOCKUSER.equals(_existingTABLEBLOCKUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_BLOCK_USER(co.brimera.android.data.room.entity.BlockUser).\n"
                  + " Expected:\n" + _infoTABLEBLOCKUSER + "\n"
                  + " Found:\n" + _existingTABLEBLOCKUSER);
        }
        // Expectations for TABLE_SYNC_DATA_MARKER. Columns are listed in declaration order, so id
        // comes last.
        final HashMap<String, TableInfo.Column> _columnsTABLESYNCDATAMARKER = new HashMap<String, TableInfo.Column>(3);
        _columnsTABLESYNCDATAMARKER.put("sync_type", new TableInfo.Column("sync_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLESYNCDATAMARKER.put("localId", new TableInfo.Column("localId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is expected nullable with key position 1. This matches its DDL, which has no NOT
        // NULL, so SQLite can fill the id when a row is inserted with null.
        _columnsTABLESYNCDATAMARKER.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLESYNCDATAMARKER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLESYNCDATAMARKER = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLESYNCDATAMARKER = new TableInfo("TABLE_SYNC_DATA_MARKER", _columnsTABLESYNCDATAMARKER, _foreignKeysTABLESYNCDATAMARKER, _indicesTABLESYNCDATAMARKER);
        final TableInfo _existingTABLESYNCDATAMARKER = TableInfo.read(_db, "TABLE_SYNC_DATA_MARKER");
        if (!_infoTABLESYNCDATAMARKER.equals(_existingTABLESYNCDATAMARKER)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_SYNC_DATA_MARKER(co.brimera.android.data.room.entity.SyncDataMarker).\n"
                  + " Expected:\n" + _infoTABLESYNCDATAMARKER + "\n"
                  + " Found:\n" + _existingTABLESYNCDATAMARKER);
        }
        // Expectations for TABLE_ACTOR_INFO, four columns.
        final HashMap<String, TableInfo.Column> _columnsTABLEACTORINFO = new HashMap<String, TableInfo.Column>(4);
        _columnsTABLEACTORINFO.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTORINFO.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTORINFO.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLEACTORINFO.put("avatarFilePath", new TableInfo.Column("avatarFilePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLEACTORINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLEACTORINFO = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLEACTORINFO = new TableInfo("TABLE_ACTOR_INFO", _columnsTABLEACTORINFO, _foreignKeysTABLEACTORINFO, _indicesTABLEACTORINFO);
        final TableInfo _existingTABLEACTORINFO = TableInfo.read(_db, "TABLE_ACTOR_INFO");
        if (!_infoTABLEACTORINFO.equals(_existingTABLEACTORINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_ACTOR_INFO(co.brimera.android.data.room.entity.ActorInfo).\n"
                  + " Expected:\n" + _infoTABLEACTORINFO + "\n"
                  + " Found:\n" + _existingTABLEACTORINFO);
        }
        // Expectations for TABLE_CONVERSATION, ten columns.
        final HashMap<String, TableInfo.Column> _columnsTABLECONVERSATION = new HashMap<String, TableInfo.Column>(10);
        _columnsTABLECONVERSATION.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("media", new TableInfo.Column("media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("local_media", new TableInfo.Column("local_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("idFromCsv", new TableInfo.Column("idFromCsv", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("partners", new TableInfo.Column("partners", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("subtitles", new TableInfo.Column("subtitles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATION.put("updatedAtInMs", new TableInfo.Column("updatedAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECONVERSATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECONVERSATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECONVERSATION = new TableInfo("TABLE_CONVERSATION", _columnsTABLECONVERSATION, _foreignKeysTABLECONVERSATION, _indicesTABLECONVERSATION);
        final TableInfo _existingTABLECONVERSATION = TableInfo.read(_db, "TABLE_CONVERSATION");
        if (!_infoTABLECONVERSATION.equals(_existingTABLECONVERSATION)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CONVERSATION(co.brimera.android.data.room.entity.ConversationEntity).\n"
                  + " Expected:\n" + _infoTABLECONVERSATION + "\n"
                  + " Found:\n" + _existingTABLECONVERSATION);
        }
        // Expectations for TABLE_CONVERSATION_LOCAL, two columns.
        final HashMap<String, TableInfo.Column> _columnsTABLECONVERSATIONLOCAL = new HashMap<String, TableInfo.Column>(2);
        _columnsTABLECONVERSATIONLOCAL.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLECONVERSATIONLOCAL.put("local_media", new TableInfo.Column("local_media", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLECONVERSATIONLOCAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLECONVERSATIONLOCAL = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLECONVERSATIONLOCAL = new TableInfo("TABLE_CONVERSATION_LOCAL", _columnsTABLECONVERSATIONLOCAL, _foreignKeysTABLECONVERSATIONLOCAL, _indicesTABLECONVERSATIONLOCAL);
        final TableInfo _existingTABLECONVERSATIONLOCAL = TableInfo.read(_db, "TABLE_CONVERSATION_LOCAL");
        if (!_infoTABLECONVERSATIONLOCAL.equals(_existingTABLECONVERSATIONLOCAL)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_CONVERSATION_LOCAL(co.brimera.android.data.room.entity.ConversationLocalEntity).\n"
                  + " Expected:\n" + _infoTABLECONVERSATIONLOCAL + "\n"
                  + " Found:\n" + _existingTABLECONVERSATIONLOCAL);
        }
        // Expectations for TABLE_RECORDED_CONVERSATION, six columns.
        final HashMap<String, TableInfo.Column> _columnsTABLERECORDEDCONVERSATION = new HashMap<String, TableInfo.Column>(6);
        // Here the integer id is expected not-null, unlike the sync marker's id, because its
        // CREATE statement declares NOT NULL.
        _columnsTABLERECORDEDCONVERSATION.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLERECORDEDCONVERSATION.put("conversationId", new TableInfo.Column("conversationId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLERECORDEDCONVERSATION.put("conversationTitle", new TableInfo.Column("conversationTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLERECORDEDCONVERSATION.put("conversationOriginalName", new TableInfo.Column("conversationOriginalName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLERECORDEDCONVERSATION.put("createdAtInMs", new TableInfo.Column("createdAtInMs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTABLERECORDEDCONVERSATION.put("recordedPath", new TableInfo.Column("recordedPath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTABLERECORDEDCONVERSATION = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTABLERECORDEDCONVERSATION = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTABLERECORDEDCONVERSATION = new TableInfo("TABLE_RECORDED_CONVERSATION", _columnsTABLERECORDEDCONVERSATION, _foreignKeysTABLERECORDEDCONVERSATION, _indicesTABLERECORDEDCONVERSATION);
        final TableInfo _existingTABLERECORDEDCONVERSATION = TableInfo.read(_db, "TABLE_RECORDED_CONVERSATION");
        if (!_infoTABLERECORDEDCONVERSATION.equals(_existingTABLERECORDEDCONVERSATION)) {
          return new RoomOpenHelper.ValidationResult(false, "TABLE_RECORDED_CONVERSATION(co.brimera.android.data.room.entity.RecordedConversation).\n"
                  + " Expected:\n" + _infoTABLERECORDEDCONVERSATION + "\n"
                  + " Found:\n" + _existingTABLERECORDEDCONVERSATION);
        }
        // Views are checked by name and stored SQL text rather than by columns. The string here
        // must therefore match the CREATE VIEW in createAllTables character for character. Even a
        // change in spacing would make the comparison fail.
        final ViewInfo _infoCHATMESSAGEVIEW = new ViewInfo("CHAT_MESSAGE_VIEW", "CREATE VIEW `CHAT_MESSAGE_VIEW` AS SELECT TABLE_CHAT_MESSAGE.id, TABLE_CHAT_MESSAGE.userId, TABLE_CHAT_MESSAGE.userType, TABLE_CHAT_MESSAGE.chatId, TABLE_CHAT_MESSAGE.content, TABLE_CHAT_MESSAGE.createdAt, TABLE_CHAT_MESSAGE.createdAtInMs,TABLE_CHAT_MESSAGE.files, TABLE_CHAT_MESSAGE.reads, TABLE_CHAT_MESSAGE.localId, TABLE_CHAT_MESSAGE.sync_pending, TABLE_CHAT_MESSAGE.type,TABLE_CHAT_MESSAGE.attachType, TABLE_CHAT_MESSAGE.attach, TABLE_CHAT_MESSAGE.question, TABLE_USER_MINIMAL.displayName AS displayName, TABLE_USER_MINIMAL.avatar AS avatar FROM TABLE_CHAT_MESSAGE LEFT JOIN TABLE_USER_MINIMAL ON TABLE_CHAT_MESSAGE.userId = TABLE_USER_MINIMAL.id");
        // Reads the view's stored definition from the database so it can be compared with the text
        // above.
        final ViewInfo _existingCHATMESSAGEVIEW = ViewInfo.read(_db, "CHAT_MESSAGE_VIEW");
        if (!_infoCHATMESSAGEVIEW.equals(_existingCHATMESSAGEVIEW)) {
          return new RoomOpenHelper.ValidationResult(false, "CHAT_MESSAGE_VIEW(co.brimera.android.data.room.dbview.ChatMessagesView).\n"
                  + " Expected:\n" + _infoCHATMESSAGEVIEW + "\n"
                  + " Found:\n" + _existingCHATMESSAGEVIEW);
        }
        // Same text check for CHAT_LIST_VIEW. The SQL must be kept identical to its CREATE VIEW
        // statement, including the stray space before the comma near isNewMessage.
        final ViewInfo _infoCHATLISTVIEW = new ViewInfo("CHAT_LIST_VIEW", "CREATE VIEW `CHAT_LIST_VIEW` AS SELECT TABLE_CHAT.id, TABLE_CHAT.userId, TABLE_CHAT.displayName, TABLE_CHAT.title, TABLE_CHAT.users,TABLE_CHAT.status, TABLE_CHAT.activeTime, TABLE_CHAT.activeTimeInMs, TABLE_CHAT.createdAt, TABLE_CHAT.createdAtInMs, TABLE_CHAT.mutes, TABLE_CHAT.call, TABLE_CHAT.calls, TABLE_LAST_MESSAGE.content AS lastMessageContent, TABLE_LAST_MESSAGE.createdTime AS lastMessageCreatedTime, TABLE_LAST_MESSAGE.isNewMessage AS isNewMessage ,TABLE_LAST_MESSAGE.lastMessageId AS lastMessageId FROM TABLE_CHAT INNER JOIN TABLE_LAST_MESSAGE ON TABLE_CHAT.id = TABLE_LAST_MESSAGE.id");
        final ViewInfo _existingCHATLISTVIEW = ViewInfo.read(_db, "CHAT_LIST_VIEW");
        if (!_infoCHATLISTVIEW.equals(_existingCHATLISTVIEW)) {
          return new RoomOpenHelper.ValidationResult(false, "CHAT_LIST_VIEW(co.brimera.android.data.room.dbview.ChatListView).\n"
                  + " Expected:\n" + _infoCHATLISTVIEW + "\n"
                  + " Found:\n" + _existingCHATLISTVIEW);
        }
        // Reached only when all 22 tables and both views matched, so the schema is accepted as it
        // is.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // There is no work after migration. The body is empty, so the order of migration steps is
      // decided entirely by RoomOpenHelper.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "087fb75db535c42ca4651431ac825f56", "13ee4540e3ee521f2c490ceb510e6bc3");
    // The helper's configuration takes the context and file name from Room's DatabaseConfiguration
    // and attaches the RoomOpenHelper callback built above. Create, open and validation events
    // reach the delegate only through this callback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory supplied in the configuration creates the actual helper. This method does not
    // open the database; the file is opened when the helper is first asked for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Sets up Room's change tracking. Observers registered on a table or view are notified when a
   * tracked table changes.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // The shadow-table map stays empty because no FTS tables are declared.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view, keyed in lower case, to the set of base tables it reads. This lets an
    // observer of a view be notified when either of its tables is written.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> _tmpRelation = new HashSet<String>(2);
    _tmpRelation.add("TABLE_CHAT_MESSAGE");
    _tmpRelation.add("TABLE_USER_MINIMAL");
    // A write to TABLE_CHAT_MESSAGE or TABLE_USER_MINIMAL marks chat_message_view as changed. For
    // example, renaming a user in TABLE_USER_MINIMAL refreshes message lists showing that name.
    _viewTables.put("chat_message_view", _tmpRelation);
    _tmpRelation = new HashSet<String>(2);
    _tmpRelation.add("TABLE_CHAT");
    _tmpRelation.add("TABLE_LAST_MESSAGE");
    // A write to TABLE_CHAT or TABLE_LAST_MESSAGE marks chat_list_view as changed, so a new last
    // message reaches chat-list observers.
    _viewTables.put("chat_list_view", _tmpRelation);
    // All 22 tables are listed. A table left out of this list would never notify its observers, so
    // new tables must be added here as well as to the schema.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TABLE_PRACTICE","TABLE_FEED","TABLE_COMMENT","TABLE_USER","TABLE_USER_PROFILE","TABLE_CHAT","TABLE_CHAT_MESSAGE","TABLE_ACTIVITY","TABLE_ACTIVITY_FEED","TABLE_CURRENT_USER","TABLE_CHAT_USER_ENTITY","TABLE_USER_MINIMAL","TABLE_USER_COMMON","TABLE_LAST_MESSAGE","TABLE_FOLLOWING_USER","TABLE_FOLLOWER_USER","TABLE_BLOCK_USER","TABLE_SYNC_DATA_MARKER","TABLE_ACTOR_INFO","TABLE_CONVERSATION","TABLE_CONVERSATION_LOCAL","TABLE_RECORDED_CONVERSATION");
  }

  /**
   * Deletes every row from all 22 tables, keeping the schema and views, then shrinks the file. The
   * views become empty automatically because they hold no rows of their own.
   */
  @Override
  public void clearAllTables() {
    // Fails fast when called on the main thread, since the deletes and VACUUM below can take a
    // long time.
    super.assertNotMainThread();
    // Gets a writable connection first; the DELETE statements and VACUUM all run on this one
    // connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starts the transaction through RoomDatabase rather than on the connection directly, so
      // Room's invalidation handling takes part and observers are notified of the cleared tables.
      super.beginTransaction();
      // There are no foreign keys, so the deletion order does not matter. Every statement runs
      // inside one transaction, so a failure partway leaves all tables untouched.
      _db.execSQL("DELETE FROM `TABLE_PRACTICE`");
      _db.execSQL("DELETE FROM `TABLE_FEED`");
      _db.execSQL("DELETE FROM `TABLE_COMMENT`");
      _db.execSQL("DELETE FROM `TABLE_USER`");
      _db.execSQL("DELETE FROM `TABLE_USER_PROFILE`");
      _db.execSQL("DELETE FROM `TABLE_CHAT`");
      _db.execSQL("DELETE FROM `TABLE_CHAT_MESSAGE`");
      _db.execSQL("DELETE FROM `TABLE_ACTIVITY`");
      _db.execSQL("DELETE FROM `TABLE_ACTIVITY_FEED`");
      _db.execSQL("DELETE FROM `TABLE_CURRENT_USER`");
      _db.execSQL("DELETE FROM `TABLE_CHAT_USER_ENTITY`");
      _db.execSQL("DELETE FROM `TABLE_USER_MINIMAL`");
      _db.execSQL("DELETE FROM `TABLE_USER_COMMON`");
      _db.execSQL("DELETE FROM `TABLE_LAST_MESSAGE`");
      _db.execSQL("DELETE FROM `TABLE_FOLLOWING_USER`");
      _db.execSQL("DELETE FROM `TABLE_FOLLOWER_USER`");
      _db.execSQL("DELETE FROM `TABLE_BLOCK_USER`");
      // Deleting the sync markers does not reset the AUTOINCREMENT counter that SQLite keeps for
      // this table. If the largest id was 3, the next inserted marker gets 4, not 1.
      _db.execSQL("DELETE FROM `TABLE_SYNC_DATA_MARKER`");
      _db.execSQL("DELETE FROM `TABLE_ACTOR_INFO`");
      _db.execSQL("DELETE FROM `TABLE_CONVERSATION`");
      _db.execSQL("DELETE FROM `TABLE_CONVERSATION_LOCAL`");
      // The same counter rule holds for TABLE_RECORDED_CONVERSATION, whose ids also keep counting
      // after a clear.
      _db.execSQL("DELETE FROM `TABLE_RECORDED_CONVERSATION`");
      // Marks the transaction for commit. If any DELETE throws before this line, endTransaction in
      // the finally block rolls everything back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether or not it succeeded. The steps after it still run in the
      // failure case.
      super.endTransaction();
      // A full WAL checkpoint writes the logged changes back into the main file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // the database is still in one after endTransaction, so compaction is skipped and only the
      // row deletion takes effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each of the 23 DAO interfaces to the type converter classes its implementation needs.
   * RoomDatabase reads this map while initializing, to match required converters against those
   * supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each entry asks the DAO's implementation class for its own list. A new DAO needs an entry
    // here as well as a field and accessor.
    _typeConvertersMap.put(PracticesDao.class, PracticesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedsDao.class, FeedsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserProfileDao.class, UserProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMessagesDao.class, ChatMessagesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityDao.class, ActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityFeedDao.class, ActivityFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CurrentUserDao.class, CurrentUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatUserDao.class, ChatUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserMinimalDao.class, UserMinimalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCommonDao.class, UserCommonDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LastMessageDao.class, LastMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowingUserDao.class, FollowingUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowerUserDao.class, FollowerUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BlockUserDao.class, BlockUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SyncDataMarkerDao.class, SyncDataMarkerDao_Impl.getRequiredConverters());
    // ChatListViewDao works with a view rather than a table, but it is registered the same way,
    // since its implementation may also need converters.
    _typeConvertersMap.put(ChatListViewDao.class, ChatListViewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActorInfoDao.class, ActorInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationLocalDao.class, ConversationLocalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RecordedConversationDao.class, RecordedConversationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Returns the single PracticesDao for this database. The first check reads the volatile field
   * without locking, so later calls cost one read. Only the first callers enter the synchronized
   * block, where the field is checked again so that two racing threads still create just one
   * instance.
   */
  @Override
  public PracticesDao practiceDao() {
    if (_practicesDao != null) {
      return _practicesDao;
    } else {
      // The lock is this database object, which is shared by all 23 accessors. A first-time build
      // of one DAO therefore briefly blocks the first-time build of any other.
      synchronized(this) {
        // The second null check inside the lock handles the race where another thread created the
        // DAO between the unlocked read and taking the lock.
        if(_practicesDao == null) {
          // The DAO is given this database, so it runs its queries through the same open helper,
          // transactions and invalidation tracker.
          _practicesDao = new PracticesDao_Impl(this);
        }
        return _practicesDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FeedsDao with the same two-step check as practiceDao.
   */
  @Override
  public FeedsDao feedDao() {
    if (_feedsDao != null) {
      return _feedsDao;
    } else {
      synchronized(this) {
        if(_feedsDao == null) {
          _feedsDao = new FeedsDao_Impl(this);
        }
        return _feedsDao;
      }
    }
  }

  /**
   * Lazily creates and caches the CommentDao. Once set, the instance is returned to every caller
   * for the life of this database object.
   */
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  /**
   * Lazily creates and caches the UserDao.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Lazily creates and caches the UserProfileDao.
   */
  @Override
  public UserProfileDao userProfileDao() {
    if (_userProfileDao != null) {
      return _userProfileDao;
    } else {
      synchronized(this) {
        if(_userProfileDao == null) {
          _userProfileDao = new UserProfileDao_Impl(this);
        }
        return _userProfileDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ChatDao.
   */
  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ChatMessagesDao, reached through the accessor name
   * chatMessageDao.
   */
  @Override
  public ChatMessagesDao chatMessageDao() {
    if (_chatMessagesDao != null) {
      return _chatMessagesDao;
    } else {
      synchronized(this) {
        if(_chatMessagesDao == null) {
          _chatMessagesDao = new ChatMessagesDao_Impl(this);
        }
        return _chatMessagesDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ActivityDao.
   */
  @Override
  public ActivityDao activityDao() {
    if (_activityDao != null) {
      return _activityDao;
    } else {
      synchronized(this) {
        if(_activityDao == null) {
          _activityDao = new ActivityDao_Impl(this);
        }
        return _activityDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ActivityFeedDao.
   */
  @Override
  public ActivityFeedDao activityFeedDao() {
    if (_activityFeedDao != null) {
      return _activityFeedDao;
    } else {
      synchronized(this) {
        if(_activityFeedDao == null) {
          _activityFeedDao = new ActivityFeedDao_Impl(this);
        }
        return _activityFeedDao;
      }
    }
  }

  /**
   * Lazily creates and caches the CurrentUserDao.
   */
  @Override
  public CurrentUserDao currentUserDao() {
    if (_currentUserDao != null) {
      return _currentUserDao;
    } else {
      synchronized(this) {
        if(_currentUserDao == null) {
          _currentUserDao = new CurrentUserDao_Impl(this);
        }
        return _currentUserDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ChatUserDao.
   */
  @Override
  public ChatUserDao chatUserDao() {
    if (_chatUserDao != null) {
      return _chatUserDao;
    } else {
      synchronized(this) {
        if(_chatUserDao == null) {
          _chatUserDao = new ChatUserDao_Impl(this);
        }
        return _chatUserDao;
      }
    }
  }

  /**
   * Lazily creates and caches the UserMinimalDao.
   */
  @Override
  public UserMinimalDao userMinimalDao() {
    if (_userMinimalDao != null) {
      return _userMinimalDao;
    } else {
      synchronized(this) {
        if(_userMinimalDao == null) {
          _userMinimalDao = new UserMinimalDao_Impl(this);
        }
        return _userMinimalDao;
      }
    }
  }

  /**
   * Lazily creates and caches the UserCommonDao.
   */
  @Override
  public UserCommonDao userCommonDao() {
    if (_userCommonDao != null) {
      return _userCommonDao;
    } else {
      synchronized(this) {
        if(_userCommonDao == null) {
          _userCommonDao = new UserCommonDao_Impl(this);
        }
        return _userCommonDao;
      }
    }
  }

  /**
   * Lazily creates and caches the LastMessageDao.
   */
  @Override
  public LastMessageDao lastMessageDao() {
    if (_lastMessageDao != null) {
      return _lastMessageDao;
    } else {
      synchronized(this) {
        if(_lastMessageDao == null) {
          _lastMessageDao = new LastMessageDao_Impl(this);
        }
        return _lastMessageDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FollowingUserDao.
   */
  @Override
  public FollowingUserDao followingUserDao() {
    if (_followingUserDao != null) {
      return _followingUserDao;
    } else {
      synchronized(this) {
        if(_followingUserDao == null) {
          _followingUserDao = new FollowingUserDao_Impl(this);
        }
        return _followingUserDao;
      }
    }
  }

  /**
   * Lazily creates and caches the FollowerUserDao.
   */
  @Override
  public FollowerUserDao followerUserDao() {
    if (_followerUserDao != null) {
      return _followerUserDao;
    } else {
      synchronized(this) {
        if(_followerUserDao == null) {
          _followerUserDao = new FollowerUserDao_Impl(this);
        }
        return _followerUserDao;
      }
    }
  }

  /**
   * Lazily creates and caches the BlockUserDao.
   */
  @Override
  public BlockUserDao blockUserDao() {
    if (_blockUserDao != null) {
      return _blockUserDao;
    } else {
      synchronized(this) {
        if(_blockUserDao == null) {
          _blockUserDao = new BlockUserDao_Impl(this);
        }
        return _blockUserDao;
      }
    }
  }

  /**
   * Lazily creates and caches the SyncDataMarkerDao.
   */
  @Override
  public SyncDataMarkerDao syncDataMarkerDao() {
    if (_syncDataMarkerDao != null) {
      return _syncDataMarkerDao;
    } else {
      synchronized(this) {
        if(_syncDataMarkerDao == null) {
          _syncDataMarkerDao = new SyncDataMarkerDao_Impl(this);
        }
        return _syncDataMarkerDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ChatListViewDao.
   */
  @Override
  public ChatListViewDao chatListViewDao() {
    if (_chatListViewDao != null) {
      return _chatListViewDao;
    } else {
      synchronized(this) {
        if(_chatListViewDao == null) {
          _chatListViewDao = new ChatListViewDao_Impl(this);
        }
        return _chatListViewDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ActorInfoDao.
   */
  @Override
  public ActorInfoDao actorInfoDao() {
    if (_actorInfoDao != null) {
      return _actorInfoDao;
    } else {
      synchronized(this) {
        if(_actorInfoDao == null) {
          _actorInfoDao = new ActorInfoDao_Impl(this);
        }
        return _actorInfoDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ConversationDao.
   */
  @Override
  public ConversationDao conversationDao() {
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      synchronized(this) {
        if(_conversationDao == null) {
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  /**
   * Lazily creates and caches the ConversationLocalDao.
   */
  @Override
  public ConversationLocalDao conversationLocalDao() {
    if (_conversationLocalDao != null) {
      return _conversationLocalDao;
    } else {
      synchronized(this) {
        if(_conversationLocalDao == null) {
          _conversationLocalDao = new ConversationLocalDao_Impl(this);
        }
        return _conversationLocalDao;
      }
    }
  }

  /**
   * Lazily creates and caches the RecordedConversationDao. It is exposed as
   * recordedConversations() and follows the same double-checked pattern as the other accessors.
   */
  @Override
  public RecordedConversationDao recordedConversations() {
    if (_recordedConversationDao != null) {
      return _recordedConversationDao;
    } else {
      synchronized(this) {
        if(_recordedConversationDao == null) {
          _recordedConversationDao = new RecordedConversationDao_Impl(this);
        }
        return _recordedConversationDao;
      }
    }
  }
}
