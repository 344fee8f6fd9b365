/*
 * Supplies the app-wide singletons. A local data source is assembled from the Room database's
 * DAOs, a remote source wraps ApiService, and a DataRepository combines both with FeedRepository.
 * A separate chain builds the network stack: Gson and OkHttpClient feed one Retrofit instance, and
 * every API interface is created from it. All interfaces therefore share the same timeouts and
 * cookie interceptors. LocalDatabase and ApiService come from elsewhere in the graph.
 */
package co.brimera.android.di

import co.brimera.android.AppExecutors
import co.brimera.android.BrimeRaApp
import co.brimera.android.data.DataRepository
import co.brimera.android.data.remote.DataRemoteSource
import co.brimera.android.data.room.DataLocalSource
import co.brimera.android.data.room.LocalDatabase
import co.brimera.android.repository.FeedRepository
import co.brimera.android.repository.FollowingByPageKeyRepository
import co.brimera.android.repository.InMemoryByPageKeyRepository
import co.brimera.android.rest.AddCookiesInterceptor
import co.brimera.android.rest.ApiClient
import co.brimera.android.rest.ApiService
import co.brimera.android.rest.ReceivedCookiesInterceptor
import co.brimera.android.rest.interfaces.ActivityInterface
import co.brimera.android.rest.interfaces.ApiInterface
import co.brimera.android.rest.interfaces.CallInterface
import co.brimera.android.rest.interfaces.ChatInterface
import co.brimera.android.rest.interfaces.FileInterface
import co.brimera.android.rest.interfaces.LearnInterface
import co.brimera.android.rest.interfaces.QuizInterface
import co.brimera.android.ui.profile.followers.FollowersRepository
import co.brimera.android.ui.profile.following.FollowingsRepository
import co.brimera.android.utils.SettingsManager

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module(includes = [ViewModelModule::class, BaseDbModule::class])
class AppModule {

    /**
     * Singleton, so every consumer shares one DataLocalSource. The DAO arguments are passed
     * positionally and must follow its constructor's parameter order.
     */
    @Singleton
    @Provides
    fun provideLocalSource(localDatabase: LocalDatabase): DataLocalSource {
        return DataLocalSource(
            localDatabase.practiceDao(),
            localDatabase.feedDao(),
            localDatabase.commentDao(),
            localDatabase.userDao(),
            localDatabase.chatDao(),
            localDatabase.userProfileDao(),
            localDatabase.chatMessageDao(),
            localDatabase.activityDao(),
            localDatabase.activityFeedDao(),
            localDatabase.currentUserDao(),
            localDatabase.chatUserDao(),
            localDatabase.userMinimalDao(),
            localDatabase.lastMessageDao(),
            localDatabase.followerUserDao(),
            localDatabase.followingUserDao(),
            localDatabase.blockUserDao(),
            AppExecutors()
        )
    }

    /**
     * Each provider here that needs executors constructs a new AppExecutors instead of receiving
     * one from the graph. The local source, feed repository, data repository and both paging
     * repositories each hold their own instance.
     */
    @Singleton
    @Provides
    fun provideFeedRepository(localDatabase: LocalDatabase): FeedRepository {
        return FeedRepository(localDatabase.userCommonDao(), AppExecutors())
    }

    @Singleton
    @Provides
    fun provideDataRemoteSource(apiService: ApiService): DataRemoteSource {
        return DataRemoteSource(apiService)
    }

    /**
     * The three parameters are singletons from this module, so the repository wires together the
     * same instances every other consumer receives.
     */
    @Singleton
    @Provides
    fun provideDataRepository(
        dataRemoteSource: DataRemoteSource,
        dataLocalSource: DataLocalSource,
        feedRepository: FeedRepository
    ): DataRepository {
        return DataRepository(
            AppExecutors(),
            dataRemoteSource,
            dataLocalSource,
            feedRepository
        )
    }

