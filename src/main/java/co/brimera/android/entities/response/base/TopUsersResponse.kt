/*
 * Models the JSON reply listing top users: a success flag and a list of TopUser entries read by
 * Gson.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.entities.base.TopUser
import com.google.gson.annotations.SerializedName

data class TopUsersResponse (

    @SerializedName("success") val success : Boolean,
    @SerializedName("payload") val payload : List<TopUser>
)
