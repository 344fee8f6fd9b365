/*
 * Gson-serialized request fields for paging (page id and size as strings), id or ids, status and
 * an attended-only flag.
 */
package co.brimera.android.entities.quiz.payload

import com.google.gson.annotations.SerializedName

data class FindQuizessPayload(
    @SerializedName("pageId") val pageId: String,
    @SerializedName("pageSize") val pageSize: String,
    @SerializedName("id") val id: String,
    @SerializedName("ids") val ids: String,
    @SerializedName("status") val status: String,
    @SerializedName("attendedOnly") val attendedOnly: Boolean,
)
