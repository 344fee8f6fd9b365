/*
 * Gson request body for creating an account, nesting the login view model's CaptchaRequest type as
 * the captcha field.
 */
package co.brimera.android.entities.payloads.base

import co.brimera.android.activities.LoginRegisterEmailViewModel

import com.google.gson.annotations.SerializedName

/**
 * Email and password are the only non-nullable fields; every profile field may be null.
 */
data class RegisterNewUserPayload(

        @SerializedName("captcha") val captcha: LoginRegisterEmailViewModel.CaptchaRequest?,
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("displayName") val displayName: String?,
        @SerializedName("avatar") val avatar: String?,
        @SerializedName("bio") val bio: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("more") val more: String?

)
