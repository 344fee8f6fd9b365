/*
 * Gson reply that holds the leaderboard as QuizAttendance entries; here the success key is read as
 * a String, not a Boolean.
 */
package co.brimera.android.entities.quiz.response

import androidx.annotation.Keep
import co.brimera.android.entities.quiz.QuizAttendance
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("UNUSED")
data class GetLeaderBoardResponse(

    @SerializedName("success")
    val success: String,

    @SerializedName("payload") val payload: List<QuizAttendance>
)
