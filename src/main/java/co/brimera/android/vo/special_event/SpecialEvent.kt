/*
 * Gson model of a special event's settings, whose JSON keys map one-to-one onto the properties,
 * holding separate lists of treat and trick contents.
 */
package co.brimera.android.vo.special_event

import com.google.gson.annotations.SerializedName

data class SpecialEvent(
    @SerializedName("eventType") val eventType: String,
    @SerializedName("welcomePeriod") val welcomePeriod: String?,
    @SerializedName("specialEventEnabled") val specialEventEnabled: Boolean,
    @SerializedName("iconx") val iconx: String?,
    @SerializedName("treatContents") val treatContents: List<TreatContent>,
    @SerializedName("trickContents") val trickContents: List<TrickContent>
)
