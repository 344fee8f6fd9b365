/*
 * A ViewModel that picks a random stored quick question, lists valid practices and followers,
 * submits answers to quick questions, and sends one quick question to each of a list of users
 * through a per-user chat. Each public getter launches a coroutine on viewModelScope and returns a
 * SingleLiveEvent right away, so callers must observe that event rather than treat the return as
 * the value. Sending to many users starts one coroutine per user. Each coroutine fetches or
 * creates a chat with the current user, stores it, sends the question, and saves the returned
 * message in the local database. The counter isSendingTime is reset per batch, shared by those
 * coroutines, and decides when sendingState receives true.
 */
package co.brimera.android.campaigns.xmas

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.room.dao.ChatDao
import co.brimera.android.data.room.dao.ChatMessagesDao
import co.brimera.android.data.room.dao.LastMessageDao
import co.brimera.android.data.room.dao.PracticesDao
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.Practice
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.di.Injection
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.payloads.chat.AnswerQuestionPayload
import co.brimera.android.entities.payloads.chat.MessagePayload
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.SingleLiveEvent
import co.brimera.android.vo.mapper.ChatMapper
import co.brimera.android.vo.mapper.ChatMessageMapper

import com.google.gson.reflect.TypeToken

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * The two REST interfaces talk to the server, while the DAOs and DataRepository write the local
 * chat, message and practice records.
 */
