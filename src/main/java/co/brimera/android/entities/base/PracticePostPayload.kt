/*
 * Gson-serialized payload carrying content plus an optional parent id, files, call flag, maximum
 * age, practice flag and id; content is the only field that can't be null.
 */
package co.brimera.android.entities.base

import co.brimera.android.entities.file.BaseFile

import com.google.gson.annotations.SerializedName

data class PracticePostPayload(
    @SerializedName("content")
    val content: String,
    @SerializedName("parentId")
    val parentId: String?,
    @SerializedName("withCall")
    val withCall: Boolean?,
    @SerializedName("files")
    val files: List<BaseFile>?,
    @SerializedName("maxAge")
    val maxAge: String?,
    @SerializedName("isPractice")
    val isPractice: Boolean?,
    @SerializedName("id")
    val id: String?
)
