/*
 * Holds an id and a grammarFixed string; a data class, so instances compare by value.
 */
package co.brimera.android.vo.event

data class ChatGrammarFixEvent(
    val id: String,
    val grammarFixed: String
)
