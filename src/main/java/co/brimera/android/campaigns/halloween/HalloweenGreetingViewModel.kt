/*
 * Sends a randomly chosen trick or treat image, with its optional text, to each selected user
 * through a one-to-one chat, and loads the current user's followers as candidate recipients.
 * sendHalloweenMessageToSelectedUsers resets a shared success counter and launches one coroutine
 * per recipient. Each coroutine gets or creates the chat, stores it and its last message locally,
 * sends the payload, then saves the returned message and refreshes the chat's last-message
 * records. All sends share the counter and report through sendingState, while getFollowers hands
 * back one reused event object.
 */
package co.brimera.android.campaigns.halloween

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.ChatDao
import co.brimera.android.data.room.dao.ChatMessagesDao
import co.brimera.android.data.room.dao.LastMessageDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.di.Injection
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.SingleLiveEvent
import co.brimera.android.utils.Utility
import co.brimera.android.vo.mapper.ChatMapper
import co.brimera.android.vo.mapper.ChatMessageMapper
import co.brimera.android.vo.special_event.SpecialEvent
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The REST interfaces serve the chat, send and follower calls, while the DAOs and repository hold
 * the local copies of chats, messages and last-message records.
 */
class HalloweenGreetingViewModel @Inject constructor(
    private val chatInterface: ChatInterface,
    private val dataRepository: DataRepository,
    private val chatMessagesDao: ChatMessagesDao,
    private val chatDao: ChatDao,
    private val lastMessageDao: LastMessageDao,
    private val apiInterface: ApiInterface
) : ViewModel() {

    /**
     * Backing event for getFollowers; the same instance is returned on every call, so an observer
     * of it also sees posts from later calls.
     */
    private var _followers = SingleLiveEvent<List<UserEntity>>()
    /**
     * Counts successful sends in the current batch; all coroutines launched by one batch call
     * increment it and compare it against the batch size.
     */
    private var isSendingTime = 0
    /**
     * Gets true at most once per batch, when the count reaches the batch size, and false once for
     * each recipient whose send fails, so one batch can post false several times.
     */
    val sendingState = SingleLiveEvent<Boolean>()

    fun sendHalloweenMessageToSelectedUsers(isTreat: Boolean, userIds: List<String>, specialEvent: SpecialEvent?) {
        // Reset before launching so a previous batch's count cannot reach the new total early.
        // With three user ids the counter goes 0, 1, 2, 3, and the send that finishes third posts
        // true.
        isSendingTime = 0
        userIds.forEach {
            // Membership string is the current user's id, a comma, then the recipient's id, such
            // as "me,42"; the server returns the chat with these members, creating it if needed.
            val chatUserIds = "${SettingsManager.getUserId(BrimeRaApp.appContext)},${it}"
            // The full list size is passed as the target, so a duplicated id counts twice toward
            // the total.
            sendHalloweenMessage(isTreat, chatUserIds, specialEvent, userIds.size)
        }
    }

    private fun sendHalloweenMessage(hasTreat: Boolean, userIds: String, halloweenEvent: SpecialEvent?, userSize: Int) {
        // Each recipient runs in its own coroutine bound to the ViewModel's scope, so clearing the
        // ViewModel cancels sends that have not finished.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val chatResponse = chatInterface.getOrCreateNewChatFromUsersListSuspend(userIds)
                    if (chatResponse.isSuccessful && chatResponse.body()!!.success) {
                        val chatDto = chatResponse.body()!!.payload
                        val chat = ChatMapper.convertToChat(chatResponse.body()!!.payload)
                        // The chat and its latest server-side message are saved locally before the
                        // new message is sent.
                        storeChat(chat)
                        insertLastMessage(chat)
                        val listFile = arrayListOf<BaseFile>()
                        var message = ""
                        val baseFile: BaseFile
                        if (hasTreat) {
                            // A null event or null content list throws here, and random() on an
                            // empty list throws too; the catch below turns both into a false
                            // state.
                            val specialEventContent = halloweenEvent?.treatContents!!.random()
                            baseFile = BaseFile(specialEventContent.imageUrl, "image", ".jpg", emptyList(), null, null)
                            // Missing text becomes an empty string, so the payload always carries
                            // one image and a non-null message.
                            message = if (specialEventContent.text != null) specialEventContent.text!! else ""
                            listFile.add(baseFile)
                        }
                        else {
                            val specialEventContent = halloweenEvent?.trickContents!!.random()
                            baseFile = BaseFile(specialEventContent.imageUrl, "image", ".jpg", emptyList(), null, null)
                            message = if (specialEventContent.text != null) specialEventContent.text!! else ""
                            listFile.add(baseFile)
                        }
                        val messagePayload = MessagePayload(message, listFile, null, null)
                        Timber.d("messagePayload = %s, chatId = %s", Injection.provideGson().toJson(messagePayload), chatDto.id)

                        // The message goes to the chat id from the server's response body.
                        val sendMessageResponse = chatInterface.sendMessageCoroutine(chatDto.id, messagePayload)
                        Timber.d("sendMessageResponse = %s", Injection.provideGson().toJson(sendMessageResponse.body()!!.payload))
                        if (sendMessageResponse.isSuccessful && sendMessageResponse.body()!!.success) {
                            isSendingTime++
                            val messageEntity = ChatMessageMapper.convertToChatMessage(sendMessageResponse.body()!!.payload)
                            chatMessagesDao.insertSuspend(messageEntity)
                            updateLastChatMessage(messageEntity)
                            // The success signal waits until the counter reaches the number of
                            // recipients, so true is posted only after every launched send has
                            // succeeded. A send the server rejects leaves the counter short and
                            // posts false, as a failed chat lookup does.
                            if (isSendingTime >= userSize) sendingState.postValue(true)
                            Timber.d("Success send photo message")
                        }
                        else {
                            Timber.d("send photo message not success")
                            // Other recipients' coroutines keep running after this false is
                            // posted.
                            sendingState.postValue(false)
                        }
                    }
                    else {
                        // Chat lookup or creation failed, so nothing is sent to this recipient.
                        sendingState.postValue(false)
                    }
                }
                catch (e: Exception) {
                    // Any exception, including network errors and the null or empty content cases
                    // above, ends this recipient's send with false.
                    Timber.e(e)
                    sendingState.postValue(false)
                }
            }
        }
    }

    /**
     * Builds a last-message record whose new flag comes from Utility.isNewMessage and hands it to
     * the repository with an empty callback; createdAtInMs must be non-null or this throws.
     */
    private fun updateLastChatMessage(chatId: String, chatMessage: ChatMessage) {
        val lastMessage = LastMessageEntity(
            id = chatId,
            lastMessageId = chatMessage.id,
            content = chatMessage.content,
            createdTime = chatMessage.createdAtInMs!!,
            isNewMessage = Utility.isNewMessage(chatMessage)
        )
        dataRepository.updateLastChatMessage(lastMessage) {}
    }

    private suspend fun insertLastMessage(chat: Chat) {
        // A chat with no messages yet gets no record here; its record is written after a
        // successful send by the suspend updateLastChatMessage.
        if (chat.lastMessages.isNotEmpty()) {
            // Only the first entry of lastMessages is used, and it is marked new; a null
            // createdAtInMs throws.
            val lastMessage = LastMessageEntity(
                id = chat.id,
                lastMessageId = chat.lastMessages[0].id,
                content = chat.lastMessages[0].content,
                createdTime = chat.lastMessages[0].createdAtInMs!!,
                isNewMessage = true
            )
            lastMessageDao.insertCoroutine(lastMessage)
        }
    }

    private fun storeChat(chat: Chat) {
        // The callback is empty, so the store's outcome is neither awaited nor checked here.
        dataRepository.storeChat(chat) {}
    }

    private suspend fun updateLastChatMessage(chatMessage: ChatMessage) {
        // Moves the chat's active time to the sent message's timestamp.
        chatDao.updateChatActiveTime(chatMessage.createdAtInMs, chatMessage.chatId)
        val listMessage = ArrayList<ChatMessage>()
        listMessage.add(chatMessage)
        // The TypeToken keeps the generic List type for Gson, so the chat's lastMessages column
        // gets a one-element JSON array.
        val type: Type = object : TypeToken<List<ChatMessage?>?>() {}.type
        val jsonMessage = Injection.provideGson().toJson(listMessage, type)
        chatDao.updateLastMessage(lastMessages = jsonMessage, chatId = chatMessage.chatId)

        // Content is the fixed label "[Image File]" instead of the message text, and the record is
        // marked not new.
        val lastMessage = LastMessageEntity(
            id = chatMessage.chatId,
            lastMessageId = chatMessage.id,
            content = "[Image File]",
            createdTime = chatMessage.createdAtInMs!!,
            isNewMessage = false
        )
        dataRepository.updateLastChatMessage(lastMessage) {
            Timber.d("Updated last message, chatId = %s, chat content = %s", chatMessage.chatId, chatMessage.content)
        }
    }

    /**
     * This returns the same event object at once. The followers are posted to it later from the IO
     * dispatcher. A failed or unsuccessful response posts an empty list.
     */
    suspend fun getFollowers(): SingleLiveEvent<List<UserEntity>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Requests the followers of the user id stored in settings; the payload is
                    // posted unchanged on success.
                    val followersResponse = apiInterface.getFollowersSuspend(SettingsManager.getUserId(BrimeRaApp.appContext))
                    if (followersResponse.isSuccessful && followersResponse.body()!!.success) {
                        _followers.postValue(followersResponse.body()!!.payload)
                    }
                    else {
                        _followers.postValue(emptyList())
                    }
                }
                catch (e: Exception) {
                    Timber.e(e)
                    _followers.postValue(emptyList())
                }
            }
        }
        return _followers
    }
}
