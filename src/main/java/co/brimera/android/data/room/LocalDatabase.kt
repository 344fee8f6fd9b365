/*
 * Declares the app's Room database, which lists every entity and view in its schema and exposes
 * one generated DAO for each data area. The companion object builds the database lazily on the
 * first request and reuses that one instance for the rest of the process. As a result, all DAOs
 * share one connection pool and one invalidation tracker. Because no migrations are registered,
 * any change in schema version rebuilds the database from empty instead of keeping cached rows.
 */
package co.brimera.android.data.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import co.brimera.android.data.room.dao.ActivityDao
import co.brimera.android.data.room.dao.ActivityFeedDao
import co.brimera.android.data.room.dao.ActorInfoDao
import co.brimera.android.data.room.dao.BlockUserDao
import co.brimera.android.data.room.dao.ChatDao
import co.brimera.android.data.room.dao.ChatListViewDao
import co.brimera.android.data.room.dao.ChatMessagesDao
import co.brimera.android.data.room.dao.ChatUserDao
import co.brimera.android.data.room.dao.CommentDao
import co.brimera.android.data.room.dao.ConversationDao
import co.brimera.android.data.room.dao.ConversationLocalDao
import co.brimera.android.data.room.dao.CurrentUserDao
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.FollowerUserDao
import co.brimera.android.data.room.dao.FollowingUserDao
import co.brimera.android.data.room.dao.LastMessageDao
import co.brimera.android.data.room.dao.PracticesDao
import co.brimera.android.data.room.dao.RecordedConversationDao
import co.brimera.android.data.room.dao.SyncDataMarkerDao
import co.brimera.android.data.room.dao.UserCommonDao
import co.brimera.android.data.room.dao.UserDao
import co.brimera.android.data.room.dao.UserMinimalDao
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.dbview.ChatListView
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.data.room.entity.ActivityFeedEntity
import co.brimera.android.data.room.entity.ActorInfo
import co.brimera.android.data.room.entity.BlockUser
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.ChatUserEntity
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.ConversationEntity
import co.brimera.android.data.room.entity.ConversationLocalEntity
import co.brimera.android.data.room.entity.CurrentUser
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.data.room.entity.RecordedConversation
import co.brimera.android.data.room.entity.SyncDataMarker
import co.brimera.android.data.room.entity.UserCommon
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.data.room.entity.UserMinimal
import co.brimera.android.data.room.entity.UserProfile

/**
 * Adding, removing or changing any entity or view here changes the schema hash, so
 * DATABASE_BRIMERA_VERSION must be raised or Room fails to open the existing file. exportSchema =
 * false means no schema JSON is written for migration testing.
 */
@Database(entities = [Feed::class,
  Comment::class,
  UserEntity::class,
  SyncDataMarker::class,
  FollowingUser::class,
  FollowerUser::class,
  BlockUser::class,
  Chat::class,
  ChatMessage::class,
  ActivityEntity::class,
  CurrentUser::class,
  ActorInfo::class,
  Practice::class,
  ActivityFeedEntity::class,
  ChatUserEntity::class,
  LastMessageEntity::class,
  ConversationEntity::class,
  ConversationLocalEntity::class,
  UserCommon::class,
  RecordedConversation::class,
  UserMinimal::class,
  UserProfile::class
],
  views = [ChatMessagesView::class, ChatListView::class],
  version = DATABASE.DATABASE_BRIMERA_VERSION, exportSchema = false)
/**
 * Room generates the concrete subclass and the body of each abstract DAO getter at build time.
 */
abstract class LocalDatabase : RoomDatabase() {
  abstract fun feedDao(): FeedsDao
  abstract fun commentDao(): CommentDao
  abstract fun userDao(): UserDao
  abstract fun syncDataMarkerDao(): SyncDataMarkerDao
  abstract fun followingUserDao(): FollowingUserDao
  abstract fun followerUserDao(): FollowerUserDao
  abstract fun blockUserDao(): BlockUserDao
  abstract fun chatDao(): ChatDao
  abstract fun chatMessageDao(): ChatMessagesDao
  abstract fun activityDao(): ActivityDao
  abstract fun currentUserDao(): CurrentUserDao
  abstract fun actorInfoDao(): ActorInfoDao
  abstract fun practiceDao(): PracticesDao
  abstract fun activityFeedDao(): ActivityFeedDao
  abstract fun chatListViewDao(): ChatListViewDao
  abstract fun chatUserDao(): ChatUserDao
  abstract fun lastMessageDao(): LastMessageDao
  abstract fun conversationDao(): ConversationDao
  abstract fun conversationLocalDao(): ConversationLocalDao
  abstract fun userCommonDao(): UserCommonDao
  abstract fun recordedConversations(): RecordedConversationDao
  abstract fun userMinimalDao(): UserMinimalDao
  abstract fun userProfileDao(): UserProfileDao

  companion object {
    @Volatile
    private var INSTANCE: LocalDatabase? = null

    /**
     * Uses double-checked locking: the outer null check skips the lock entirely once the database
     * has been built.
     */
    fun getInstance(context: Context): LocalDatabase =
      INSTANCE ?: synchronized(this) {
        // The second check inside the lock stops a thread that was waiting on the lock from
        // building a duplicate database after another thread has already set INSTANCE.
        INSTANCE ?: buildLocalDatabase(context).also { INSTANCE = it }
      }

    /**
     * Multi-instance invalidation tells other instances opened on the same file, such as one in
     * another process, about table changes so that their observers re-query. With both destructive
     * fallbacks set and no migrations added, a stored version lower or higher than the current one
     * is handled by dropping all tables and recreating them empty.
     */
    private fun buildLocalDatabase(context: Context): LocalDatabase =
      Room.databaseBuilder(
        context,
        LocalDatabase::class.java,
        DATABASE.DATABASE_BRIMERA_NAME
      )
        .enableMultiInstanceInvalidation()
        .fallbackToDestructiveMigrationOnDowngrade()
        .fallbackToDestructiveMigration()
        .build()
  }
}
