package co.brimera.android.data.room

import androidx.lifecycle.LiveData
import androidx.paging.DataSource

import co.brimera.android.AppExecutors
import co.brimera.android.data.room.dao.ActivityDao
import co.brimera.android.data.room.dao.ActivityFeedDao
import co.brimera.android.data.room.dao.BlockUserDao
import co.brimera.android.data.room.dao.ChatDao
import co.brimera.android.data.room.dao.ChatMessagesDao
import co.brimera.android.data.room.dao.ChatUserDao
import co.brimera.android.data.room.dao.CommentDao
import co.brimera.android.data.room.dao.CurrentUserDao
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.FollowerUserDao
import co.brimera.android.data.room.dao.FollowingUserDao
import co.brimera.android.data.room.dao.LastMessageDao
import co.brimera.android.data.room.dao.PracticesDao
import co.brimera.android.data.room.dao.UserDao
import co.brimera.android.data.room.dao.UserMinimalDao
import co.brimera.android.data.room.dao.UserProfileDao
import co.brimera.android.data.room.dbview.ChatListView
import co.brimera.android.data.room.dbview.ChatMessagesView
import co.brimera.android.data.room.entity.ActivityEntity
import co.brimera.android.data.room.entity.ActivityFeedEntity
import co.brimera.android.data.room.entity.BlockUser
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.ChatUserEntity
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.CurrentUser
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.FollowerUser
import co.brimera.android.data.room.entity.FollowingUser
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.data.room.entity.UserMinimal
import co.brimera.android.data.room.entity.UserProfile
import co.brimera.android.entities.response.base.GetBlockedUsersResponse
import co.brimera.android.vo.mapper.CommentMapper
import co.brimera.android.vo.mapper.FeedMapper

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Every method here goes straight to a DAO. Only the methods that take a finished callback move
 * their work onto an executor. The rest run on the caller's thread, so callers must keep those off
 * the main thread where Room requires it.
 */
