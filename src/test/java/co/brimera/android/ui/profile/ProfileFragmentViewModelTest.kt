package co.brimera.android.ui.profile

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

/**
 * The profile screen's follow and unfollow through its view model against the backend
 * replacement: the viewed profile's counts follow each action.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileFragmentViewModelTest {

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
    fun followAndUnfollowUpdateTheViewedProfilesFollowerCount() {
        val module = AppModule()
        val retrofit = module.provideHttpService(module.provideOkHttp(), module.provideGson())
        val api = module.provideApiInterface(retrofit)
        val chatInterface = module.provideChatInterface(retrofit)
        // Two accounts; the second sign-in's session cookie is the one the app then sends.
        val (otherId, myId) = runBlocking {
            api.loginByFacebookSuspend("other-token").body()!!.payload.id to
                    api.loginByFacebookSuspend("my-token").body()!!.payload.id
        }
        val apiService = ApiService(
            api, chatInterface, module.provideFileInterface(retrofit),
            module.provideCallInterface(retrofit), module.provideActivityInterface(retrofit),
            module.provideLearnInterface(retrofit)
        )
        val localSource = module.provideLocalSource(database)
        val viewModel = ProfileFragmentViewModel(
            DataRepository(AppExecutors(), DataRemoteSource(apiService), localSource, module.provideFeedRepository(database)),
            localSource, api, database.userCommonDao(), database.followerUserDao(), chatInterface,
            database.userProfileDao(), module.provideFollowersRepository(apiService),
            module.provideFollowingsRepository(apiService), database.blockUserDao()
        )

        val profile = viewModel.getUserProfileFromServer(otherId)
        await(profile) { it.followers == "0" }

        assertTrue(await(viewModel.getFollowActionStatus(otherId, myId)) { true })
        assertEquals("1", await(profile) { it.followers == "1" }.followers)

        assertTrue(await(viewModel.getUnFollowActionStatus(otherId, myId)) { true })
        assertEquals("0", await(profile) { it.followers == "0" }.followers)
    }

    /** The first value that passes, or the last one seen after 10 s. */
    private fun <T> await(liveData: LiveData<T>, passes: (T) -> Boolean): T {
        var value: T? = null
        val observer = androidx.lifecycle.Observer<T> { value = it }
        liveData.observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        while ((value == null || !passes(value!!)) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        liveData.removeObserver(observer)
        return value!!
    }
}
