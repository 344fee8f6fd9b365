/*
 * Lazily builds and caches shared helpers: Gson reflection Types for lists and single entities,
 * one default Gson, and the OkHttp and Retrofit stack behind the grammar-check service. Every
 * cache starts null, is filled on the first call to its provider and is then reused; no shown code
 * sets one back to null. The network path runs provideGrammarCheckViewModelFactory →
 * provideGrammarCheckService → getGrammarCheckClient → initOkHttp, so the client and Retrofit are
 * each built once. The application context must exist before the first network call.
 */
package co.brimera.android.di

import android.content.Context

import co.brimera.android.BrimeRaApp
import co.brimera.android.data.room.entity.ChatMessage
import co.brimera.android.data.room.entity.Feed
import co.brimera.android.data.room.entity.UserEntity
import co.brimera.android.entities.base.Like
import co.brimera.android.entities.call.CallEntity
import co.brimera.android.entities.chat.ChatUserDTO
import co.brimera.android.entities.chat.ChatUserId
import co.brimera.android.entities.chat.QuickQuestion
import co.brimera.android.entities.chat.QuickQuestionAttempt
import co.brimera.android.entities.chat.QuickQuestionChoice
import co.brimera.android.entities.file.BaseFile
import co.brimera.android.entities.learn.Partner
import co.brimera.android.entities.learn.Subtitle
import co.brimera.android.rest.interfaces.LanguageToolInterface
import co.brimera.android.utils.SettingsManager
import co.brimera.android.viewmodel.GrammarCheckViewModelFactory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

object Injection {

    /**
     * Built by initOkHttp on first use and shared by the Retrofit instance below.
     */
    private var okHttpClient: OkHttpClient? = null
    /**
     * Built once; its base URL is read only at that moment, so later settings changes do not reach
     * it.
     */
    private var retrofit: Retrofit? = null
    /**
     * Type caches: each is filled by its own provider below and returned unchanged afterwards.
     */
    private var typeBaseFile: Type? = null
    private var typePartnerList: Type? = null
    private var typeQuickQuestion: Type? = null
    private var typeQuickQuestionChoices: Type? = null
    private var typeQuickQuestionAttempts: Type? = null
    private var stringListType: Type? = null
    private var subtitleList: Type? = null
    private var subtitleType: Type? = null
    private var partnerType: Type? = null
    private var callType: Type? = null
    private var callListType: Type? = null
    private var likeListType: Type? = null
    private var chatMessageListType: Type? = null
    private var chatUserDtoListType: Type? = null
    private var chatUserIdList: Type? = null
    private var chatUserDtoType: Type? = null
    private var feedType: Type? = null
    private var userEntityType: Type? = null

    /**
     * Default, strict Gson, separate from the lenient one that getGrammarCheckClient gives to
     * Retrofit.
     */
    private var GsonInstance: Gson? = null

    /**
     * An anonymous TypeToken subclass keeps its generic argument at runtime despite erasure, so
     * .type is the full List<BaseFile> type that Gson.fromJson needs. The !! holds because the
     * field is only ever assigned non-null values.
     */
    fun provideListBaseFileType(): Type {
        if (typeBaseFile == null) {
            typeBaseFile = object : TypeToken<List<BaseFile>>() {

            }.type
        }
        return typeBaseFile!!
    }

    fun provideListQuickQuestionChoice(): Type {
        if (typeQuickQuestionChoices == null) {
            typeQuickQuestionChoices = object : TypeToken<List<QuickQuestionChoice>>() {

            }.type
        }
        return typeQuickQuestionChoices!!
    }

    fun provideListQuickQuestionAttempts(): Type {
        if (typeQuickQuestionAttempts == null) {
            typeQuickQuestionAttempts = object : TypeToken<List<QuickQuestionAttempt>>() {

            }.type
        }
        return typeQuickQuestionAttempts!!
    }

    /**
     * Same pattern, but for a single QuickQuestion rather than a list; the other single-entity
     * providers below follow it too.
     */
    fun provideQuickQuestionType(): Type {
        if (typeQuickQuestion == null) {
            typeQuickQuestion = object : TypeToken<QuickQuestion>() {

            }.type
        }
        return typeQuickQuestion!!
    }

    fun provideListPartnerType(): Type {
        if (typePartnerList == null) {
            typePartnerList = object : TypeToken<List<Partner>>() {

            }.type
        }
        return typePartnerList!!
    }

    fun provideListSubtitleType(): Type {
        if (subtitleList == null) {
            subtitleList = object : TypeToken<List<Subtitle>>() {

            }.type
        }
        return subtitleList!!
    }

    fun provideListChatUserIdType(): Type {
        if (chatUserIdList == null) {
            chatUserIdList = object : TypeToken<List<ChatUserId>>() {

            }.type
        }
        return chatUserIdList!!
    }

