package co.brimera.android.vo

import com.google.gson.annotations.SerializedName

/**
 * One entry of assets/topic_questions.json: a question and its sample answers.
 */
data class TopicQuestion(
    @SerializedName("question") val question: String,
    @SerializedName("answers") val answers: List<String>?
)
