/*
 * Asks the server to delete the profile's intro field, then clears the cached intro for userId;
 * failures are only logged.
 */
package co.brimera.android.ui.profile

import timber.log.Timber

suspend fun ProfileFragmentViewModel.removeProfileVideo(userId: String) {
    try {
        val response = apiInterface.deleteProfileFieldSuspend("intro")
        if (response != null && response.isSuccessful) {
            // The local intro is cleared only after the server confirms the deletion.
            userProfileDao.updateIntroSuspend(null, userId)
            Timber.d("remove profile video success")
        } else {
            Timber.d("remove profile video NOT success")
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
}
