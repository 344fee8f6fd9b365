/*
 * Shakes the special-event button with the given animation two seconds after being called.
 */
package co.brimera.android.ui.talk

import android.view.animation.Animation

import kotlinx.coroutines.delay

suspend fun TalkFragment.startSpecialEventAnimation(animShake: Animation) {
    delay(2000L)

    binding.btnSpecialEvent.startAnimation(animShake)
}
