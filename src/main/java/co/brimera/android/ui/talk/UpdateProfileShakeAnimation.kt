/*
 * Shakes the update-profile reminder view with the given animation after a two-second delay.
 */
package co.brimera.android.ui.talk

import android.view.animation.Animation

import kotlinx.coroutines.delay

suspend fun TalkFragment.startUpdateProfileShake(animShake: Animation) {
    delay(2000L)

    binding.updateProfileReminder.updateProfileReminder.startAnimation(animShake)
}
