/*
 * Gson maps a JSON reply to a success flag, a list of Room ActivityEntity rows and an unread
 * count.
 */
package co.brimera.android.entities.response.activity

import co.brimera.android.data.room.entity.ActivityEntity
import com.google.gson.annotations.SerializedName

data class FindActivitiesResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: List<ActivityEntity>,
    @SerializedName("unread") val unread: Int)
