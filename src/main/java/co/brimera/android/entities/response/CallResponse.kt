/*
 * Gson reply for a call: besides the success flag, payload, errorMessage and errorCode are
 * nullable, so any of them may be absent from the JSON.
 */
package co.brimera.android.entities.response

import androidx.annotation.Keep
import co.brimera.android.entities.call.CallEntity
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("UNUSED")
data class CallResponse(

    @SerializedName("success") val success: Boolean,

    @SerializedName("payload") val payload: CallEntity?,

    @SerializedName("errorMessage") val errorMessage: String?,

    @SerializedName("errorCode") val errorCode: String?

)
