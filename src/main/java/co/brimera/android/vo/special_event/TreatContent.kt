/*
 * Gson model of one treat item: a required image URL and optional text.
 */
package co.brimera.android.vo.special_event

import com.google.gson.annotations.SerializedName

data class TreatContent(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("text") val text: String?
)
