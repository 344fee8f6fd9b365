/*
 * Gson reply to submitting a quiz answer, carrying the success flag and the QuizEntity the server
 * returns.
 */
package co.brimera.android.entities.quiz.response

import androidx.annotation.Keep
import co.brimera.android.entities.quiz.QuizEntity
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("UNUSED")
data class SubmitQuizAnswerResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("payload") val payload: QuizEntity

)
