/*
 * Unblocks the listed users one at a time, clearing each one's cached block and feed or comment
 * block state after its call succeeds. The first failure stops the loop, and the outcome is
 * reported through unblockUserState.
 */
package co.brimera.android.ui.profile

import co.brimera.android.data.NetworkState

internal suspend fun ProfileFragmentViewModel.unblockUsers(userIds: List<String>) {
    try {
        // Starts as true, so an empty list reports LOADED without making any request.
        var success = true
        for (userId in userIds) {
            val response = apiInterface.unBlockUserSuspend(userId)

            success = if (response.isSuccessful) {
                deleteBlockedUserIdInCache(userId)

                updateFeedsAndCommentsBlockStateByUserId(userId, false)

                true
            } else {
                false
            }

            // Stop at the first failed unblock
            if (!success)
                break
        }
        if (success) {
            unblockUserState.value = NetworkState.LOADED
            isBlockedByMe.postValue(false)
        } else {
            unblockUserState.value = NetworkState.error("Not success unblock")
        }
    } catch (e: Exception) {
        unblockUserState.value = NetworkState.error("Failed unblock")
    }
}
