package co.brimera.android.activities

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import co.brimera.android.AppExecutors
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.di.AppModule
import co.brimera.android.entities.payloads.base.LoginEmailPayload
import co.brimera.android.entities.payloads.base.RegisterNewUserPayload
import co.brimera.android.rest.ApiService
import co.brimera.android.utils.SettingsManager
import co.brimera.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException

/**
 * Email login through the app's view model, repository and Retrofit stack against the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRegisterEmailViewModelTest {

    private lateinit var context: Context
    private lateinit var server: BackendServer
    private lateinit var database: LocalDatabase

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        BrimeRaApp.appContext = context
        server = BackendServer.start("127.0.0.1", 0, 0)
        SettingsManager.setServerHost(context, "http://127.0.0.1:${server.port()}")
        database = Room.inMemoryDatabaseBuilder(context, LocalDatabase::class.java)
            .allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        database.close()
        server.stop()
    }

    @Test
    fun loginWithAWrongPasswordReportsTheServersRefusal() {
        val module = AppModule()
        val retrofit = module.provideHttpService(module.provideOkHttp(), module.provideGson())
        val api = module.provideApiInterface(retrofit)
        // An account with a known password, registered with the captcha's letters (the SVG's text).
        runBlocking {
            val captcha = api.requestCaptcha().body()!!.payload
            val letters = Regex(">([A-Z0-9])</text>").findAll(captcha.svg).joinToString("") { it.groupValues[1] }
            val registered = api.registerNewUserSuspend(
                RegisterNewUserPayload(
                    LoginRegisterEmailViewModel.CaptchaRequest(captcha.id, letters),
                    "learner@example.com", "right-password", "Learner", null, null, null, null
                )
            )
            assertTrue(registered.body()!!.success)
        }
        val apiService = ApiService(
            api, module.provideChatInterface(retrofit), module.provideFileInterface(retrofit),
            module.provideCallInterface(retrofit), module.provideActivityInterface(retrofit),
            module.provideLearnInterface(retrofit)
        )
        val repository = DataRepository(
            AppExecutors(), DataRemoteSource(apiService), module.provideLocalSource(database),
            module.provideFeedRepository(database)
        )
        val viewModel = LoginRegisterEmailViewModel(repository, database.userProfileDao(), api)

        viewModel.logInByEmail(LoginEmailPayload("learner@example.com", "wrong-password"))

        val result = await(viewModel.loginState)
        assertTrue(result.isFailure)
        assertEquals(401, (result.exceptionOrNull() as HttpException).code())
        assertEquals("", SettingsManager.getUserId(context))
    }

    private fun <T> await(liveData: LiveData<T>): T {
        var value: T? = null
        liveData.observeForever { value = it }
        val end = System.currentTimeMillis() + 10_000
        while (value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return value!!
    }
}
