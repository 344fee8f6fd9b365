package co.brimera.android.rest

import co.brimera.android.di.AppModule
import retrofit2.Retrofit

/**
 * The Retrofit that code outside dependency injection (the workers, through
 * ApiService.getInstance) uses. It is built by the same AppModule providers as the injected one,
 * so both reach the same server with the same cookie and header interceptors.
 */
object ApiClient {
    private val retrofit: Retrofit by lazy {
        val module = AppModule()
        module.provideHttpService(module.provideOkHttp(), module.provideGson())
    }

    fun getClient(): Retrofit = retrofit
}
