/*
 * Creates backend accounts and acts as them alongside the app under test. signUp solves the
 * captcha and registers over plain HTTP. signIn drives LoginActivity and returns the screen that
 * Start.next builds. call and upload attach a session cookie that cookie() logs in for once per
 * member. Requests go to SettingsManager's server host, so Start.host must run first.
 */
package co.brimera.android

import android.app.Activity
import android.widget.EditText
import co.brimera.android.activities.login.LoginActivity
import co.brimera.android.utils.SettingsManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** Members made on the backend replacement for the tests, and the app signed in as one through its email login. */
object Members {
    /**
     * A registered account: the backend's user id plus the credentials needed to log in again.
     */
    class Member(val id: String, val email: String, val password: String, val name: String)

    private val seq = AtomicInteger()
    private val http = OkHttpClient()

    /** Registers a member as the app's sign-up does, over plain HTTP: the captcha's letters read from its SVG. */
    fun signUp(name: String): Member {
        /**
         * Combines the lowercased name, a run-wide counter and nanoTime, so two sign-ups with the
         * same name, or reruns against a kept backend, get different emails.
         */
        val email = "${name.lowercase()}${seq.incrementAndGet()}.${System.nanoTime()}@example.com"
        val captcha = post("/api/captcha", null).getAsJsonObject("payload")
        /**
         * Each match is one word character between '>' and '</text>', and the matches are joined
         * in SVG order. For example, text elements a, 7 and K would give "a7K".
         */
        val letters = Regex(">(\\w)</text>").findAll(captcha["svg"].asString).joinToString("") { it.groupValues[1] }
        val registered = post("/api/users/register", """{"captcha":{"id":"${captcha["id"].asString}","token":"$letters"},
            "email":"$email","password":"secret123","displayName":"$name"}""")
        check(registered["success"].asBoolean) { registered.toString() }
        /**
         * A separate login reads the user id from its payload. That login's session cookie is not
         * kept.
         */
        val id = post("/auth/login", """{"email":"$email","password":"secret123"}""").getAsJsonObject("payload")["id"].asString
        return Member(id, email, "secret123", name)
    }

    /** Signs the app in as [member] through the login screen's email sheet; returns the screen that opens next. */
    fun signIn(member: Member): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.email_login_layout).performClick()
        // Waits for the email sheet fragment to attach its view; the first fragment that has a
        // view is taken as the sheet.
        Start.idle { login.supportFragmentManager.fragments.any { it.view != null } }
        val sheet = login.supportFragmentManager.fragments.first { it.view != null }.requireView()
        sheet.findViewById<EditText>(R.id.email_content).setText(member.email)
        sheet.findViewById<EditText>(R.id.password_content).setText(member.password)
        sheet.findViewById<android.view.View>(R.id.login_button).performClick()
        // peek leaves the started intent queued, so Start.next can still take it.
        Start.idle { shadowOf(login).peekNextStartedActivity() != null }
        check(SettingsManager.getLoginStatus(login))
        return Start.next(login)
    }

    private val cookies = mutableMapOf<String, String>()

    /** The backend's reply to a call as [member] over HTTP, with the session cookie its login sets; [base]: the server. */
    fun call(member: Member, method: String, path: String, json: String? = null, base: String = server()): JsonObject =
        send(request(base, method, path, json).header("Cookie", cookie(member, base)))

    /** The backend's reply to a POST of [body] (a file upload) as [member]. */
    fun upload(member: Member, path: String, body: RequestBody): JsonObject =
        send(Request.Builder().url(server() + path).post(body).header("Cookie", cookie(member, server())))

    /**
     * Logs in once per member id. Later calls reuse the cached name=value part of the sid cookie
     * and drop its attributes after ';'.
     */
    private fun cookie(member: Member, base: String) = cookies.getOrPut(member.id) {
        http.newCall(request(base, "POST", "/auth/login", """{"email":"${member.email}","password":"${member.password}"}""").build())
            .execute().use { it.headers("Set-Cookie").first { c -> c.startsWith("sid=") }.substringBefore(';') }
    }

    private fun post(path: String, json: String?) = send(request(server(), "POST", path, json))

    private fun server() = SettingsManager.getServerHost(RuntimeEnvironment.getApplication())

    /**
     * A GET carries no body. Other methods send the JSON, or "{}" when none is given, as
     * application/json.
     */
    private fun request(base: String, method: String, path: String, json: String?) = Request.Builder().url(base + path)
        .method(method, if (method == "GET") null else (json ?: "{}").toRequestBody("application/json".toMediaType()))

    private fun send(request: Request.Builder): JsonObject =
        http.newCall(request.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
}
