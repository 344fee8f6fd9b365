/*
 * Turns a ChatListView row into data for opening a chat: a Bundle holding a ChatRoomInfo under
 * EXTRA_CHAT_ROOM_INFO, and a list of ChatMessageUser for its members.
 */
package co.brimera.android.notification

import android.os.Bundle
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.dbview.ChatListView
import co.brimera.android.mychatkit.MyChatActivity
import co.brimera.android.utils.SettingsManager
import co.brimera.android.vo.ChatMessageUser
import co.brimera.android.vo.ChatRoomInfo

object NotificationHelper {

    fun buildChatIntentBundle(chatListView: ChatListView): Bundle {
        val chatId = chatListView.id
        // More than two users makes a group; a non-group chat must list two users, since the other
        // user is read from index 0 or 1.
        val isGroupChat = chatListView.users.size > 2
        var chatRoomName: String?
        var otherUserAvatar: String
        if (isGroupChat) {
            chatRoomName = chatListView.title
            otherUserAvatar = ""
        } else {
            // get name of other user
            if (chatListView.users[0].id != SettingsManager.getUserId(BrimeRaApp.appContext)) {
                chatRoomName = chatListView.users[0].displayName
                otherUserAvatar = chatListView.users[0].avatar ?: ""
            } else {
                chatRoomName = chatListView.users[1].displayName
                otherUserAvatar = chatListView.users[1].avatar ?: ""
            }
        }
        val chatRoomInfo = ChatRoomInfo.Builder()
            .chatId(chatId)
            .chatRoomName(chatRoomName)
            .isGroupChat(isGroupChat.toString())
            .otherUserAvatar(otherUserAvatar)
            .lastChatMessageId(chatListView.lastMessageId)
            .build()

        val intentBundle = Bundle()
        intentBundle.putParcelable(MyChatActivity.EXTRA_CHAT_ROOM_INFO, chatRoomInfo)
        return intentBundle
    }

    fun getChatMessageUsers(chatListView: ChatListView): ArrayList<ChatMessageUser> {
        val chatMessageUsers = ArrayList<ChatMessageUser>(chatListView.users.size)
        for (user in chatListView.users) {
            // Each user's id must be non-null, as it is asserted here.
            chatMessageUsers.add(ChatMessageUser(user.id!!, user.displayName, user.avatar))
        }
        return chatMessageUsers
    }
}
