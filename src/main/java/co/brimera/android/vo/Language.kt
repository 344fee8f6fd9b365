/*
 * Holds a language code and name plus a nested DetectedLanguage result.
 */
package co.brimera.android.vo

data class Language(
    val code: String,
    val detectedLanguage: DetectedLanguage,
    val name: String
)
