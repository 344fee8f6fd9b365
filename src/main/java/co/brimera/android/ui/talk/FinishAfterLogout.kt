/*
 * Waits just under a second after logout, then dismisses any open progress dialog, closes the host
 * activity, opens onboarding and broadcasts a logout event.
 */
package co.brimera.android.ui.talk

import android.content.Intent

import co.brimera.android.ui.onboarding.OnboardingActivity
import co.brimera.android.vo.MessageEvent

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

suspend fun TalkFragmentV2.finishAfterLogout() {
    delay(980)
    if (hudDialog != null) {
        hudDialog!!.dismiss()
    }
    activity?.finish()
    startActivity(Intent(requireContext(), OnboardingActivity::class.java))
    // The event is posted last, so subscribers receive it after onboarding has been started.
    EventBus.getDefault().post(MessageEvent("LOGOUT_SUCCESSFULLY", ""))
}
