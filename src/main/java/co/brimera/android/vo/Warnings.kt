/*
 * Holds the incompleteResults flag from the warnings part of a grammar-check response.
 */
package co.brimera.android.vo

data class Warnings(
    val incompleteResults: Boolean
)
