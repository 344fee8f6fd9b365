/*
 * Gson model of one trick item, shaped like a treat item: an image URL and optional text.
 */
package co.brimera.android.vo.special_event

import com.google.gson.annotations.SerializedName

data class TrickContent(
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("text") val text: String?
)
