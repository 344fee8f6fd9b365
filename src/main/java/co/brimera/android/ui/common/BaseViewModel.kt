/*
 * Stores incoming chat messages, comments and activities in the local Room tables and builds
 * notification data from them. For a chat message, it first looks up the chat row. If the chat is
 * known, the message is stored and the chat's last-message and active-time columns are refreshed.
 * If it is unknown, only the chat is fetched from the server and stored. The activity methods make
 * blocking Retrofit calls with execute(), write the results to the activity table and then post a
 * NewActivitiesEvent on the default EventBus. The notification helpers read the chat and chat-list
 * rows for a message to build a MessagingStyle, an intent Bundle or a user list. Many DAO calls
 * and all execute() calls run on the caller's thread, so callers must already be off the main
 * thread.
 */
package co.brimera.android.ui.common

import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.dao.ActivityDao
import co.brimera.android.data.room.dao.ChatDao
import co.brimera.android.data.room.dao.ChatListViewDao
import co.brimera.android.data.room.dao.ChatMessagesDao
import co.brimera.android.data.room.dao.CommentDao
import co.brimera.android.data.room.dao.FeedsDao
import co.brimera.android.data.room.dao.FollowerUserDao
import co.brimera.android.data.room.dao.FollowingUserDao
import co.brimera.android.data.room.dao.LastMessageDao
import co.brimera.android.data.room.dao.PracticesDao
import co.brimera.android.data.room.dao.UserCommonDao
import co.brimera.android.data.room.dao.UserDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Comment
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.ChatUserDTO
import co.brimera.android.entities.response.activity.FindActivitiesResponse
import co.brimera.android.rest.ApiService
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.Utility
import co.brimera.android.vo.ChatMessageUser
import co.brimera.android.vo.ChatRoomInfo
import co.brimera.android.vo.event.NewActivitiesEvent
import co.brimera.android.vo.mapper.ChatMapper
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

/**
 * The DAOs and REST interfaces come in through constructor injection. feedsDao is internal rather
 * than private, so other code in the module can reach it directly.
 */