    /**
     * Connect, write and read each time out after 20 seconds. A ping is sent every 20 seconds on
     * connections that support it, such as HTTP/2 and web sockets. retryOnConnectionFailure lets
     * OkHttp retry certain connection-level failures without the caller seeing them.
     */
    @Singleton
    @Provides
    fun provideOkHttp(): OkHttpClient {
        val httpClient = OkHttpClient.Builder()
        httpClient.connectTimeout(20, TimeUnit.SECONDS)
        httpClient.writeTimeout(20, TimeUnit.SECONDS)
        httpClient.readTimeout(20, TimeUnit.SECONDS)
        httpClient.pingInterval(20, TimeUnit.SECONDS)
        httpClient.retryOnConnectionFailure(true)
        // Application interceptors run in the order added, so each outgoing request passes
        // AddCookiesInterceptor before ReceivedCookiesInterceptor. Each response passes
        // ReceivedCookiesInterceptor first on the way back.
        httpClient.interceptors().add(AddCookiesInterceptor())
        httpClient.interceptors().add(ReceivedCookiesInterceptor())
        return httpClient.build()
    }

    @Singleton
    @Provides
    fun provideHttpCache(): Cache {
        // 10 * 1024 * 1024 = 10,485,760 bytes, a 10 MiB limit for the on-disk cache.
        val size = 10 * 1024 * 1024
        // Reads BrimeRaApp.appContext, so it must be set before this provider runs.
        val cacheDir = File(BrimeRaApp.appContext.cacheDir, "http-cache")
        return Cache(cacheDir, size.toLong())
    }

    @Singleton
    @Provides
    fun provideHttpService(okHttp: OkHttpClient, gson: Gson): Retrofit {
        // The base URL is computed once, when this singleton is first built, so a different value
        // from SettingsManager only takes effect in a new component. Retrofit rejects a base URL
        // whose path does not end in a slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(SettingsManager.getServerUrl(BrimeRaApp.appContext, ApiClient.BASE_URL))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .client(okHttp)
            .build()
        return retrofit
    }

    @Singleton
    @Provides
    fun provideGson(): Gson {
        // Lenient mode lets Gson accept JSON that strict parsing would reject, such as unquoted
        // names or single-quoted strings.
        val builder = GsonBuilder().setLenient()
        return builder.create()
    }

    @Singleton
    @Provides
    fun provideFollowersRepository(apiService: ApiService): FollowersRepository {
        // Bound to the FollowersRepository type, so callers asking for it get this page-keyed
        // implementation. The followings provider below does the same with
        // FollowingByPageKeyRepository.
        return InMemoryByPageKeyRepository(apiService, AppExecutors())
    }

    @Singleton
    @Provides
    fun provideFollowingsRepository(apiService: ApiService): FollowingsRepository {
        return FollowingByPageKeyRepository(apiService, AppExecutors())
    }

    @Singleton
    @Provides
    fun provideApiInterface(retrofit: Retrofit): ApiInterface {
        // Every interface in this module is created from the one singleton Retrofit.
        // Retrofit.create returns a proxy that turns each method call into an HTTP request through
        // the shared OkHttpClient.
        return retrofit.create(ApiInterface::class.java)
    }

    @Singleton
    @Provides
    fun provideActivityInterface(retrofit: Retrofit): ActivityInterface {
        return retrofit.create(ActivityInterface::class.java)
    }

    @Singleton
    @Provides
    fun provideCallInterface(retrofit: Retrofit): CallInterface {
        return retrofit.create(CallInterface::class.java)
    }

    @Singleton
    @Provides
    fun provideChatInterface(retrofit: Retrofit): ChatInterface {
        return retrofit.create(ChatInterface::class.java)
    }

    @Singleton
    @Provides
    fun provideFileInterface(retrofit: Retrofit): FileInterface {
        return retrofit.create(FileInterface::class.java)
    }

    @Singleton
    @Provides
    fun provideQuizInterface(retrofit: Retrofit): QuizInterface {
        return retrofit.create(QuizInterface::class.java)
    }

    @Singleton
    @Provides
    fun provideLearnInterface(retrofit: Retrofit): LearnInterface {
        return retrofit.create(LearnInterface::class.java)
    }

    private fun getCookies(): HashSet<String> {
        return SettingsManager.getCookies(BrimeRaApp.appContext)
    }
}
