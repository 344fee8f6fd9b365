/*
 * Builds a local audio message from a recorded file path, records it as the view model's last chat
 * message, then inserts it through the chat messages DAO.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.vo.mapper.ObjectMapper

fun TalkChatDetailViewModel.insertFakeAudioChatMessageOnIo(
    localId: Long,
    recordAudioPath: String,
    chatId: String,
    chatMessage: String) {

    val audioChatMessage = ObjectMapper
        .buildLocalAudioChatMessage(localId, recordAudioPath, chatId, chatMessage)
    updateLastChatMessage(audioChatMessage)
    chatMessagesDao.insertChatMessage(audioChatMessage)
}
