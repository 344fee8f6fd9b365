/*
 * Value holder for a language code, its name and a numeric confidence.
 */
package co.brimera.android.vo

data class DetectedLanguage(
    val code: String,
    val confidence: Double,
    val name: String
)
