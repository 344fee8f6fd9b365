/*
 * Models the JSON reply to removing a post: a success flag and a RemovePostIdResponse payload.
 */
package co.brimera.android.entities.response.base

import com.google.gson.annotations.SerializedName

data class RemovePostResponse (

    @SerializedName("success") val success : Boolean,
    @SerializedName("payload") val payload: RemovePostIdResponse
)
