/*
 * Gson maps a reply holding a success flag and one FeedbackPayload object into this class.
 */
package co.brimera.android.entities.response.base

import co.brimera.android.entities.payloads.base.FeedbackPayload
import com.google.gson.annotations.SerializedName

data class FeedbackResponse (
    @SerializedName("success") val success: Boolean,
    @SerializedName("payload") val payload: FeedbackPayload)
