/*
 * Posts to isFollowedByMe whether the current user follows the given user. It uses the cached
 * profile when one exists and asks the server only when none does.
 */
package co.brimera.android.ui.profile

import co.brimera.android.BrimeRaApp
import co.brimera.android.utils.SettingsManager
import timber.log.Timber

suspend fun ProfileFragmentViewModel.checkUserFollowedByMe(userId: String) {
    val thisUserLocal = userProfileDao.getCurrentUserSuspend(userId)
    if (thisUserLocal != null) {
        // The cached flag is posted without a server call, so it shows whatever was last stored
        // for this user.
        isFollowedByMe.postValue(thisUserLocal.followedByMe)
    } else {

        val response = apiInterface.getUserProfileSuspend(userId)
        if (response != null && response.isSuccessful) {
            if (response.body()!!.success) {
                val thisUser = response.body()!!.payload
                // Caching the fetched profile means later calls for this user take the local
                // branch above.
                userProfileDao.insertCoroutine(thisUser)
                Timber.d("fetch new user profile")
                if (userId == SettingsManager.getUserId(BrimeRaApp.appContext)) {
                    Timber.d("reset profile star = %f", thisUser.star)
                    SettingsManager.setCurrentStar(BrimeRaApp.appContext, thisUser.star)
                }
                isFollowedByMe.postValue(thisUser.followedByMe)

            } else {
                Timber.d("Not Success loadUserProfileFromServer 1")
                // False covers both an unsuccessful payload and a failed request, so observers
                // can't tell "not followed" from an error.
                isFollowedByMe.postValue(false)
            }
        } else {
            Timber.d("Not Success loadUserProfileFromServer 2")
            isFollowedByMe.postValue(false)
        }
    }
}
