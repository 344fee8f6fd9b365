/*
 * Loads a user's profile from the server, posts it to userProfile and stores it through
 * userProfileDao. If the profile belongs to the signed-in user, the locally saved star count is
 * also refreshed. Errors are only logged, never returned.
 */
package co.brimera.android.ui.profile

import co.brimera.android.BrimeRaApp
import co.brimera.android.utils.SettingsManager
import timber.log.Timber

internal suspend fun ProfileFragmentViewModel.fetchAndStoreUserProfile(userId: String) {
    try {
        val response = apiInterface.getUserProfileSuspend(userId)
        if (response != null && response.isSuccessful) {
            // A null body makes !! throw here, and the catch below logs that instead of letting it
            // reach the caller.
            if (response.body()!!.success) {
                val payload = response.body()!!.payload

                userProfile.postValue(payload)

                userProfileDao.insertCoroutine(payload)

                Timber.d("fetch new user profile")
                // The star count is only synced after a successful fetch, so failed responses
                // leave the cached value unchanged.
                val currentUserId = SettingsManager.getUserId(BrimeRaApp.appContext)

                // Keep the cached star count in sync when viewing the signed-in user's own profile
                if (userId == currentUserId) {
                    Timber.d("reset profile star = %f", payload.star)
                    SettingsManager.setCurrentStar(BrimeRaApp.appContext, payload.star)
                }
            } else {
                Timber.d("Not Success loadUserProfileFromServer 1")
            }
        } else {
            Timber.d("Not Success loadUserProfileFromServer 2")
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
