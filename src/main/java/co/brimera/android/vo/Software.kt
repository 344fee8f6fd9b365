/*
 * Software block of a LanguageTool reply: name, version, build and status.
 */
package co.brimera.android.vo

data class Software(
    val apiVersion: Int,
    val buildDate: String,
    val name: String,
    val premium: Boolean,
    val premiumHint: String,
    val status: String,
    val version: String
)
