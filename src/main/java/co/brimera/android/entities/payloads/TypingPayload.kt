/*
 * Gson body with one nullable status string under the "status" key.
 */
package co.brimera.android.entities.payloads

import com.google.gson.annotations.SerializedName

data class TypingPayload(
        @SerializedName("status") val status: String?
)