class XMasQuestionViewModel @Inject constructor(
    private val chatInterface: ChatInterface,
    private val apiInterface: ApiInterface,
    private val dataRepository: DataRepository,
    private val lastMessageDao: LastMessageDao,
    private val chatDao: ChatDao,
    private val practicesDao: PracticesDao,
    private val chatMessagesDao: ChatMessagesDao
) : ViewModel() {
    /**
     * Each backing event is private and only handed out by its getter, so repeated getter calls
     * return the same instance and a new result replaces the old one.
     */
    private val _quickQuestion = SingleLiveEvent<QuickQuestion>()

    private val _followers = SingleLiveEvent<List<UserEntity>>()

    /**
     * Null means the outcome is unknown: either an exception occurred or the stored question has
     * no attempts. False means the server call failed or reported no success.
     */
    private val _answerQuestionResult = SingleLiveEvent<Boolean?>()

    private val _practiceList = SingleLiveEvent<List<Practice>>()

    /**
     * Receives false on any failed chat lookup or send, and true once successful sends reach the
     * batch size. With an empty user list nothing is posted.
     */
    val sendingState = SingleLiveEvent<Boolean>()
    fun getQuickQuestion(context: Context): SingleLiveEvent<QuickQuestion> {
        viewModelScope.launch {
            // Parsing runs off the main thread, so the result is delivered with postValue instead
            // of setValue.
            withContext(Dispatchers.Default) {
                // An empty stored string skips parsing entirely. The stored string is read a
                // second time for the parse.
                if (SettingsManager.getXmasQuestions(context) != "") {
                    val quickQuestions = Injection.provideGson()
                        .fromJson(SettingsManager.getXmasQuestions(context), Array<QuickQuestion>::class.java).toList()
                    // Shuffling the indices and taking the first picks a uniformly random element.
                    // An empty stored array posts nothing, so the event then never fires.
                    if (quickQuestions.isNotEmpty())
                        _quickQuestion.postValue(quickQuestions[quickQuestions.indices.shuffled().first()])
                }
            }
        }
        return _quickQuestion
    }

    fun getPracticesList(): SingleLiveEvent<List<Practice>> {
        viewModelScope.launch {
            // The DAO call suspends rather than blocks, so this coroutine can stay on
            // viewModelScope's default main dispatcher.
            val practices = practicesDao.getValidPracticesSuspend()
            _practiceList.postValue(practices)
        }
        return _practiceList
    }

    /**
     * Counts successful sends in the current batch and is compared against the userSize passed to
     * each per-user coroutine.
     */
    private var isSendingTime = 0
    fun answerQuickQuestion(
        chatId: String,
        chatMessageId: String,
        answerQuestionPayload: AnswerQuestionPayload
    ): SingleLiveEvent<Boolean?> {
        viewModelScope.launch {
            try {
                // This is read before the answer is sent. The chat's last message is replaced only
                // when the answered message was the newest one.
                val lastMessageId = chatMessagesDao.getLastMessageId(chatId)
                Timber.d("chatMessageId = %s, lastMessageId = %s", chatMessageId, lastMessageId)
                val response = chatInterface.answerAQuickQuestion(chatId, chatMessageId, answerQuestionPayload)
                Timber.d("answerQuickQuestion response = %s", Injection.provideGson().toJson(response.body()))
                // A successful HTTP status whose body has success false also takes the else branch
                // and posts false.
                if (response.isSuccessful && response.body()!!.success) {
                    val chatMessage = ChatMessageMapper.convertToChatMessage(response.body()!!.payload)
                    chatMessagesDao.insertSuspend(chatMessage)
                    if (chatMessageId == lastMessageId) updateLastChatMessage(chatMessage)
                    val question = chatMessage.question
                    // The returned message must carry a question; a null question throws here and
                    // is caught, posting null.
                    val attempts = question!!.attempts
                    if (attempts.isNullOrEmpty()) _answerQuestionResult.postValue(null)
                    else {
                        // Only the first attempt decides the result. For example, attempts listed
                        // as correct then wrong post true.
                        _answerQuestionResult.postValue(attempts[0].isCorrect)
                    }
                } else _answerQuestionResult.postValue(false)
            } catch (e: Exception) {
                Timber.e(e)
                _answerQuestionResult.postValue(null)
            }
        }
        return _answerQuestionResult
    }

    fun sendXMasQuestionToUsers(
        context: Context,
        userIds: List<String>,
        quickQuestion: QuickQuestion?
    ) {
        // The reset happens before any launch so counts from an earlier batch do not carry over.
        // The loop does not wait for the launched coroutines.
        isSendingTime = 0
        userIds.forEach {
            // Each chat key joins the current user id and the target id with a comma, e.g. current
            // user u1 and target u2 give "u1,u2". userIds.size becomes the success target.
            sendXMasQuestionToOneUser(
                context,
                "${SettingsManager.getUserId(BrimeRaApp.appContext)},${it}",
                userIds.size,
                quickQuestion
            )
        }
    }

    /**
     * Only used when the caller passed no question, so each user can then receive a different
     * random pick. Returns null when nothing is stored.
     */
    private fun getRandomQuickQuestion(context: Context): QuickQuestion? {
        if (SettingsManager.getXmasQuestions(context) != "") {
            val quickQuestions = Injection.provideGson()
                .fromJson(SettingsManager.getXmasQuestions(context), Array<QuickQuestion>::class.java).toList()
            return quickQuestions[quickQuestions.indices.shuffled().first()]
        }
        return null
    }

    private fun sendXMasQuestionToOneUser(
        context: Context,
        userIdsInThisChat: String,
        userSize: Int,
        generatedQuestion: QuickQuestion?
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Returns an existing or newly created chat for the comma-joined user pair. A
                    // failure ends this user's coroutine with false and sends nothing.
                    val response = chatInterface.getOrCreateNewChatFromUsersListSuspend(userIdsInThisChat)
                    if (response.isSuccessful && response.body()!!.success) {
                        val chat = ChatMapper.convertToChat(response.body()!!.payload)
                        // The chat and its first last-message are stored before sending, so the
                        // chat exists locally when the sent message is written.
                        storeChat(chat)
                        insertLastMessage(chat)
                    } else {
                        sendingState.postValue(false)
                        return@withContext
                    }
                    val files = arrayListOf<BaseFile>()
                    // A question passed by the caller wins over a random pick.
                    val quickQuestion = generatedQuestion ?: getRandomQuickQuestion(context)
                    // With no question at all, the content is an empty string and the attached
                    // question is null. The literal "quick-question" is sent along in the payload.
                    val messagePayload = MessagePayload(
                        quickQuestion?.content ?: "",
                        files,
                        "quick-question",
                        quickQuestion
                    )

                    Timber.d(
                        "messagePayload = %s, chatId = %s",
                        Injection.provideGson().toJson(messagePayload),
                        response.body()!!.payload.id
                    )
                    val sendResponse = chatInterface.sendMessageCoroutine(
                        response.body()!!.payload.id,
                        messagePayload
                    )

                    Timber.d(
                        "sendMessageResponse = %s",
                        Injection.provideGson().toJson(sendResponse.body()!!.payload)
                    )
                    if (sendResponse.isSuccessful && sendResponse.body()!!.success) {
                        isSendingTime++
                        val lastMessage = sendResponse.body()!!.payload
                        val chatMessage = ChatMessageMapper.convertToChatMessage(lastMessage)
                        chatMessagesDao.insertSuspend(chatMessage)
                        // Unlike answerQuickQuestion, the last message is always replaced here,
                        // since the message just sent is the newest in its chat.
                        updateLastChatMessage(chatMessage)
                        val messages = listOf(chatMessage)
                        // The TypeToken keeps the List<ChatMessage> element type, so Gson writes
                        // the one-element list as a JSON array string.
                        val messagesObject =
                            object : TypeToken<List<ChatMessage>>() {}.type
                        val lastMessageString = Injection.provideGson().toJson(
                            messages,
                            messagesObject
                        )
                        // The chat row takes the sent message's creation time as its active time
                        // and the serialized list as its last message.
                        chatDao.updateChatActiveTime(
                            chatMessage.createdAtInMs,
                            response.body()!!.payload.id
                        )
                        chatDao.updateLastMessage(lastMessageString, response.body()!!.payload.id)
                    } else {
                        Timber.d("NOT Success send quick question")
                        sendingState.postValue(false)
                        return@withContext
                    }
                    // Counts only successful sends, so a single failed send leaves the counter
                    // below userSize and true is never posted for this batch; that failure posts
                    // false instead.
                    if (isSendingTime >= userSize)
                        sendingState.postValue(true)
                    Timber.d("Success send quick question")
                } catch (e: Exception) {
                    Timber.e(e)
                    sendingState.postValue(false)
                }
            }
        }
    }

    private fun storeChat(chat: Chat) {
        // The completion callback is empty, so nothing here waits for or reacts to the store
        // finishing.
        dataRepository.storeChat(chat) {}
    }

    private suspend fun insertLastMessage(chat: Chat) {
        // A chat without last messages is skipped; otherwise only the first entry is saved, with
        // the final flag true, unlike false in updateLastChatMessage.
        if (chat.lastMessages.isNotEmpty()) {
            val lastUpdatedMessage = chat.lastMessages[0]
            lastMessageDao.insertCoroutine(
                LastMessageEntity(
                    chat.id,
                    lastUpdatedMessage.id,
                    lastUpdatedMessage.content,
                    lastUpdatedMessage.createdAtInMs!!,
                    true
                )
            )
        }
    }

    private fun updateLastChatMessage(chatMessage: ChatMessage) {
        // createdAtInMs must be non-null or this throws. Both callers run it inside their try
        // blocks, so such a throw posts their failure value.
        val lastMessageEntity = LastMessageEntity(
            chatMessage.chatId,
            chatMessage.id,
            chatMessage.content,
            chatMessage.createdAtInMs!!,
            false
        )
        dataRepository.updateLastChatMessage(lastMessageEntity) {
            Timber.d(
                "Updated last message, chatId = %s, chat content = %s",
                chatMessage.chatId,
                chatMessage.content

            )
        }
    }

    /**
     * Returns the event right away; the result is posted later, an empty list on failure.
     * The suspend modifier is not used, since the body only launches.
     */
    suspend fun getFollowers(): SingleLiveEvent<List<UserEntity>> {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val response = apiInterface.getFollowersSuspend(SettingsManager.getUserId(BrimeRaApp.appContext))
                    // A failed status or success false posts an empty list, just like an
                    // exception, so observers cannot tell a failure from having no followers.
                    if (response.isSuccessful && response.body()!!.success) {
                        _followers.postValue(response.body()!!.payload)
                    } else {
                        _followers.postValue(emptyList())
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    _followers.postValue(emptyList())
                }
            }
        }
        return _followers
    }
}
