/*
 * Moves the quick-question send onto the IO dispatcher and suspends the caller until
 * sendQuickQuestionWork finishes.
 */
package co.brimera.android.mychatkit

import co.brimera.android.entities.chat.QuickQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatRoomViewModel.sendQuickQuestion(
    generatedQuestion: QuickQuestion,
    chatId: String
) = withContext(Dispatchers.IO) { sendQuickQuestionWork(generatedQuestion, chatId) }