class BaseViewModel @Inject constructor(
    private val commentDao: CommentDao,
    private val chatMessagesDao: ChatMessagesDao,
    private val lastMessageDao: LastMessageDao,
    private val chatListViewDao: ChatListViewDao,
    private val chatDao: ChatDao,
    internal val feedsDao: FeedsDao,
    private val activityDao: ActivityDao,
    private val userCommonDao: UserCommonDao,
    private val followerUserDao: FollowerUserDao,
    private val followingUserDao: FollowingUserDao,
    private val userDao: UserDao,
    private val practicesDao: PracticesDao,
    private val chatInterface: ChatInterface,
    private val apiService: ApiService
) : ViewModel() {

    fun insertChatMessage(chatMessage: ChatMessage) {
        Timber.d(
            "insertChatMessage chatMessage = %s",
            Injection.provideGson().toJson(chatMessage)
        )
        // This lookup runs synchronously before any coroutine starts. When it returns null, only
        // getThisChat runs, and this message is neither inserted nor counted as the last message.
        val chat: Chat? = chatDao.getChatFromChatId(chatMessage.chatId)
        if (chat == null) {
            getThisChat(chatMessage.chatId)
        } else {
            viewModelScope.launch {
                chatMessagesDao.insertCoroutine(chatMessage)
                val lastChatMessageList: MutableList<ChatMessage> = ArrayList()
                lastChatMessageList.add(chatMessage)
                // The TypeToken keeps the generic List<ChatMessage> type for Gson, so the chat's
                // last-message column always holds a JSON array with exactly this one message.
                val type = object : TypeToken<List<ChatMessage>>() {}.type
                val lastChatMessageString =
                    Injection.provideGson().toJson(lastChatMessageList, type)
                chatDao.updateLastMessage(lastChatMessageString, chatMessage.chatId)
                // A message without a timestamp is still stored and set as the chat's last
                // message. It gets no LastMessageEntity, the chat's active time is not updated and
                // no event is posted.
                if (chatMessage.createdAtInMs == null) {
                    Timber.d("chatMessage.getCreatedAtInMs() == null")
                    return@launch
                } else Timber.d("chatMessage.getCreatedAtInMs() != null")
                val newMessage: Boolean = Utility.isNewMessage(chatMessage)
                val lastMessageEntity = LastMessageEntity(
                    chatMessage.chatId,
                    chatMessage.id,
                    chatMessage.content,
                    chatMessage.createdAtInMs,
                    newMessage
                )
                lastMessageDao.insertCoroutine(lastMessageEntity)
                chatDao.updateChatActiveTime(chatMessage.createdAtInMs, chatMessage.chatId)
                // Only messages that Utility.isNewMessage flagged are broadcast. Subscribers
                // receive the same entity that was just inserted.
                if (newMessage) {
                    EventBus.getDefault().post(lastMessageEntity)
                }
            }
        }
    }

    fun fetchNewNotificationsToShowBadge() {
        // The newest stored activity id works as the cursor for an incremental fetch. When the
        // table is empty the id is null and nothing is requested, so this method never fills an
        // empty table.
        val lastNotificationId: String? = activityDao.getLastActivityId()
        Timber.d("lastNotificationId = %s", lastNotificationId)
        if (lastNotificationId != null) {
            val res: Response<*> =
                apiService.fetchActivitiesWorker(lastNotificationId).execute()
            // Retrofit's body() is null for a non-2xx response, and the nullable cast lets that
            // case fall through. A body with success false is ignored in the same way, so the
            // table and the badge stay as they were.
            val findActivitiesResponse: FindActivitiesResponse? =
                res.body() as FindActivitiesResponse?
            if (findActivitiesResponse != null && findActivitiesResponse.success) {
                activityDao.insertActivities(findActivitiesResponse.payload)
                EventBus.getDefault().post(
                    NewActivitiesEvent(
                        "FETCHED_NEW_ACTIVITIES_WORKER",
                        findActivitiesResponse.unread
                    )
                )
            }
        }
    }

    fun deleteActivityTable() {
        val lastNotificationId: String? = activityDao.getLastActivityId()
        Timber.d("lastNotificationId = %s", lastNotificationId)
        // This always fetches with argument 0 and does not use the stored id, which is only
        // logged. The table is cleared only after a successful response, so a failed request
        // leaves the existing rows in place.
        val res: Response<*> = apiService.fetchActivities(0).execute()
        val findActivitiesResponse: FindActivitiesResponse? =
            res.body() as FindActivitiesResponse?
        if (findActivitiesResponse != null && findActivitiesResponse.success) {
            activityDao.deleteActivityTableNormal()
            activityDao.insertActivities(findActivitiesResponse.payload)
            EventBus.getDefault().post(
                NewActivitiesEvent(
                    "FETCHED_NEW_ACTIVITIES_WORKER",
                    findActivitiesResponse.unread
                )
            )
        }
    }

    /**
     * Performs the same steps as deleteActivityTable, with the null and success checks nested: on
     * success the table is cleared, refilled and an event is posted.
     */
    fun fetchNewNotificationsToShowBadgeWhenFollow() {
        val lastNotificationId: String? = activityDao.getLastActivityId()
        Timber.d("lastNotificationId = %s", lastNotificationId)
        val res: Response<*> = apiService.fetchActivities(0).execute()
        val findActivitiesResponse: FindActivitiesResponse? =
            res.body() as FindActivitiesResponse?
        if (findActivitiesResponse != null) {
            if (findActivitiesResponse.success) {
                activityDao.deleteActivityTableNormal()
                activityDao.insertActivities(findActivitiesResponse.payload)
                EventBus.getDefault().post(
                    NewActivitiesEvent(
                        "FETCHED_NEW_ACTIVITIES_WORKER",
                        findActivitiesResponse.unread
                    )
                )
            }
        }
    }

    private fun getThisChat(chatId: String) {
        // Runs as a fire-and-forget coroutine. A null body makes the !! throw, and that exception
        // is caught and logged the same way as a network failure, so no chat row is written.
        viewModelScope.launch {
            try {
                val response = chatInterface.getOrCreateNewChatSuspend(chatId)
                if (response.isSuccessful && response.body()!!.success) {
                    val chat = ChatMapper.convertToChat(response.body()!!.payload)
                    chatDao.insertCoroutine(chat)
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    fun insertComment(comment: Comment) {
        viewModelScope.launch {
            commentDao.insertCommentCoroutine(comment)
        }
    }

    fun updateNumberOfCommentsForFeed(feedId: String) {
        viewModelScope.launch {
            // withContext(Dispatchers.IO) moves the counter update off the dispatcher of
            // viewModelScope.
            withContext(Dispatchers.IO) { feedsDao.increaseNumberOfCommentsSuspend(feedId) }
        }
    }

    fun updatePracticeInfo(userEntity: UserEntity) {
        viewModelScope.launch {
            val practiceDomain = practicesDao.getPracticeByUserId(userEntity.id)
            // The practice row is updated only if one exists for this user's id. Otherwise nothing
            // happens.
            practiceDomain?.let { practicesDao.updatePractice(userEntity, it.id) }
        }
    }

    /**
     * Each table is updated in its own coroutine, with no ordering between them. viewModelScope
     * uses a SupervisorJob, so a failure in one update does not cancel the others.
     */
    fun updateOnlineStatus(onlineStatus: String, userId: String) {
        viewModelScope.launch {
            feedsDao.updateOnlineStatus(onlineStatus, userId)
        }
        viewModelScope.launch {
            practicesDao.updateOnlineStatus(onlineStatus, userId)
        }
        viewModelScope.launch {
            activityDao.updateActorOnlineStatus(onlineStatus, userId)
        }
        viewModelScope.launch {
            userCommonDao.updateOnlineStatusInUserCommon(onlineStatus, userId)
        }
        viewModelScope.launch {
            followerUserDao.updateOnlineStatusInFollowers(onlineStatus, userId)
        }
        viewModelScope.launch {
            followingUserDao.updateOnlineStatusInFollowings(onlineStatus, userId)
        }
        viewModelScope.launch {
            userDao.updateOnlineStatus(onlineStatus, userId)
        }
    }

    fun getCurrentChat(chatMessage: ChatMessage): Chat? {
        return chatDao.getChatFromChatId(chatMessage.chatId)
    }

    fun buildMessageStyle(chatMessage: ChatMessage): NotificationCompat.MessagingStyle? {
        // A chat that is missing locally is fetched from the server, inside runBlocking, before
        // the style is built.
        val chat = chatDao.getChatFromChatId(chatMessage.chatId)
            ?: return getChatFromServerAndBuildMessageStyle(chatMessage)
        // The sender is the first chat user whose id equals the message's userId. For example, for
        // users A and B and a message from B, B's displayName names the Person. No match returns
        // null, and no notification style is built.
        val sender = chat.users.stream()
            .filter { userDto: ChatUserDTO -> userDto.id == chatMessage.userId }
            .findFirst().orElse(null)
        if (sender == null) {
            Timber.d("sender = null")
            return null
        }
        val person = Person.Builder().setName(sender.displayName).build()
        val message = NotificationCompat.MessagingStyle.Message(
            chatMessage.content,
            chatMessage.createdAtInMs?.toLong() ?: System.currentTimeMillis(),
            person
        )
        return NotificationCompat.MessagingStyle(person).addMessage(message)
    }

    private fun getChatFromServerAndBuildMessageStyle(chatMessage: ChatMessage): NotificationCompat.MessagingStyle? {
        Timber.d("getChatFromServerAndBuildMessageStyle")
        // runBlocking holds the calling thread until the network call and the Room insert finish.
        // Any exception, including one from a null body on !!, is logged and turns into a null
        // result.
        return runBlocking<NotificationCompat.MessagingStyle?> {
            try {
                val response = chatInterface.getOrCreateNewChatSuspend(
                    chatMessage.chatId
                )
                if (!response.isSuccessful || !response.body()!!.success) {
                    return@runBlocking null
                }
                val chat = ChatMapper.convertToChat(response.body()!!.payload)
                chatDao.insertCoroutine(chat)
                // The sender is read from the server payload rather than the row just inserted, so
                // this result does not depend on reading back the insert.
                val sender = response.body()!!.payload.users.stream()
                    .filter { userDto: ChatUserDTO -> userDto.id == chatMessage.userId }
                    .findFirst().orElse(null)
                if (sender == null) {
                    Timber.d("sender = null")
                    return@runBlocking null
                }
                val person = Person.Builder().setName(sender.displayName).build()
                val message = NotificationCompat.MessagingStyle.Message(
                    chatMessage.content,
                    chatMessage.createdAtInMs?.toLong() ?: System.currentTimeMillis(),
                    person
                )
                Timber.d("getChatFromServerAndBuildMessageStyle return result")
                NotificationCompat.MessagingStyle(person).addMessage(message)
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    fun buildChatIntentBundle(chatMessage: ChatMessage): Bundle? {
        val chatId = chatMessage.chatId
        val chatRoomRow = chatListViewDao.getChatListViewRow(chatId)
        // Without a chat-list row, no Bundle is built and the caller receives null.
        if (chatRoomRow == null) {
            return null
        }
        val isGroupChat: Boolean
        val chatRoomName: String?
        val otherUserAvatar: String
        // More than two users marks a group chat. For example, three users give isGroupChat
        // "true", the row's title and an empty avatar, because there is no single other user to
        // show.
        if (chatRoomRow.users.size > 2) {
            isGroupChat = true
            chatRoomName = chatRoomRow.title
            otherUserAvatar = ""
        } else {
            // For a two-person chat, whichever user is not the signed-in user names the room. For
            // example, if users[0] is the current user, users[1] supplies the name and avatar.
            // A missing avatar is passed as an empty string.
            if (chatRoomRow.users[0].id !=
                SettingsManager.getUserId(BrimeRaApp.appContext)
            ) {
                chatRoomName = chatRoomRow.users[0].displayName
                otherUserAvatar = chatRoomRow.users[0].avatar ?: ""
            } else {
                chatRoomName = chatRoomRow.users[1].displayName
                otherUserAvatar = chatRoomRow.users[1].avatar ?: ""
            }
            isGroupChat = false
        }
        // The triggering message's id is passed along as lastChatMessageId.
        val lastChatMessageId = chatMessage.id
        val chatRoomInfo = ChatRoomInfo.Builder()
            .chatId(chatId)
            .chatRoomName(chatRoomName)
            .isGroupChat(isGroupChat.toString())
            .otherUserAvatar(otherUserAvatar)
            .lastChatMessageId(lastChatMessageId)
            .build()
        val extras = Bundle()
        // The receiving screen must read the ChatRoomInfo back under this same key.
        extras.putParcelable("EXTRA_CHAT_ROOM_INFO", chatRoomInfo)
        return extras
    }

    fun getChatMessageUsers(chatMessage: ChatMessage): ArrayList<ChatMessageUser> {
        // This requires a chat-list row for the message's chat and a non-null id for every user;
        // otherwise the !! throws a NullPointerException. The users are copied in the order they
        // appear in the row.
        val chatRoomRow = chatListViewDao.getChatListViewRow(chatMessage.chatId)!!
        val chatMessageUsers = ArrayList<ChatMessageUser>(chatRoomRow.users.size)
        for (userDto in chatRoomRow.users) {
            chatMessageUsers.add(ChatMessageUser(userDto.id!!, userDto.displayName, userDto.avatar))
        }
        return chatMessageUsers
    }

}
