/*
 * Grammar-check reply: a success flag plus a list of Matche items that may be null.
 */
package co.brimera.android.entities.response.grammar

import co.brimera.android.vo.Matche

data class CheckGrammarResponse(val success: Boolean,
                                val payload: List<Matche>?)
