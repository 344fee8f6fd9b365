/*
 * Stateless no-argument callback whose only effect is logging that the feed table update finished.
 */
package co.brimera.android.ui.feed

import timber.log.Timber

object UpdateFeedsTableDone : () -> Unit {
    override fun invoke() {
        Timber.d("Update feed table completed")
    }
}
