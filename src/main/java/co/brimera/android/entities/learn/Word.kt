/*
 * Gson model of a word's content and its idx value; both may be null.
 */
package co.brimera.android.entities.learn

import com.google.gson.annotations.SerializedName

data class Word(

    @SerializedName("content")
    val content: String?,

    @SerializedName("idx")
    val idx: Int?

)
