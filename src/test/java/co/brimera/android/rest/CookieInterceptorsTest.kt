/*
 * Logs in against the backend through ApiService and checks that the session cookie from the
 * response is stored in SettingsManager and added to a later request. The same members-only call
 * is made before and after the login, so the only difference between the refusal and the success
 * is the stored cookie.
 */
package co.brimera.android.rest

import co.brimera.android.Members
import co.brimera.android.Start
import co.brimera.android.entities.payloads.base.LoginEmailPayload
import co.brimera.android.utils.SettingsManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ReceivedCookiesInterceptor keeps a response's Set-Cookie lines; AddCookiesInterceptor sends them back. */
@RunWith(RobolectricTestRunner::class)
class CookieInterceptorsTest {

    @Test
    fun theSessionCookieOfALoginIsKeptAndSentWithTheNextRequest() {
        val context = Start.host()
        val member = Members.signUp("Cora")
        val api = ApiService.getInstance()
        // with no cookie stored, a members-only route refuses
        assertEquals(401, api.getUserProfile(member.id).execute().code())
        // blockingGet waits for the login response, so its cookie is stored before the checks run.
        api.loginByEmail(LoginEmailPayload(member.email, member.password)).blockingGet()
        // Only the sid= prefix is checked, not the cookie's value.
        assertTrue(SettingsManager.getCookies(context).any { it.startsWith("sid=") })
        // The same route that answered 401 before now succeeds, which needs the stored cookie to
        // be sent with the request.
        assertTrue(api.getUserProfile(member.id).execute().isSuccessful)
    }
}
