/*
 * Suspends for 2000 ms and then finishes the feed detail activity, so it must run inside a
 * coroutine.
 */
package co.brimera.android.ui.comments

import kotlinx.coroutines.delay

suspend fun FeedDetailActivity.deletedInformationFinish(){
    delay(2000)
    finish()
}
