package co.brimera.android.entities.response.base

import com.google.gson.annotations.SerializedName

/**
 * Payload of a post removal: the id of the removed post.
 */
data class RemovePostIdResponse(@SerializedName("id") val id: String?)
