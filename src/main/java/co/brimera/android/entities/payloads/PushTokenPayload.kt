/*
 * Gson body for a push token. Sandbox is non-null, so it is always written, while platform, value
 * and type may be null.
 */
package co.brimera.android.entities.payloads

import com.google.gson.annotations.SerializedName

data class PushTokenPayload(
    @SerializedName("platform") val platform: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("sandbox") val sandbox: Boolean,
    @SerializedName("type") val type: String?
)
