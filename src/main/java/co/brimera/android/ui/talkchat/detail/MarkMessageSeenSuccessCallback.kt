/*
 * A no-argument callback object that only logs that a message was seen.
 */
package co.brimera.android.ui.talkchat.detail

import timber.log.Timber

object MarkMessageSeenSuccessCallback: () -> Unit {
    override fun invoke() {
        Timber.d("Success this message is seen")
    }
}
