/*
 * Gson-serialized paging fields, page id and page size, both sent as strings.
 */
package co.brimera.android.entities.quiz.payload

import com.google.gson.annotations.SerializedName

data class GetLeaderBoardPayload(
    @SerializedName("pageId") val pageId: String,
    @SerializedName("pageSize") val pageSize: String,
)
