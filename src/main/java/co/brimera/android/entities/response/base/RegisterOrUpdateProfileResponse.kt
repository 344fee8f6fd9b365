/*
 * Models the JSON reply to registering or updating a profile: a success flag, the CurrentUser
 * record, and four nullable error fields.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.data.room.entity.CurrentUser
import com.google.gson.annotations.SerializedName

data class RegisterOrUpdateProfileResponse (

    @SerializedName("success") val success : Boolean,
    @SerializedName("payload") val payload : CurrentUser,
    @SerializedName("errorMessage") val errorMessage : String?,
    @SerializedName("errorType") val errorType : String?,
    @SerializedName("errorCode") val errorCode : String?,
    @SerializedName("traceId") val traceId : String?
)
