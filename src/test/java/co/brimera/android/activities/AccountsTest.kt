/*
 * Drives the account screens under Robolectric against the loopback backend, and checks both what
 * the app shows and what the server stored. Each test calls Start.host() first, creates members
 * through Members, and moves between screens with Start.next and Start.idle. The helpers fill the
 * profile set-up form, open sheets and dialogs, read the newest alert, and fetch a profile as the
 * backend holds it. captchaTap puts a recording proxy in front of the backend for the captcha
 * test.
 */
package co.brimera.android.activities

import android.app.Activity
import android.app.AlertDialog as FrameworkAlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import co.brimera.android.Members
import co.brimera.android.R
import co.brimera.android.Start
import co.brimera.android.activities.login.LoginActivity
import co.brimera.android.ui.common.MainActivity
import co.brimera.android.ui.onboarding.OnboardingActivity
import co.brimera.android.ui.profile.ProfileActivity
import co.brimera.android.ui.profile.setuprofile.SetupProfileActivity
import co.brimera.android.utils.SettingsManager
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.DefaultAudience
import com.facebook.login.LoginBehavior
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The accounts jobs: onboarding, email, Google and Facebook sign-in, registration and its captcha, profile setup and edit, logout. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    /**
     * A plain client, which by OkHttp's default keeps no cookie jar, so cookies go only where a
     * request sets the header itself.
     */
    private val http = OkHttpClient()

    @Test
    fun signInWithEmail() {
        Start.host()
        val ann = Members.signUp("Ann")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The email button opens the login sheet as a fragment, and its view holds the fields.
        val sheet = openSheet(login, R.id.email_login_layout)
        sheet.findViewById<EditText>(R.id.email_content).setText(ann.email)
        sheet.findViewById<EditText>(R.id.password_content).setText("wrong-password")
        sheet.findViewById<View>(R.id.login_button).performClick()
        // The wrong password makes the backend answer 401, which the app shows in an alert's
        // message.
        Start.idle { alert() != null }
        assertTrue(alert()!!.findViewById<TextView>(android.R.id.message)!!.text.contains("401"))
        assertFalse(SettingsManager.getLoginStatus(login))
        assertNull(shadowOf(login).nextStartedActivity)

        // A fresh LoginActivity signs in properly, and a member who has never set up a profile
        // lands on the set-up screen.
        assertTrue(Members.signIn(ann) is SetupProfileActivity)
        assertEquals(ann.id, SettingsManager.getUserId(login))
    }

    @Test
    fun setUpProfile() {
        Start.host()
        val cy = Members.signUp("Cy")
        // setUp fills in name, bio and both languages, and a completed set-up moves on to
        // MainActivity.
        assertTrue(setUp(cy, "Cy Setup") is MainActivity)
        val profile = onBackend(cy)
        assertEquals("Cy Setup", profile["displayName"].asString)
        assertEquals("Tea and chess", profile["bio"].asString)
        // The two languages are stored together as one JSON string in the profile's more field.
        assertEquals("""{"firstLanguage":"German","secondLanguage":"French (France)"}""", profile["more"].asString)
    }

    /** A stored country the picker does not know (Kosovo's XK): the set-up screen opens and goes on as for any country. */
    @Test
    fun setUpProfileWithACountryThePickerDoesNotList() {
        Start.host()
        val fay = Members.signUp("Fay")
        // The country is written on the server before the first sign-in, so the set-up screen
        // loads it.
        Members.call(fay, "POST", "/api/users/update", """{"country":"XK"}""")
        assertTrue(setUp(fay, "Fay Setup") is MainActivity)
        assertEquals("Fay Setup", onBackend(fay)["displayName"].asString)
    }

    /** The server refuses the set-up (its address is another member's): the screen stays with the edits and says so. */
    @Test
    fun setUpProfileRefusedStaysOpen() {
        Start.host()
        val gus = Members.signUp("Gus")
        val hal = Members.signUp("Hal")
        val setup = Members.signIn(gus) as SetupProfileActivity
        setup.findViewById<EditText>(R.id.edt_display_name).setText("Gus Setup")
        // Another member's email makes the server reject the update.
        setup.findViewById<EditText>(R.id.edt_email).setText(hal.email)
        setup.findViewById<EditText>(R.id.edt_bio).setText("Tea and chess")
        pickLanguage(setup, R.id.bg_first_language, "German")
        pickLanguage(setup, R.id.bg_second_language, "French (France)")
        setup.findViewById<View>(R.id.imb_action_update_profile).performClick()
        // The refusal shows up as the generic error toast.
        Start.idle { ShadowToast.getTextOfLatestToast() == setup.getString(R.string.an_error_occurred) }
        // Two more seconds of looper time let any delayed navigation or finish run before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(shadowOf(setup).peekNextStartedActivity())
        assertFalse(setup.isFinishing)
        assertEquals("Gus Setup", setup.findViewById<EditText>(R.id.edt_display_name).text.toString())
        // The server still holds the name from sign-up.
        assertEquals("Gus", onBackend(gus)["displayName"].asString)
    }

    @Test
    fun editProfile() {
        Start.host()
        val di = Members.signUp("Di")
        val profile = myProfile(setUp(di, "Di Setup"))
        profile.findViewById<View>(R.id.imb_action_edit_profile).performClick()
        // The edit sheet is a fragment found by its tag, and its view appears only after the
        // transaction runs.
        Start.idle { profile.supportFragmentManager.findFragmentByTag("EditProfileBottomDialogFragment")?.view != null }
        val sheet = profile.supportFragmentManager.findFragmentByTag("EditProfileBottomDialogFragment")!!
        // Waits until the sheet has filled in the current name, so that fill does not replace the
        // values typed below.
        Start.idle { sheet.requireView().findViewById<EditText>(R.id.edt_display_name).text.isNotEmpty() }
        sheet.requireView().findViewById<EditText>(R.id.edt_display_name).setText("Di Edited")
        sheet.requireView().findViewById<EditText>(R.id.edt_bio).setText("Now learning Go")
        sheet.requireView().findViewById<View>(R.id.imb_action_update_profile).performClick()
        // A saved edit dismisses the sheet, which removes its view.
        Start.idle { sheet.view == null }
        assertEquals("Di Edited", onBackend(di)["displayName"].asString)
        assertEquals("Now learning Go", onBackend(di)["bio"].asString)
        // The profile screen shows the new name once it reloads, and show() also writes its
        // screenshot.
        Start.idle { Start.show(profile).contains("Di Edited") }
    }

    @Test
    fun logout() {
        val context = Start.host()
        val ed = Members.signUp("Ed")
        val main = setUp(ed, "Ed Setup")
        val profile = myProfile(main)
        // Keeps only each stored cookie's name=value part; for example, "sid=abc; Path=/" and
        // "x=1; HttpOnly" join to "sid=abc; x=1". The old session is replayed after logout to show
        // the server no longer accepts it.
        val session = SettingsManager.getCookies(context).joinToString("; ") { it.substringBefore(";") }
        profile.findViewById<View>(R.id.logoutButton).performClick()
        Start.idle { alert() != null }
        alert()!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Start.idle { shadowOf(profile).peekNextStartedActivity() != null }
        assertEquals(OnboardingActivity::class.java.name, shadowOf(profile).nextStartedActivity.component!!.className)
        // Logout finishes both the profile screen and the main screen beneath it.
        assertTrue(profile.isFinishing && main.isFinishing)
        assertFalse(SettingsManager.getLoginStatus(context))
        assertEquals("", SettingsManager.getUserId(context))
        get("/api/users/${ed.id}", session).use { assertEquals(401, it.code) }
    }

    /** Fills the setup screen the fresh sign-in opens and continues; returns the screen that opens next. */
    private fun setUp(member: Members.Member, name: String): Activity {
        // A fresh member's first sign-in opens the set-up screen; otherwise the cast fails.
        val setup = Members.signIn(member) as SetupProfileActivity
        setup.findViewById<EditText>(R.id.edt_display_name).setText(name)
        setup.findViewById<EditText>(R.id.edt_bio).setText("Tea and chess")
        pickLanguage(setup, R.id.bg_first_language, "German")
        pickLanguage(setup, R.id.bg_second_language, "French (France)")
        setup.findViewById<View>(R.id.imb_action_update_profile).performClick()
        Start.idle { shadowOf(setup).peekNextStartedActivity() != null }
        return Start.next(setup)
    }

    /** The profile screen, opened from the main screen's menu. */
    private fun myProfile(main: Activity): ProfileActivity {
        // The menu item on the main screen that opens the member's own profile.
        main.findViewById<View>(R.id.item_menu_profile).performClick()
        val profile = Start.next(main) as ProfileActivity
        // Waits until the profile's layout includes the logout button, which the logout test
        // clicks.
        Start.idle { profile.findViewById<View>(R.id.logoutButton) != null }
        return profile
    }

    /**
     * Opens a language row's picker dialog, which must be a framework AlertDialog or the cast
     * fails. It types the name into the dialog's first text field and clicks position 0 of its
     * list, which the typed name is expected to have narrowed to that language.
     */
    private fun pickLanguage(activity: Activity, row: Int, name: String) {
        activity.findViewById<View>(row).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as FrameworkAlertDialog
        find(dialog.window!!.decorView, EditText::class.java)!!.setText(name)
        find(dialog.window!!.decorView, ListView::class.java)!!.performItemClick(null, 0, 0)
    }

    /**
     * Clicks a login-screen button and returns the view of the first fragment that has one, which
     * is the sheet the button opened.
     */
    private fun openSheet(login: FragmentActivity, button: Int): View {
        login.findViewById<View>(button).performClick()
        Start.idle { login.supportFragmentManager.fragments.any { it.view != null } }
        return login.supportFragmentManager.fragments.first { it.view != null }.requireView()
    }

    /**
     * Returns the newest AppCompat alert that is still showing, or null; framework dialogs are
     * ignored.
     */
    private fun alert(): AlertDialog? =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }

    /**
     * Searches depth-first with children in order; the view itself counts, and the first match
     * wins.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    /** The member's profile as the backend holds it, read over HTTP as the member. */
    private fun onBackend(member: Members.Member): JsonObject =
        Members.call(member, "GET", "/api/users/${member.id}")["payload"].asJsonObject

    /**
     * A raw GET carrying only the given cookie header; the caller must close the response.
     */
    private fun get(path: String, cookie: String) = http.newCall(Request.Builder()
        .url(SettingsManager.getServerHost(RuntimeEnvironment.getApplication()) + path).header("Cookie", cookie).build()).execute()

    /** Puts a pass-through in front of the backend for the app, keeping each captcha SVG the backend serves it. */
    private fun captchaTap(context: Context, svgs: MutableList<String>): HttpServer {
        // Read before the host is switched to the tap below, so forwarding still goes to the real
        // backend.
        val backend = SettingsManager.getServerHost(context)
        // Port 0 lets the system pick a free port, which is read back after start for the app's
        // host setting.
        val tap = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        tap.createContext("/") { ex ->
            val body = if (ex.requestMethod == "GET") null
                else ex.requestBody.readBytes().toRequestBody(ex.requestHeaders.getFirst("Content-Type")?.toMediaTypeOrNull())
            val request = Request.Builder().url(backend + ex.requestURI).method(ex.requestMethod, body)
            // Only cookies are copied onto the forwarded request; other request headers are not
            // passed on.
            ex.requestHeaders["Cookie"]?.forEach { request.addHeader("Cookie", it) }
            http.newCall(request.build()).execute().use { reply ->
                val bytes = reply.body!!.bytes()
                if (ex.requestURI.path == "/api/captcha") {
                    // Records each captcha reply's payload.svg, then passes the bytes on
                    // unchanged.
                    svgs += JsonParser.parseString(String(bytes)).asJsonObject["payload"].asJsonObject["svg"].asString
                }
                // Set-Cookie headers are copied back, so the app gets its session from the backend
                // as usual.
                reply.headers("Set-Cookie").forEach { ex.responseHeaders.add("Set-Cookie", it) }
                ex.responseHeaders.add("Content-Type", reply.header("Content-Type") ?: "application/json")
                // -1 tells HttpServer there is no body; a length of 0 would mean chunked.
                ex.sendResponseHeaders(reply.code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
        }
        tap.start()
        // From here on, the app's REST calls go through the tap until the host is set again.
        SettingsManager.setServerHost(context, "http://127.0.0.1:${tap.address.port}")
        return tap
    }

    @Test
    fun onboardingReachesSignIn() {
        Start.host()
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java).setup().get()
        val pager = onboarding.findViewById<ViewPager>(R.id.viewpager)
        val next = onboarding.findViewById<TextView>(R.id.btn_continue)
        next.performClick()
        Start.idle { pager.currentItem == 1 }
        onboarding.findViewById<View>(R.id.btn_skip).performClick()
        // Skip jumps to the last page, where the continue button reads get_started.
        Start.idle { next.text == onboarding.getString(R.string.get_started) }
        assertEquals(pager.adapter!!.count - 1, pager.currentItem)
        assertFalse(onboarding.findViewById<View>(R.id.btn_skip).isShown)
        next.performClick()
        // Continuing on the last page opens the login screen and finishes onboarding.
        assertTrue(Start.next(onboarding) is LoginActivity)
        assertTrue(onboarding.isFinishing)
    }

    /** Google's and Facebook's sign-in are not rebuilt: each hands the login screen an account, as they do. */
    @Test
    fun signInWithGoogleAndFacebook() {
        val context = Start.host()
        var login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // The account JSON carries a unique token id and an expiry one hour ahead, in seconds.
        val google = GoogleSignInAccount.zaa("""{"id":"g1","tokenId":"google-${System.nanoTime()}","expirationTime":"${System.currentTimeMillis() / 1000 + 3600}",
            "obfuscatedIdentifier":"g1","grantedScopes":[]}""")
        // Delivered with RESULT_OK, with the account and a success status as extras.
        shadowOf(login).callOnActivityResult(9001, Activity.RESULT_OK,
            Intent().putExtra("googleSignInAccount", google).putExtra("googleSignInStatus", Status.RESULT_SUCCESS))
        Start.idle { shadowOf(login).peekNextStartedActivity() != null }
        // The backend names this account "Google user", which the set-up screen shows.
        assertEquals("Google user", (Start.next(login) as SetupProfileActivity).findViewById<EditText>(R.id.edt_display_name).text.toString())
        assertTrue(SettingsManager.getLoginStatus(context))

        // A fresh login screen, so the Google run's queued intents and state do not mix with the
        // Facebook run.
        login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // LoginClient.Request is built through its six-parameter constructor by reflection.
        val request = Class.forName("com.facebook.login.LoginClient\$Request").declaredConstructors
            .first { it.parameterCount == 6 }.apply { isAccessible = true }
            .newInstance(LoginBehavior.NATIVE_WITH_FALLBACK, setOf("email"), DefaultAudience.FRIENDS, "rerequest", "app", "auth")
        // A unique token string, with the remaining fields left null.
        val token = AccessToken("fb-${System.nanoTime()}", "app", "fb1", listOf("email"), null, null, null, null, null, null)
        // createTokenResult wraps the request and token into the Result the login screen receives.
        val result = Class.forName("com.facebook.login.LoginClient\$Result").declaredMethods
            .first { it.name == "createTokenResult" }.apply { isAccessible = true }.invoke(null, request, token)
        // Sent under Facebook login's request code, with the Result as a Parcelable extra.
        shadowOf(login).callOnActivityResult(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result as Parcelable))
        Start.idle { shadowOf(login).peekNextStartedActivity() != null }
        assertEquals("Facebook user", (Start.next(login) as SetupProfileActivity).findViewById<EditText>(R.id.edt_display_name).text.toString())
        // The stored login type marks the Facebook path.
        assertEquals("LOGIN_FACEBOOK", SettingsManager.getLoginType(context))
    }

    /** A sign-up is refused with no captcha, then with a wrong one, and goes through with the same captcha answered right. */
    @Test
    fun register() {
        val context = Start.host()
        // A thread-safe list, because the tap's server thread adds to it while the test thread
        // reads.
        val svgs = CopyOnWriteArrayList<String>()
        val tap = captchaTap(context, svgs)
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Opening the sign-up sheet makes the app fetch a captcha through the tap.
        val sheet = openSheet(login, R.id.login_email)
        Start.idle { svgs.isNotEmpty() }
        sheet.findViewById<EditText>(R.id.email_content).setText("cy${System.nanoTime()}@example.com")
        sheet.findViewById<EditText>(R.id.display_name).setText("Cy Lee")
        sheet.findViewById<EditText>(R.id.password_content).setText("secret123")
        sheet.findViewById<View>(R.id.signup_button).performClick()
        // With no captcha typed, the app warns with a toast and shows no dialog.
        assertEquals(login.getString(R.string.warning_input_captcha), ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        sheet.findViewById<EditText>(R.id.captcha_input).setText("WRONG")
        sheet.findViewById<View>(R.id.signup_button).performClick()
        Start.idle { alert() != null }
        // The backend rejects the wrong answer, and the app shows the backend's message in an
        // alert.
        assertTrue(alert()!!.findViewById<TextView>(android.R.id.message)!!.text.contains("captcha does not match"))
        alert()!!.dismiss()

        // svgs.single() requires that only one captcha was served, so the wrong try kept the same
        // one; the regex reads its letters as Members.signUp does.
        sheet.findViewById<EditText>(R.id.captcha_input)
            .setText(Regex(">(\\w)</text>").findAll(svgs.single()).joinToString("") { it.groupValues[1] })
        sheet.findViewById<View>(R.id.signup_button).performClick()
        Start.idle { shadowOf(login).peekNextStartedActivity() != null }
        tap.stop(0)
        val setup = Start.next(login) as SetupProfileActivity
        assertEquals("Cy Lee", setup.findViewById<EditText>(R.id.edt_display_name).text.toString())
        assertTrue(SettingsManager.getLoginStatus(setup))
    }
}
