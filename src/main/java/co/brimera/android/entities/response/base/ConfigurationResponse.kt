/*
 * Gson maps a success flag and a payload object keyed by string, each value a
 * ConfigurationPayload, into this class.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.entities.payloads.base.ConfigurationPayload
import com.google.gson.annotations.SerializedName

data class ConfigurationResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: Map<String,ConfigurationPayload>)
