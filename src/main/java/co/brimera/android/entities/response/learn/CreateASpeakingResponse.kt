/*
 * Gson maps the JSON keys "success" and "payload" onto this reply, whose payload is a single
 * Speaking.
 */
package co.brimera.android.entities.response.learn

import co.brimera.android.entities.learn.Speaking

import com.google.gson.annotations.SerializedName

data class CreateASpeakingResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("payload")
    val payload: Speaking
)
