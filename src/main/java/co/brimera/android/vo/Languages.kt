/*
 * Holds two nullable language strings, mapped by Gson from the firstLanguage and secondLanguage
 * keys.
 */
package co.brimera.android.vo

import com.google.gson.annotations.SerializedName

data class Languages(
        @SerializedName("firstLanguage") val firstLanguage: String?,
        @SerializedName("secondLanguage") val secondLanguage: String?)
