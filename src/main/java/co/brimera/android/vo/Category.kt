/*
 * Id and display name of the category a Rule belongs to.
 */
package co.brimera.android.vo

data class Category(
    val id: String,
    val name: String
)
