/*
 * Asks the server for the chat between the given users, creating it if needed, and posts its id to
 * chatId. On success the chat is mapped, stored locally, and its last message recorded.
 */
package co.brimera.android.ui.profile

import co.brimera.android.entities.response.chat.OneChatResponse
import co.brimera.android.vo.mapper.ChatMapper
import retrofit2.Response
import timber.log.Timber

suspend fun ProfileFragmentViewModel.fetchChatIdFromServer(userIds: String) {
    try {
        val response: Response<OneChatResponse> = chatInterface.getOrCreateNewChatFromUsersListSuspend(userIds)
        if (response.isSuccessful &&
                response.body()!!.success) {
            chatId.postValue(response.body()!!.payload.id)

            val chat = ChatMapper.convertToChat(response.body()!!.payload)
            storeChat(chat)

            if(response.body()!!.payload.lastMessages.isNotEmpty())
                // The emptiness check is on the raw payload, while index 0 is read from the mapped
                // chat.
                updateLastChatMessage(response.body()!!.payload.id, chat.lastMessages[0])
        } else
            // "-1" marks a failed chat lookup
            chatId.postValue("-1")
    }catch (e: Exception) {
        Timber.e(e)
        // Exceptions post the same "-1" marker as an unsuccessful reply.
        chatId.postValue("-1")
    }
}
