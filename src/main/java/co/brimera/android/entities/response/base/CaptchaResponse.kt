/*
 * Gson fills an id and an svg string, with no success flag.
 */
package co.brimera.android.entities.response.base

import com.google.gson.annotations.SerializedName

data class CaptchaResponse (
    @SerializedName("id") val id: String,
    @SerializedName("svg") val svg: String)
