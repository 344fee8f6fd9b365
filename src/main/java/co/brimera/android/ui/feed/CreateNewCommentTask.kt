/*
 * Runs CreateNewCommentCall on Dispatchers.IO, because that call makes a blocking request and
 * database writes. run suspends until the call completes.
 */
package co.brimera.android.ui.feed

import co.brimera.android.entities.payloads.PostPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CreateNewCommentTask(
    private val parentUserId: String,
    private val postPayload: PostPayload,
    private val viewModel: FeedsViewModel
) {
    suspend fun run() {
        withContext(Dispatchers.IO) {
            CreateNewCommentCall(
                parentUserId = parentUserId,
                postPayload = postPayload,
                viewModel = viewModel
            ).execute()
        }
    }
}
