/*
 * Data holder pairing a text string with an integer offset and length.
 */
package co.brimera.android.vo

data class Context(
    val length: Int,
    val offset: Int,
    val text: String
)
