/*
 * Runs CheckGrammarCall inside withContext on Dispatchers.IO, so the request happens off the
 * caller's thread. run returns only after the call has finished and posted its result.
 */
package co.brimera.android.ui.feed

import co.brimera.android.rest.interfaces.LanguageToolInterface
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckGrammarTask(
    private val content: String,
    private val languageToolInterface: LanguageToolInterface,
    private val viewModel: FeedsViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CheckGrammarCall(
                content = content,
                languageToolInterface = languageToolInterface,
                viewModel = viewModel
            ).execute()
        }
    }
}
