/*
 * Gson reply to a quiz search, giving a success flag and a list of QuizEntity payloads.
 */
package co.brimera.android.entities.quiz.response

import androidx.annotation.Keep
import co.brimera.android.entities.quiz.QuizEntity
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("UNUSED")
data class FindQuizzesResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("payload") val payload: List<QuizEntity>

)
