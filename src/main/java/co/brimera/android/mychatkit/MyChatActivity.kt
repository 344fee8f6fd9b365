/*
 * Opens one chat room, starting from either a parcelled chat or a chat id carried by the launching
 * intent. When only the id is given, the chat is loaded through ChatRoomViewModel and observed.
 * Both paths end in processChatObject, which stores the participants and the latest message, works
 * out the room name, avatar and other user's id, and builds a ChatRoomInfo. startJoinChat may then
 * ask for newer messages and saves a minimal user list. ChatRoomFragment goes into the layout only
 * after that save reports true.
 */
package co.brimera.android.mychatkit

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import co.brimera.android.R
import co.brimera.android.data.room.entity.Chat
import co.brimera.android.data.room.entity.ChatUserEntity
import co.brimera.android.data.room.entity.LastMessageEntity
import co.brimera.android.data.room.entity.UserMinimal
import co.brimera.android.service.SocketIOService
import co.brimera.android.ui.common.BaseActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.utils.Utility
import co.brimera.android.vo.ChatMessageUser
import co.brimera.android.vo.ChatRoomInfo
import javax.inject.Inject
import timber.log.Timber

class MyChatActivity : BaseActivity() {

    private var chat : Chat? = null
    private var chatId: String? = null
    /**
     * Read from the intent and passed unchanged to ChatRoomFragment.newInstance.
     */
    private var isSendHiMessage: Boolean = false
    /**
     * True only when INTENT_CALL_ORIGIN equals "CALL_FROM_NOTIFICATION". It decides whether the
     * socket service starts and which message id startJoinChat sends.
     */
    private var isOpenFromNotification: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The lazy delegate reads viewModelFactory on first access, so injection must happen before
     * chatRoomViewModel is first used.
     */
    private val chatRoomViewModel: ChatRoomViewModel by viewModels {
        viewModelFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_room)

        trackScreen(this, "conversation")

