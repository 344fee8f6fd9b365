/*
 * Builds a plain text message under a local id, records it as the last chat message, then inserts
 * it through the DAO.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.vo.mapper.ObjectMapper

fun TalkChatDetailViewModel.insertLocalChatMessage(localId: Long, chatId: String, chatMessage: String) {
    val message = ObjectMapper.buildLocalChatMessage(localId, chatId, chatMessage)
    updateLastChatMessage(message)
    chatMessagesDao.insertChatMessage(message)
}
