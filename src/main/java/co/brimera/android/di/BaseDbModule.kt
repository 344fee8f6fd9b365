/*
 * Supplies the app's local database and its data access objects to the Dagger graph.
 * provideBrimeRaDb builds the LocalDatabase from the Application. Each other provider takes that
 * database as a parameter, so Dagger resolves the database first and every DAO comes from the one
 * instance. All providers are @Singleton, so each object is created on first request and then
 * reused for the life of the scoped component.
 */
package co.brimera.android.di

import android.app.Application

import co.brimera.android.data.room.LocalDatabase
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

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Dagger matches these providers by return type only, and each return type appears once here. A
 * second provider for any of these types is a duplicate-binding error at compile time. The method
 * names play no part in lookup.
 */
@Module
class BaseDbModule {

    @Singleton
    @Provides
    fun provideBrimeRaDb(app: Application): LocalDatabase {
        // The same instance the workers and notifications open, so the screens' LiveData sees their
        // writes.
        return LocalDatabase.getInstance(app)
    }

    /**
     * The db parameter is filled from provideBrimeRaDb above, so this DAO and every one below are
     * bound to that database instance. Injecting any DAO forces the database to be built first.
     */
    @Singleton
    @Provides
    fun provideUserDao(db: LocalDatabase): UserDao {
        return db.userDao()
    }

    @Singleton
    @Provides
    fun provideFeedsDao(db: LocalDatabase): FeedsDao {
        return db.feedDao()
    }

    @Singleton
    @Provides
    fun provideChatDao(db: LocalDatabase): ChatDao {
        return db.chatDao()
    }

    @Singleton
    @Provides
    fun provideChatMessageDao(db: LocalDatabase): ChatMessagesDao {
        return db.chatMessageDao()
    }

    @Singleton
    @Provides
    fun provideActivityDao(db: LocalDatabase): ActivityDao {
        return db.activityDao()
    }

    @Singleton
    @Provides
    fun provideActivityFeedDao(db: LocalDatabase): ActivityFeedDao {
        return db.activityFeedDao()
    }

    @Singleton
    @Provides
    fun provideUserProfileDao(db: LocalDatabase): UserProfileDao {
        return db.userProfileDao()
    }

    @Singleton
    @Provides
    fun provideCommentDao(db: LocalDatabase): CommentDao {
        return db.commentDao()
    }

    @Singleton
    @Provides
    fun provideCurrentUserDao(db: LocalDatabase): CurrentUserDao {
        return db.currentUserDao()
    }

    @Singleton
    @Provides
    fun provideChatUserDao(db: LocalDatabase): ChatUserDao {
        return db.chatUserDao()
    }

    @Singleton
    @Provides
    fun provideUserMinimalDao(db: LocalDatabase): UserMinimalDao {
        return db.userMinimalDao()
    }

    @Singleton
    @Provides
    fun provideUserCommonDao(db: LocalDatabase): UserCommonDao {
        return db.userCommonDao()
    }

    @Singleton
    @Provides
    fun provideFollowerUserDao(db: LocalDatabase): FollowerUserDao {
        return db.followerUserDao()
    }

    @Singleton
    @Provides
    fun provideFollowingUserDao(db: LocalDatabase): FollowingUserDao {
        return db.followingUserDao()
    }

    @Singleton
    @Provides
    fun provideBlockUserDao(db: LocalDatabase): BlockUserDao {
        return db.blockUserDao()
    }

    @Singleton
    @Provides
    fun provideSyncDataMarkerDao(db: LocalDatabase): SyncDataMarkerDao {
        return db.syncDataMarkerDao()
    }

    @Singleton
    @Provides
    fun provideLastMessageDao(db: LocalDatabase): LastMessageDao {
        return db.lastMessageDao()
    }

    @Singleton
    @Provides
    fun provideChatListViewDao(db: LocalDatabase): ChatListViewDao {
        return db.chatListViewDao()
    }

    @Singleton
    @Provides
    fun provideActorInfoDao(db: LocalDatabase): ActorInfoDao {
        return db.actorInfoDao()
    }

    /**
     * The method name and the accessor name differ from the type. Injection sites ask for
     * PracticesDao, the return type, not for anything by name.
     */
    @Singleton
    @Provides
    fun providePracticeDao(db: LocalDatabase): PracticesDao {
        return db.practiceDao()
    }

    @Singleton
    @Provides
    fun provideConversationDao(db: LocalDatabase): ConversationDao {
        return db.conversationDao()
    }

    @Singleton
    @Provides
    fun provideConversationLocalDao(db: LocalDatabase): ConversationLocalDao {
        return db.conversationLocalDao()
    }

    @Singleton
    @Provides
    fun provideRecordedConversationDao(db: LocalDatabase): RecordedConversationDao {
        // As with the others, the binding is keyed by RecordedConversationDao. The differently
        // named accessor on LocalDatabase matters only inside this body.
        return db.recordedConversations()
    }

}
