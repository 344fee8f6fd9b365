/*
 * Builds one Retrofit instance on first use and returns that same instance on every getClient
 * call.
 */
package co.brimera.android.rest

import co.brimera.android.BrimeRaApp
import co.brimera.android.utils.SettingsManager
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Retrofit that code outside dependency injection (the workers, through
 * ApiService.getInstance) uses. It is set up as AppModule sets up the injected one: the same
 * server, timeouts, lenient Gson and cookie and header interceptors.
 */
object ApiClient {
    const val BASE_URL = "https://api.app-backend.example"

    /**
     * Built once by lazy, which is synchronized by default, so the server URL from SettingsManager
     * is read only on the first call. A later change takes effect only in the next process.
     */
    private val retrofit: Retrofit by lazy {
        // OkHttp runs application interceptors in the order added: AddCookiesInterceptor wraps
        // ReceivedCookiesInterceptor, which sees each response first.
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .pingInterval(20, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .addInterceptor(AddCookiesInterceptor())
            .addInterceptor(ReceivedCookiesInterceptor())
            .build()
        // Lenient Gson accepts JSON such as unquoted names, and the RxJava2 adapter lets service
        // methods return Rx types.
        Retrofit.Builder()
            .baseUrl(SettingsManager.getServerUrl(BrimeRaApp.appContext, BASE_URL))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(httpClient)
            .build()
    }

    fun getClient(): Retrofit = retrofit
}
