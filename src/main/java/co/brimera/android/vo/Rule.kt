/*
 * The rule behind a grammar-check match, with its category.
 */
package co.brimera.android.vo

data class Rule(
    val category: Category,
    val description: String,
    val id: String,
    val issueType: String
)
