/*
 * Pairs an id with a genQuestion string; a data class, so instances compare by value.
 */
package co.brimera.android.vo.event

data class GenQuestEvent(
    val id: String,
    val genQuestion: String
)
