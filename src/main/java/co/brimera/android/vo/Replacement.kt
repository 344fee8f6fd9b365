/*
 * One suggested replacement text inside a grammar-check match.
 */
package co.brimera.android.vo

data class Replacement(
    val value: String
)
