/*
 * Creates ChatMessGrammarCheckViewModel with the LanguageTool API it was given for any requested
 * class that view model can be assigned to; every other class throws.
 */
package co.brimera.android.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import co.brimera.android.mychatkit.grammar_check.ChatMessGrammarCheckViewModel
import co.brimera.android.rest.interfaces.LanguageToolInterface

/**
 * Builds the grammar-check view model, which talks to LanguageTool outside the Dagger graph.
 */
class GrammarCheckViewModelFactory(private val api: LanguageToolInterface) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also answers a request for ViewModel or another supertype with this
        // view model, which keeps the unchecked cast sound.
        if (modelClass.isAssignableFrom(ChatMessGrammarCheckViewModel::class.java)) {
            return ChatMessGrammarCheckViewModel(api) as T
        }
        throw IllegalArgumentException("unknown model class $modelClass")
    }
}
