/*
 * Groups a language, a list of Matche entries, software details and warnings.
 */
package co.brimera.android.vo

data class GrammarResponse(
    val language: Language,
    val matches: List<Matche>,
    val software: Software,
    val warnings: Warnings
)
