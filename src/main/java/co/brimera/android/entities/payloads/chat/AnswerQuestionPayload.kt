/*
 * Holds the chosen QuickQuestionAttemptChoices for an answer under the Gson key choices. The list
 * itself is non-null.
 */
package co.brimera.android.entities.payloads.chat

import co.brimera.android.entities.chat.QuickQuestionAttemptChoices

import com.google.gson.annotations.SerializedName

data class AnswerQuestionPayload(
    @SerializedName("choices")
    val choices: List<QuickQuestionAttemptChoices>
)
