/*
 * Holds one activity record as Gson reads it from JSON, with each field bound to the key named in
 * its SerializedName.
 */
package co.brimera.android.data.room.entity

import com.google.gson.annotations.SerializedName

/**
 * The actor may be null, and createdAtInMs is kept as a String rather than a number.
 */
data class ActivityEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("target")
    val target: Feed,
    @SerializedName("targetType")
    val targetType: String,
    @SerializedName("actor")
    val actor: UserEntity?,
    @SerializedName("read")
    val read: Boolean,
    @SerializedName("createdAtInMs")
    val createdAtInMs: String,
    @SerializedName("type")
    val type: String
)
