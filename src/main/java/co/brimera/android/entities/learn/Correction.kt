/*
 * Gson model of a correction entry; the JSON key twIdx is read into the property idx.
 */
package co.brimera.android.entities.learn

import com.google.gson.annotations.SerializedName

data class Correction(
    @SerializedName("swIdx")
    val swIdx: String?,

    @SerializedName("twIdx")
    val idx: Int?,

    @SerializedName("status")
    val status: String?

)
