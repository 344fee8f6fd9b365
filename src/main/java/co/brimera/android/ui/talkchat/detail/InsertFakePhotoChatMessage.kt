/*
 * Follows the same sequence as the audio and text helpers, but for a photo at outputFile: build a
 * local message, update the last chat message, then insert it.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.vo.mapper.ObjectMapper

fun TalkChatDetailViewModel.insertFakePhotoChatMessageOnIo(localId: Long,
                                                       outputFile: String,
                                                       chatId: String,
                                                       chatMessage: String) {
    val photoChatMessage = ObjectMapper
        .buildLocalPhotoChatMessage(localId, outputFile, chatId, chatMessage)
    // The last-message update runs before the insert, so it has already happened if the insert
    // throws.
    updateLastChatMessage(photoChatMessage)
    chatMessagesDao.insertChatMessage(photoChatMessage)
}
