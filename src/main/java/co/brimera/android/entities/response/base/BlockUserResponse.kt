/*
 * Gson maps a reply into this class: a success flag and a payload that is a UserIdPayload.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.entities.base.UserIdPayload
import com.google.gson.annotations.SerializedName

data class BlockUserResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: UserIdPayload)