@Singleton
class DataLocalSource @Inject constructor(
        private val practicesDao: PracticesDao,
        private val feedsDao: FeedsDao,
        private val commentDao: CommentDao,
        private val userDao: UserDao,
        private val chatDao: ChatDao,
        private val userProfileDao: UserProfileDao,
        private val chatMessagesDao: ChatMessagesDao,
        private val activityDao: ActivityDao,
        private val activityFeedDao: ActivityFeedDao,
        private val currentUserDao: CurrentUserDao,
        private val chatUserDao: ChatUserDao,
        private val userMinimalDao: UserMinimalDao,
        private val lastMessageDao: LastMessageDao,
        private val followerUserDao: FollowerUserDao,
        private val followingUserDao: FollowingUserDao,
        private val blockUserDao: BlockUserDao,
        private val appExecutors: AppExecutors
) {

    //Feeds table
    /**
     * Get the feed list from the table.  In order to show data to the viewers
     * as close to your data source come from local.
     *
     * @return a [DataSource.Factory] object,
     * which is a class that provides access to data source of paged lists.
     */
    fun getFeeds(): DataSource.Factory<Int, Feed> = feedsDao.allFeeds()

    /**
     * Insert a list of feeds into the cache.
     *
     * @param feedList the list of feed objects which need to be added to the cache
     */
    fun storeFeeds(feedList: List<Feed>, storeFinished: () -> Unit) {
        // The insert runs on the network executor, not the disk one. The callback is invoked on
        // that executor thread after the insert returns, never on the caller's thread.
        appExecutors.networkIO().execute {
            feedsDao.insertFeeds(FeedMapper.transformFeedList(feedList))
            storeFinished()
        }
    }


    /**
     * Insert a feed into the cache.
     *
     * @param feed the feed objects which need to be added to the cache
     */
    fun storeFeed(feed: Feed) {
        // This is fire-and-forget: no callback, so callers cannot tell when the feed is in the
        // table.
        appExecutors.networkIO().execute {
            feedsDao.insertFeed(FeedMapper.transformFeed(feed))
        }
    }

    /**
     * Like storeFeed, this gives no completion signal. The value returned is the Unit from
     * execute.
     */
    fun storePractice(practice: Practice) = appExecutors.networkIO().execute {
        practicesDao.insert(practice)
    }

    /**
     * Update the feed table
     *
     * @param feed to be updated
     */
    fun updateFeed(feed: Feed) {
        // This runs synchronously on the calling thread.
        feedsDao.updateFeed(feed)
    }


    //Comments table
    /**
     * Get the comment list from the table.  In order to show data to the viewers
     * as close to your data source come from local.
     * @param id the id the comments are stored under
     * @return a [DataSource.Factory] object,
     * which is a class that provides access to data source of paged lists.
     */
    fun getCommentsById(id: String): DataSource.Factory<Int, Comment> {
        return commentDao.getCommentsById(id)
    }

    /**
     * Clean up method,
     * Remove all the list of comment for the given feedId.
     *
     * @param feedId the corresponding comment list will be removed if feedId is the same one
     */
    fun deleteCommentsByFeedId(feedId: String) {
        commentDao.deleteCommentsByFeedId(feedId)
    }

    fun updateCommentsBlockState(userId: String, isBlock: Boolean) {
        commentDao.updateCommentsBlockState(userId, isBlock)
    }


    /**
     * Insert a list of comments into the cache.
     *
     * @param commentsList the list of comments which need to be added to the cache
     */
    fun storeComments(commentsList: List<Comment>, storeFinished: () -> Unit) {
        // Comments are mapped before the insert. The callback fires on the network executor thread
        // once the insert returns.
        appExecutors.networkIO().execute {
            commentDao.insertComments(CommentMapper.transformCommentList(commentsList))
            storeFinished()
        }
    }

    /**
     * Insert a comment into the cache.
     *
     * @param comment add one comment at the time
     */
    fun storeComment(comment: Comment) {
        // Unlike storeComments, this inserts synchronously without mapping through CommentMapper.
        commentDao.insertComment(comment)
    }


    /**
     * Get the feed object for a given feedId.
     *
     * @return a [LiveData] object of [Feed].
     */
    fun getFeedByFeedId(feedId: String?): LiveData<Feed> {
        return feedsDao.getFeedByFeedId(feedId)
    }

    /**
     * Get the feed object for a given feedId.
     *
     * @return a [Single] Rx object in [Feed]
     */
    fun getFeedByFeedIdRx(feedId: String?): Single<Feed> {
        return feedsDao.getFeedByFeedIdRx(feedId)
    }

    /**
     * Update the like status for a given feedId.
     *
     * @param feedId which feed will get hits.
     * @param like the new like status.
     */
    fun updateLikeStatus(feedId: String, like: Boolean) {
        feedsDao.updateLikeStatus(feedId, like)
    }

    /**
     * Get the like status for a Single [boolean].
     *
     * @return a [Single] boolean
     */
    fun getLikeStatus(feedId: String): Single<Boolean> {
        return feedsDao.getLikeStatus(feedId)
    }

    /**
     * Query Related
     *
     * Get the user object for a given id.
     *
     */
    fun getUserById(id: String): Single<UserEntity> {
        return userDao.getUserById(id)
    }

    fun getCurrentUser(userId: String): Flowable<UserEntity> {
        return userDao.getCurrentUser(userId)
    }

    fun getCurrentOwner(userId: String): Observable<CurrentUser> {
        return currentUserDao.getCurrentUser(userId)
    }


    /**
     * Get the chat list from the table.  In order to show data to the viewers
     * as close to your data source come from local.
     *
     * @return a [DataSource.Factory] object,
     * which is a class that provides access to data source of paged lists.
     */
    fun getChats(): DataSource.Factory<Int, Chat> {
        return chatDao.allChats()
    }

    /**
     * Get the chatSummaryLists from the view.
     */
    fun getChatsListViewByChat(): DataSource.Factory<Int, ChatListView> = chatDao.allChatsListView()

    /**
     * Get the activities list from the table.  In order to show data to the viewers
     * as close to your data source come from local.
     *
     * @return a [DataSource.Factory] object,
     * which is a class that provides access to data source of paged lists.
     */
    fun getActivities(): DataSource.Factory<Int, ActivityEntity> {
        return activityDao.allActivities()
    }

    fun insertFollowers(followerUsers: List<FollowerUser>): Completable {
        return followerUserDao.insertList(followerUsers)
    }

    fun insertFollowings(followingUsers: List<FollowingUser>): Completable {
        return followingUserDao.insertList(followingUsers)
    }

    fun getFollowingsLocal(): Observable<List<FollowingUser>> = followingUserDao.getFollowingsLocal()

    fun getFollowingUserById(userId: String): Single<FollowingUser> = followingUserDao.getFollowingUserById(userId)

    fun getBlockedUsersLocal(): Observable<List<BlockUser>> = blockUserDao.getBlockedUsersLocal()

    /**
     * The blocked count stored in the profile is the size of this response's payload, not the
     * table's total after the insert. An empty payload writes "0". The callback runs only after
     * both writes, on the disk executor thread.
     */
    fun storeBlockUsers(blockedUsersResponse: GetBlockedUsersResponse, currentUserId: String, storeFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            blockUserDao.insertList(blockedUsersResponse.payload).blockingAwait()
            userProfileDao.updateBlocked(blockedUsersResponse.payload.size.toString(), currentUserId)
            storeFinished()
        }
    }

    /**
     * The size is stored as given, as a string, with no check that it matches the block table.
     */
    fun updateBlockUsersNumber(size: String, currentUserId: String, updateFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            userProfileDao.updateBlocked(size, currentUserId)
            updateFinished()
        }
    }

    /**
     * The following count written to the profile is the table's total after the delete, not a
     * decrement. If the user was not in the table, the profile still gets rewritten with the
     * unchanged total. Both steps and the callback run in order on the disk executor.
     */
    fun deleteFollowingUserById(userId: String, currentUserId: String, deleteFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            followingUserDao.deleteFollowingUserById(userId)
            userProfileDao.updateFollowings(followingUserDao.getTotal().toString(), currentUserId)
            deleteFinished()
        }
    }

    /**
     * The follower count is read from the table after the delete and written to the profile, so
     * the profile mirrors the local row count. The total is read twice, once for the log and once
     * for the update.
     */
    fun deleteFollowersUserById(userId: String, currentUserId: String, deleteFinished: () -> Unit) {
        appExecutors.diskIO().execute {
            followerUserDao.deleteByUserId(userId)
            Timber.d("Follower number = %d", followerUserDao.getTotal())
            userProfileDao.updateFollowers(followerUserDao.getTotal().toString(), currentUserId)
            deleteFinished()
        }
    }

    /**
     * Insert a list of activities into the cache.
     */
    fun storeActivities(activities: List<ActivityEntity>, storeFinished: () -> Unit) {
        // The callback runs on the network executor thread after the insert.
        appExecutors.networkIO().execute {
            activityDao.insertActivities(activities)
            storeFinished()
        }
    }


    /**
     * Insert a list of activity feeds into the cache.
     */
    fun storeActivityFeeds(activityFeedEntities: List<ActivityFeedEntity>, storeFinished: () -> Unit) {
        // The callback runs on the network executor thread after the insert.
        appExecutors.networkIO().execute {
            activityFeedDao.insertActivityFeeds(activityFeedEntities)
            storeFinished()
        }
    }

    fun updateCallsForFeed(calls: String?, feedId: String) {
        feedsDao.updateCallsForFeed(calls, feedId)
    }

    fun updateCallForFeed(call: String?, feedId: String) {
        feedsDao.updateCallForFeed(call, feedId)
    }

    fun updateCallForPractice(call: String?, feedId: String) {
        practicesDao.updateCallForPractice(call, feedId)
    }

    fun updateCallsForPractice(call: String?, feedId: String) {
        practicesDao.updateCallsForPractice(call, feedId)
    }


    /**
     * Mark an activity as read.
     */
    fun markActivitiesAsReadsLocal(read: Boolean, id: String) {
        activityDao.updateActivityAsRead(read, id)
    }


    /**
     * Update the feed table, marking each feed as liked if the current user is among its likes.
     */
    fun updateFeedTable(feedList: List<Feed>) {
        // Each feed's liked flag is recomputed from its likes list before the update, so the
        // stored value always matches whether the current user id appears among the likes. An
        // empty likes list yields false. The current user id is read again for every like checked,
        // so it is looked up once per element rather than once per call.
        feedList.forEach { feed ->
            feed.isLiked = feed.likes.any { it.id == getCurrentUserId() }
        }
        feedsDao.updateFeedTable(feedList)
    }


    /**
     * Delete a feed from the cache.
     */
    fun deleteFeedInCache(feedId: String) {
        feedsDao.deleteByFeedId(feedId)
    }

    fun updateFeedsBlockState(userId: String, isBlock: Boolean) {
        feedsDao.updateFeedsBlockState(userId, isBlock)
    }


    fun deleteCommentInCache(postId: String) = commentDao.deleteCommentById(postId)

    fun deleteActivityInCache(activityId: String){
        activityDao.deleteActivityByActivityId(activityId)
    }


    fun deletePractice(practiceId: String) = practicesDao.deletePracticeById(practiceId)


    fun getActivityIdFromFeedId(feedId: String) = activityFeedDao.getActivityIdFromFeedId(feedId)

    fun getActivityIdFromParentFeedId(parentFeedId: String) = activityFeedDao.getActivityIdFromParentFeedId(parentFeedId)

    /**
     * Insert a list of chats into the cache.
     */
    fun storeChats(chatList: List<Chat>, storeFinished: () -> Unit) {
        // The callback runs on the network executor thread after the insert.
        appExecutors.networkIO().execute {
            chatDao.insertChats(chatList)
            storeFinished()
        }
    }


    /**
     * Insert a chat into the cache.
     *
     * @param chat add one chat at the time
     *
     */
    fun storeChat(chat: Chat) {
        // This runs synchronously on the calling thread.
        chatDao.insertChat(chat)
    }

    /**
     * Update the chat table
     */
    fun updateChatTable(chatList: List<Chat>) {
        chatDao.updateChatTable(chatList)
    }


    /**
     * Update the following number in `UserProfile`
     */
    fun updateFollowings(following: String, userId: String, updateFinished: () -> Unit) {
        // The value is written as given. The callback runs afterwards on the disk executor thread.
        appExecutors.diskIO().execute {
            userProfileDao.updateFollowings(following, userId)
            updateFinished()
        }
    }

    fun storeUserProfile(userProfile: UserProfile) = userProfileDao.insertUserProfile(userProfile)

    fun getUserProfileByUserId(userId: String): LiveData<UserProfile> = userProfileDao.getUserProfileByUserId(userId)

    fun updateOnlineStatusInUserProfile(onlineStatus: String, userId: String) {
        userProfileDao.updateOnlineStatusInUserProfile(onlineStatus, userId)
    }


    //Chat messages table

    /**
     * Insert a chat message into the cache.
     */
    fun storeChatMessage(chatMessage: ChatMessage) = chatMessagesDao.insertChatMessage(chatMessage)

    /**
     * This is the synchronous twin of saveChatMessages and runs on the caller's thread.
     */
    fun storeChatMessages(chatMessages: List<ChatMessage>) {
        chatMessagesDao.insertChatMessages(chatMessages)
    }

    fun saveChatMessages(chatMessages: List<ChatMessage>, storeFinished: () -> Unit) {
        // Message saves use their own executor rather than the network or disk ones. The callback
        // fires after the insert on that executor's thread.
        appExecutors.saveChatMessageIO().execute {
            chatMessagesDao.insertChatMessages(chatMessages)
            storeFinished()
        }
    }

    /**
     * Insert minimal users into the cache.
     */
    fun saveUserMinimal(userMinimals: List<UserMinimal>): Completable = userMinimalDao.insertList(userMinimals)

    fun getDisplayNameFromUserId(userId: String): Single<String> = userMinimalDao.getDisplayNameFromUserId(userId)

    fun getLastChatMessage(chatId: String): Single<ChatMessage> = chatMessagesDao.getLastMessage(chatId)

    fun getNLastChatMessages(chatId: String, lastTime: String): Single<List<ChatMessage>> {
        return chatMessagesDao.getNLastMessages(chatId, lastTime)
    }

    fun getNumberOfChatMessages(chatId: String) = chatMessagesDao.getNumberOfChatMessages(chatId)

    /**
     * The DAO takes its arguments in the opposite order, lastTime first, then chatId.
     */
    fun updateLastCreatedTime(chatId: String, lastTime: String) {
        chatDao.updateLastCreatedTime(lastTime, chatId)
    }

    fun getChatIdFromUserList(title: String): Single<String> = chatDao.getChatIdFromUserList(title)

    fun storeCurrentUser(currentUser: CurrentUser) {
        currentUserDao.insertCurrentUser(currentUser)
    }

    fun updateOnlineStatusInUserEntity(onlineStatus: String, userId: String) {
        userDao.updateOnlineStatusInUserEntity(onlineStatus, userId)
    }

    /**
     * This is read directly from the DAO on every call, with no caching here.
     */
    private fun getCurrentUserId() = currentUserDao.getCurrentUserId()

    fun storeLastChatMessage(lastMessageEntity: LastMessageEntity) {
        lastMessageDao.insert(lastMessageEntity)
    }

    fun updateReadStatusForLastMessage(id: String, isNewMessage: Boolean) {
        lastMessageDao.updateReadStatusForLastMessage(id, isNewMessage)
    }

    fun getLastMessageReadStatus(id: String): Single<Boolean> {
        return lastMessageDao.getLastMessageReadStatus(id)
    }

    /**
     * This is a blocking query that returns the entity directly, so it must be called off the main
     * thread.
     */
    fun getChatUserByUserId(userId: String): ChatUserEntity? {
        return chatUserDao.getChatUserById(userId)
    }

    /**
     * This is a blocking query, like getChatUserByUserId.
     */
    fun getChatMessageByChatMessageId(id: String): ChatMessage? {
        return chatMessagesDao.getChatMessageByChatMessageId(id)
    }

    fun updateReadsForChatMessageId(reads: String?, id: String) {
        chatMessagesDao.updateReadsForChatMessageId(reads, id)
    }

    fun getChatMessagesViewByChatId(chatId: String): DataSource.Factory<Int, ChatMessagesView> = chatMessagesDao.allChatMessagesView(chatId)

    fun insertChatUser(chatUserEntity: ChatUserEntity, insertFinished: () -> Unit) {
        // Uses a dedicated executor. The callback runs on its thread after the insert.
        appExecutors.insertChatUserIO().execute {
            chatUserDao.insertChatUser(chatUserEntity)
            insertFinished()
        }
    }

    fun insertLastChatMessage(lastMessageEntity: LastMessageEntity, insertFinished: () -> Unit) {
        // Uses a dedicated executor. The callback runs on its thread after the insert.
        // storeLastChatMessage does the same insert synchronously.
        appExecutors.insertLastChatMessageIO().execute {
            lastMessageDao.insert(lastMessageEntity)
            insertFinished()
        }
    }
}
