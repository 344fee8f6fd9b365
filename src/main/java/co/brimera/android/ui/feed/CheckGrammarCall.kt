/*
 * Sends content to a grammar-check service with the language fixed to en-US and publishes the
 * outcome through the view model's checkGrammarResponse. A success flag and the list of matches
 * are posted. When an exception is thrown, the catch block posts false with no matches, so
 * observers still get a value.
 */
package co.brimera.android.ui.feed

import co.brimera.android.di.Injection
import co.brimera.android.entities.response.grammar.CheckGrammarResponse
import co.brimera.android.rest.interfaces.LanguageToolInterface
import timber.log.Timber

internal class CheckGrammarCall(
    private val content: String,
    private val languageToolInterface: LanguageToolInterface,
    private val viewModel: FeedsViewModel
) {

    suspend fun execute() {
        try {
            val param = mapOf(
                "text" to content,
                "language" to "en-US"
            )

            val response = languageToolInterface.checkGrammar(param)
            if (response.isSuccessful) {
                Timber.d("response = %s", Injection.provideGson().toJson(response.body()!!))
                // postValue lets this run on the IO thread that CheckGrammarTask switches to,
                // rather than only on the main thread.
                viewModel.checkGrammarResponse.postValue(
                    CheckGrammarResponse(
                        true,
                        response.body()!!.matches
                    )
                )
            } else {
                viewModel.checkGrammarResponse.postValue(
                    CheckGrammarResponse(
                        false,
                        response.body()!!.matches
                    )
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
            // Null matches signals a failure with nothing to show, as opposed to an empty list
            // from a successful check.
            viewModel.checkGrammarResponse.postValue(
                CheckGrammarResponse(
                    false,
                    null
                )
            )
        }
    }
}
