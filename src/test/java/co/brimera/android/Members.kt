package co.brimera.android

import android.app.Activity
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import co.brimera.android.activities.login.LoginActivity
import co.brimera.android.utils.SettingsManager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** Members made on the backend replacement for the tests, and the app signed in as one through its email login. */
object Members {
    class Member(val id: String, val email: String, val password: String, val name: String)

    private val seq = AtomicInteger()
    private val http = OkHttpClient()

    /** Registers a member as the app's sign-up does, over plain HTTP: the captcha's letters read from its SVG. */
    fun signUp(name: String): Member {
        val email = "${name.lowercase()}${seq.incrementAndGet()}.${System.nanoTime()}@example.com"
        val captcha = call("/api/captcha", null).getAsJsonObject("payload")
        val letters = Regex(">(\\w)</text>").findAll(captcha["svg"].asString).joinToString("") { it.groupValues[1] }
        val registered = call("/api/users/register", """{"captcha":{"id":"${captcha["id"].asString}","token":"$letters"},
            "email":"$email","password":"secret123","displayName":"$name"}""")
        check(registered["success"].asBoolean) { registered.toString() }
        val id = call("/auth/login", """{"email":"$email","password":"secret123"}""").getAsJsonObject("payload")["id"].asString
        return Member(id, email, "secret123", name)
    }

    /** Signs the app in as [member] through the login screen's email sheet; returns the screen that opens next. */
    fun signIn(member: Member): Activity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<android.view.View>(R.id.email_login_layout).performClick()
        Start.idle { login.supportFragmentManager.fragments.any { it.view != null } }
        val sheet = login.supportFragmentManager.fragments.first { it.view != null }.requireView()
        sheet.findViewById<EditText>(R.id.email_content).setText(member.email)
        sheet.findViewById<EditText>(R.id.password_content).setText(member.password)
        sheet.findViewById<android.view.View>(R.id.login_button).performClick()
        Start.idle { shadowOf(login).peekNextStartedActivity() != null }
        val next = shadowOf(login).nextStartedActivity
        check(SettingsManager.getLoginStatus(login))
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<AppCompatActivity>, next)
            .setup().get()
    }

    private fun call(path: String, json: String?): JsonObject {
        val base = SettingsManager.getServerHost(RuntimeEnvironment.getApplication())
        val body = (json ?: "{}").toRequestBody("application/json".toMediaType())
        http.newCall(Request.Builder().url(base + path).post(body).build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }
}
