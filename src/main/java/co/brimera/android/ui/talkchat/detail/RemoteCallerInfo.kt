/*
 * Picks the first call participant whose id differs from currentUserId and posts it to remoteUser,
 * running the search on the Default dispatcher.
 */
package co.brimera.android.ui.talkchat.detail

import co.brimera.android.entities.call.CallUser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

suspend fun TalkChatDetailViewModel.loadRemoteCallerInfo(
    callees: List<CallUser>,
    currentUserId: String) {
    withContext(Dispatchers.Default) {
        var remoteCaller: CallUser? = null
        Timber.d("callees size = %d", callees.size)
        for (user in callees) {
            if (user.id != currentUserId) {
                remoteCaller = user
                break
            }
        }
        // If the list is empty or holds only the current user, nothing is posted and remoteUser
        // keeps its old value.
        remoteCaller?.also {
            remoteUser.postValue(it)
        }
    }
}
