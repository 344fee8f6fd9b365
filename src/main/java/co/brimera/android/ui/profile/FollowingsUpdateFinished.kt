/*
 * Callback that only logs that a followings update has finished.
 */
package co.brimera.android.ui.profile

import timber.log.Timber

val followingsUpdateFinished: () -> Unit = { Timber.d("Update Finished()") }
