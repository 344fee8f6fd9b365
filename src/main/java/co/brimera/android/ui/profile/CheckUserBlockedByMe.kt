/*
 * Fetches the given user's profile from the server, caches it in the local profile table and posts
 * whether that user is blocked by me to isBlockedByMe. It ignores any cached row and always asks
 * the server, so each call refreshes the stored profile.
 */
package co.brimera.android.ui.profile

import co.brimera.android.BrimeRaApp
import co.brimera.android.utils.SettingsManager
import timber.log.Timber

suspend fun ProfileFragmentViewModel.checkUserBlockedByMe(userId: String) {

    //.. check server if user is blocked
    val response = apiInterface.getUserProfileSuspend(userId)
    if (response != null && response.isSuccessful) {
        if (response.body()!!.success) {
            val thisUser = response.body()!!.payload
            userProfileDao.insertCoroutine(thisUser)
            // When the profile is the signed-in user's own, its star value also replaces the
            // stored current star.
            if (userId == SettingsManager.getUserId(BrimeRaApp.appContext)) {
                SettingsManager.setCurrentStar(BrimeRaApp.appContext, thisUser.star)
            }
            isBlockedByMe.postValue(thisUser.canUnblock)
            Timber.d("thisUser.canUnblock = %s", thisUser.canUnblock)
        } else {
            // An unsuccessful payload and a null or failed response both post false, so observers
            // still get a value.
            isBlockedByMe.postValue(false)
            Timber.d("thisUser.canUnblock = false false")
        }
    } else {
        isBlockedByMe.postValue(false)
        Timber.d("thisUser.canUnblock = false false false")
    }

}
