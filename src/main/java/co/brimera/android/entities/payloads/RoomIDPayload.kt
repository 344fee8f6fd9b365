/*
 * Gson body naming a room, where roomId and the integer acceptedMediaType are both nullable.
 */
package co.brimera.android.entities.payloads

import com.google.gson.annotations.SerializedName

data class RoomIDPayload(
        @SerializedName("roomId")
        val roomId: String?,
        @SerializedName("acceptedMediaType")
        val acceptedMediaType: Int?
)