    /**
     * Type for plain JSON string arrays, such as ["a","b"].
     */
    fun provideStringListType(): Type {
        if (stringListType == null) {
            stringListType = object : TypeToken<List<String>>() {

            }.type
        }
        return stringListType!!
    }

    fun provideChatUserDtoListType(): Type {
        if (chatUserDtoListType == null) {
            chatUserDtoListType = object : TypeToken<List<ChatUserDTO>>() {

            }.type
        }
        return chatUserDtoListType!!
    }

    fun provideChatMessageListType(): Type {
        if (chatMessageListType == null) {
            chatMessageListType = object : TypeToken<List<ChatMessage>>() {

            }.type
        }
        return chatMessageListType!!
    }

    fun provideCallType(): Type {
        if (callType == null) {
            callType = object : TypeToken<CallEntity>() {

            }.type
        }
        return callType!!
    }

    fun providePartnerType(): Type {
        if (partnerType == null) {
            partnerType = object : TypeToken<Partner>() {

            }.type
        }
        return partnerType!!
    }

    fun provideSubtitleType(): Type {
        if (subtitleType == null) {
            subtitleType = object : TypeToken<Subtitle>() {

            }.type
        }
        return subtitleType!!
    }

    /**
     * List counterpart of provideCallType; the two are cached in separate fields.
     */
    fun provideCallListType(): Type {

        if (callListType == null) {
            callListType = object : TypeToken<List<CallEntity>>() {

            }.type
        }
        return callListType!!
    }

    fun provideFeedType(): Type {
        if (feedType == null) {
            feedType = object : TypeToken<Feed>() {

            }.type
        }
        return feedType!!
    }

    fun provideLikeListType(): Type {

        if (likeListType == null) {
            likeListType = object : TypeToken<List<Like>>() {

            }.type
        }
        return likeListType!!
    }

    fun provideChatUserDtoType(): Type {
        if (chatUserDtoType == null) {
            chatUserDtoType = object : TypeToken<ChatUserDTO>() {

            }.type
        }
        return chatUserDtoType!!
    }

    fun provideUserEntityType(): Type {
        if (userEntityType == null) {
            userEntityType = object : TypeToken<UserEntity>() {

            }.type
        }
        return userEntityType!!
    }

    @JvmStatic
    fun provideGson(): Gson {
        if (GsonInstance == null) {
            // Logged only when the instance is first created, not on later calls.
            Timber.d("create Gson object")
            GsonInstance = Gson()
        }
        return GsonInstance!!
    }

    /**
     * Declared nullable, although retrofit is non-null once the block below has run.
     */
    private fun getGrammarCheckClient(): Retrofit? {
        // The client must exist first because the Retrofit builder below takes it through
        // client().
        if (okHttpClient == null) {
            initOkHttp()
        }
        if (retrofit == null) {
            // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names, in
            // grammar-check responses.
            val gson = GsonBuilder().setLenient().create()
            // The base URL comes from SettingsManager, called with the app context and a fixed
            // address string.
            retrofit = Retrofit.Builder()
                    .baseUrl(SettingsManager.getServerUrl(BrimeRaApp.appContext, "https://languagetool.org/"))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build()
        }
        return retrofit
    }

    private fun initOkHttp() {
        // Needs BrimeRaApp.appContext to be set, so this must not run before the application
        // object is created.
        val httpCacheDirectory = File(BrimeRaApp.appContext.cacheDir, "http-cache")
        // 10 * 1024 * 1024 = 10,485,760 bytes.
        val cacheSize = 10 * 1024 * 1024L // 10 MiB
        val cache = Cache(httpCacheDirectory, cacheSize)

        // Connect, read and write timeouts are each REQUEST_TIMEOUT, which is 20, in seconds.
        val client = OkHttpClient().newBuilder()
                .connectTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .readTimeout(REQUEST_TIMEOUT.toLong(), TimeUnit.SECONDS)
                .writeTimeout((REQUEST_TIMEOUT).toLong(), TimeUnit.SECONDS)

        // BODY level logs request and response headers and bodies for every call made through this
        // client.
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        client.addInterceptor(interceptor)

        // The cache is attached here, so responses can be stored under cacheDir/http-cache.
        okHttpClient = client
                .cache(cache)
                .build()
    }

    /**
     * Returns null only if getGrammarCheckClient returns null; otherwise it returns a Retrofit
     * proxy for LanguageToolInterface.
     */
    fun provideGrammarCheckService(): LanguageToolInterface? {
        return getGrammarCheckClient()?.create(LanguageToolInterface::class.java)
    }

    /**
     * The !! throws a NullPointerException if the service is null. Each call creates a new
     * factory, but every factory's service comes from the same cached Retrofit.
     */
    fun provideGrammarCheckViewModelFactory(context: Context): GrammarCheckViewModelFactory {
        return GrammarCheckViewModelFactory(provideGrammarCheckService()!!)
    }

    /**
     * Read as seconds by initOkHttp through TimeUnit.SECONDS.
     */
    private const val REQUEST_TIMEOUT = 20
}