        // Reading extras only on a fresh start means a recreated activity does not repeat the
        // inserts and the fragment transaction. After recreation these fields keep their defaults.
        if (savedInstanceState == null && intent != null) {
            // The chat comes as a Bundle extra that itself holds the parcel under the same
            // EXTRA_CHAT key.
            val bundle = intent.getBundleExtra(EXTRA_CHAT)
            if (bundle != null) {
                chat = bundle.getParcelable(EXTRA_CHAT)
            }

            chatId = intent.getStringExtra(
                EXTRA_CHAT_ID
            )
            isSendHiMessage = intent.getBooleanExtra(EXTRA_IS_SEND_HI_MSG, false)

            val entryPoint = intent.getStringExtra("INTENT_CALL_ORIGIN")
            isOpenFromNotification =
                "CALL_FROM_NOTIFICATION" == entryPoint

            // A parcelled chat wins over the id. With neither extra, no dialog is shown and no
            // fragment is added.
            when {
                chat != null -> {
                    processChatObject(chat!!)
                }
                chatId != null -> {
                    fetchChatFromChatIdThenProcessChat(chatId!!)
                }
            }

            if (isOpenFromNotification) {
                Timber.d("start socket io service")
                val socketIntent = Intent(this, SocketIOService::class.java)
                startService(socketIntent)
            }

        }
    }

    private fun fetchChatFromChatIdThenProcessChat(chatId: String) {
        // The observer runs on each emission while the activity is started. A failed result is
        // ignored. A success holding null reaches processChatObject, which shows the unavailable
        // dialog.
        chatRoomViewModel.getThisChat(chatId).observe(this) { result ->
            if (result.isSuccess) {
                val chat = result.getOrNull()
                processChatObject(chat)
            }
        }
    }

    /**
     * Copies id, display name and avatar in order, so an empty input yields an empty list.
     */
    private fun getUserMinimalList(chatMessageUsers: ArrayList<ChatMessageUser>): List<UserMinimal> {
        val userMinimalList = arrayListOf<UserMinimal>()
        for (user in chatMessageUsers) {
            userMinimalList.add(UserMinimal(user.id, user.displayName, user.avatar))
        }

        Timber.d("user sizes = %s", userMinimalList.size)
        return userMinimalList
    }

    private fun processChatObject(chat: Chat?) {
        if (chat == null) {
            showMessageDialog("This chat is not available at this moment")
            return
        }

        // Each participant must have a non-null id, because the !! throws otherwise.
        for (dto in chat.users) {
            val chatUserEntity = ChatUserEntity(
                id = dto.id!!,
                displayName = dto.displayName,
                avatar = dto.avatar
            )
            chatRoomViewModel.insertChatUser(chatUserEntity)
        }

        // Only the first entry counts as the latest message, and its createdAtInMs must be
        // non-null. With no messages, a row with null id and content, the chat's creation time and
        // not-new is stored instead.
        if (chat.lastMessages.isNotEmpty()) {
            val chatMessageDTO = chat.lastMessages[0]
            val isNewMessage: Boolean = Utility.isNewMessage(chatMessageDTO)
            val lastMessageEntity = LastMessageEntity(chat.id, chatMessageDTO.id, chatMessageDTO.content, chatMessageDTO.createdAtInMs!!, isNewMessage)
            chatRoomViewModel.insertLastMessage(lastMessageEntity)
        } else {
            val lastMessageEntity = LastMessageEntity(chat.id, null, null, chat.createdAtInMs, false)
            chatRoomViewModel.insertLastMessage(lastMessageEntity)
        }

        val isGroupChat : String
        val chatRoomName : String?
        var avatar: String? = null
        var userId : String? = null

        // More than two participants is treated as a group; otherwise the list is assumed to hold
        // two users; a one-user chat where the current user is users[0] leaves the name, avatar
        // and id null.
        if (chat.users.size > 2) {
            isGroupChat = true.toString()
            chatRoomName = chat.title
        } else {
            isGroupChat = false.toString()
            // Example: with users [A, B] and the current user B, A's name, avatar and id are used.
            // If the current user is A, B's are taken from index 1.
            if (chat.users[0].id != SettingsManager.getUserId(this)) {
                chatRoomName = chat.users[0].displayName
                avatar = chat.users[0].avatar
                userId = chat.users[0].id
            } else {
                Timber.d("avatar = %s", chat.users.getOrNull(1)?.avatar)
                chatRoomName = chat.users.getOrNull(1)?.displayName
                avatar = chat.users.getOrNull(1)?.avatar
                userId = chat.users.getOrNull(1)?.id
            }
        }

        // Mirrors the message id stored above. When it is null, startJoinChat skips the fetch
        // check.
        val lastMessageId: String? = if (chat.lastMessages.isNotEmpty()) {
            chat.lastMessages[0].id
        } else {
            null
        }

        val chatRoomInfo: ChatRoomInfo = ChatRoomInfo.Builder()
            .chatId(chat.id)
            .chatRoomName(chatRoomName)
            .isGroupChat(isGroupChat)
            .otherUserAvatar(avatar)
            .lastChatMessageId(lastMessageId)
            .userId(userId)
            .build()

        // Kotlin's map builds an ArrayList, which is why the cast succeeds.
        val chatMessageUsers = chat.users.map {
                ChatMessageUser(it.id!!, it.displayName, it.avatar)
        } as ArrayList<ChatMessageUser>

        startJoinChat(chatRoomInfo, chatMessageUsers)
    }

    private fun startJoinChat(
        chatRoomInfo: ChatRoomInfo,
        chatMessageUsers: ArrayList<ChatMessageUser>
    ) {
        //checking to fetch new chat messages if any
        if (chatRoomInfo.lastChatMessageId != null && chatRoomInfo.chatId != null) {
            // Both ids must be non-null to reach here. A notification launch passes the literal
            // "-1" in place of the stored last message id.
            if (isOpenFromNotification) {
                // notification is trigger, there is new message
                chatRoomViewModel.checkToFetchNewChatMessages("-1", chatRoomInfo.chatId!!)
            } else {

                chatRoomViewModel.checkToFetchNewChatMessages(
                    chatRoomInfo.lastChatMessageId,
                    chatRoomInfo.chatId!!
                )
            }
        }

        chatRoomViewModel.saveUserMinimalInfo(getUserMinimalList(chatMessageUsers))

        // A false result adds nothing. Each true emission replaces the placeholder again with a
        // new ChatRoomFragment.
        chatRoomViewModel.getSavingUserMinimalTask().observe(this) { result ->
            if (result) {
                // all user minimal saved
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(
                    R.id.your_placeholder,
                    ChatRoomFragment.newInstance(
                        chatRoomInfo,
                        chatMessageUsers,
                        isSendHiMessage
                    )
                )
                // commit() is asynchronous, so the fragment attaches on a later main-thread pass.
                transaction.commit()
            }
        }
    }



    companion object {
        /**
         * Used both as the intent extra name and as the key inside that extra's bundle.
         */
        const val EXTRA_CHAT = "EXTRA_CHAT"
        const val EXTRA_CHAT_ROOM_INFO = "EXTRA_CHAT_ROOM_INFO"
        const val EXTRA_CHAT_ROOM_USERS = "EXTRA_CHAT_ROOM_USERS"
        const val EXTRA_CHAT_ID = "EXTRA_CHAT_ID"
        const val EXTRA_IS_SEND_HI_MSG = "EXTRA_IS_SEND_HI_MSG"
    }
}
