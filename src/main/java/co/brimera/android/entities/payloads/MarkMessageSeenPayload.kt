/*
 * Gson body that carries a single required toId string.
 */
package co.brimera.android.entities.payloads

import com.google.gson.annotations.SerializedName

data class MarkMessageSeenPayload(
        @SerializedName("toId") val toId: String
)
