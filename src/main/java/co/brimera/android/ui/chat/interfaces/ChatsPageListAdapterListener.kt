/*
 * Defines the callbacks for a chat tap and a missed-call tap.
 */
package co.brimera.android.ui.chat.interfaces

import co.brimera.android.data.room.entity.Chat

interface ChatsPageListAdapterListener {
    fun onChatClick(chat: Chat)
    fun onMissedCallClick(chat: Chat)
}
