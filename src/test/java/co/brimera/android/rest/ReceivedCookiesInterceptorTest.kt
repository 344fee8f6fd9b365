package co.brimera.android.rest

import co.brimera.android.BrimeRaApp
import co.brimera.android.entities.payloads.base.LoginEmailPayload
import co.brimera.android.utils.SettingsManager
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** Signing in stores the session cookie the server sets, and later calls of the workers' client send it back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReceivedCookiesInterceptorTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val cookiesSeen = mutableListOf<String?>()

    @Before
    fun start() {
        server.createContext("/auth/login") { exchange ->
            val body = "{\"success\":true}".toByteArray()
            exchange.responseHeaders.add("Set-Cookie", "sid=abc123; Path=/; HttpOnly")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/api/users/u1") { exchange ->
            cookiesSeen.add(exchange.requestHeaders.getFirst("Cookie"))
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        server.start()
        BrimeRaApp.appContext = RuntimeEnvironment.getApplication()
        SettingsManager.setServerHost(BrimeRaApp.appContext, "http://127.0.0.1:${server.address.port}")
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun loginStoresTheCookieItSetsAndLaterCallsSendIt() {
        val service = ApiService.getInstance()
        assertEquals(true, service.loginByEmail(LoginEmailPayload("ann@example.com", "secret1")).blockingGet().success)

        assertEquals(hashSetOf("sid=abc123; Path=/; HttpOnly"), SettingsManager.getCookies(BrimeRaApp.appContext))

        service.getUserProfile("u1").execute()
        assertEquals(listOf<String?>("sid=abc123; Path=/; HttpOnly"), cookiesSeen)
    }
}
