/*
 * Waits two seconds, then plays the given shake animation on the special-event button.
 */
package co.brimera.android.ui.talk

import android.view.animation.Animation

import kotlinx.coroutines.delay

suspend fun TalkFragmentV2.startSpecialEventShake(animShake: Animation) {
    delay(2000)
    binding.btnSpecialEvent.startAnimation(animShake)
}
