package co.brimera.android.vo

/**
 * One element of LanguageTool's "matches": an error at offset/length of the text, with its
 * message, suggested replacements and the rule that found it.
 */
data class Matche(
    val context: Context,
    val contextForSureMatch: Int,
    val ignoreForIncompleteSentence: Boolean,
    val length: Int,
    val message: String,
    val offset: Int,
    val replacements: List<Replacement>,
    val rule: Rule,
    val sentence: String,
    val shortMessage: String,
    val type: Type
)
