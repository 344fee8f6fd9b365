/*
 * Carries a nullable chatId and a non-null toId under those same JSON keys.
 */
package co.brimera.android.entities.chat

import com.google.gson.annotations.SerializedName

data class MarkMessage(@SerializedName("chatId") val chatId: String?, @SerializedName("toId") val toId: String)
