/*
 * Gson model of one speaking result. It links a conversation, subtitle and user to spoken content
 * and words, target content and words, a score string, Correction entries and a BaseFile. Only
 * score, corrections and file are declared non-null.
 */
package co.brimera.android.entities.learn

import co.brimera.android.entities.file.BaseFile

import com.google.gson.annotations.SerializedName

data class Speaking(

    @SerializedName("id")
    val id: String?,

    @SerializedName("conversationId")
    val conversationId: String?,

    @SerializedName("subtitleId")
    val subtitleId: String?,

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("content")
    val content: String?,

    @SerializedName("target")
    val target: String?,

    @SerializedName("words")
    val words: List<Word>?,

    @SerializedName("targetWords")
    val targetWords: List<Word>?,

    @SerializedName("score")
    val score: String,

    @SerializedName("corrections")
    val corrections: List<Correction>,

    @SerializedName("file")
    val file: BaseFile

)
