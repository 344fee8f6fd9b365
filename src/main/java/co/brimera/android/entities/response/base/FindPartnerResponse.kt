/*
 * Holds a Gson-parsed reply whose "payload" Match is nullable, so callers must handle its absence.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.entities.base.Match
import com.google.gson.annotations.SerializedName

data class FindPartnerResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("payload")
    val payload: Match?
)
