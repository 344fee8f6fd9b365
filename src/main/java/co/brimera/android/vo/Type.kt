/*
 * Type name of a grammar-check match, held by Matche.type.
 */
package co.brimera.android.vo

data class Type(
    val typeName: String
)
