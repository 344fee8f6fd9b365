/*
 * Gson-serialized body pairing one question id with the list of chosen QuizAnswer items.
 */
package co.brimera.android.entities.quiz.payload

import co.brimera.android.entities.quiz.QuizAnswer
import com.google.gson.annotations.SerializedName

data class SubmitQuizAnswerPayload(
    @SerializedName("questionId")  val questionId: String,
    @SerializedName("choices") val choices: List<QuizAnswer>,
)
