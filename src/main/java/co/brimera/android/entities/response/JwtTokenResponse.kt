/*
 * Gson reply that carries a JWT as a nullable string payload, with a success flag.
 */
package co.brimera.android.entities.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Suppress("UNUSED")
data class JwtTokenResponse(

    @SerializedName("success")
    val success: Boolean,

    @SerializedName("payload") val payload: String?

)
