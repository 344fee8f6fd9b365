package co.brimera.android.entities.payloads.base

import com.google.gson.annotations.SerializedName

/**
 * Body of the email login; the keys are the ones the registration payload uses.
 */
data class LoginEmailPayload(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String
)
