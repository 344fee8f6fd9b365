/*
 * Holds a chat message for Gson: required text content, optional files, and an optional
 * QuickQuestion attach with a nullable attachType string beside it.
 */
package co.brimera.android.entities.payloads.chat

import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.file.BaseFile

import com.google.gson.annotations.SerializedName

data class MessagePayload(
    @SerializedName("content")
    val content: String,

    @SerializedName("files")
    val files: List<BaseFile>?,

    @SerializedName("attachType")
    val attachType: String?,

    @SerializedName("attach")
    val attach: QuickQuestion?
)
