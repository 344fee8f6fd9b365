/*
 * OkHttp interceptor that copies each outgoing request, adds one Cookie header per cookie stored
 * in settings, then adds fixed client headers (os, SDK level, device model, app version and API
 * version) and passes the rebuilt request down the chain.
 */
package co.brimera.android.rest;

import android.os.Build;

import co.brimera.android.BrimeRaApp;
import co.brimera.android.utils.SettingsManager;

import java.io.IOException;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder();

        Set<String> deviceCookies = SettingsManager.getCookies(BrimeRaApp.Companion.getAppContext());
        // Each stored string becomes its own Cookie header rather than one joined value; an empty
        // set adds no Cookie header.
        for (String cookie : deviceCookies) {
            builder.addHeader("Cookie", cookie);
            Timber.d("adding cookie header");
        }

        // The two branches differ only in device-id, which is sent only when the stored id is
        // non-null; the other five headers go out either way.
        if (SettingsManager.getPrefUniqueId(BrimeRaApp.appContext) != null) {
            builder.addHeader("device-id", SettingsManager.getPrefUniqueId(BrimeRaApp.appContext))
                    .addHeader("os", "android")
                    .addHeader("os-ver", String.valueOf(Build.VERSION.SDK_INT))
                    .addHeader("device-name", Build.MODEL)
                    .addHeader("app-version", "1.0.89")
                    .addHeader("api-version", "2020-12-05");
        } else {
            builder
                    .addHeader("os", "android")
                    .addHeader("os-ver", String.valueOf(Build.VERSION.SDK_INT))
                    .addHeader("device-name", Build.MODEL)
                    .addHeader("app-version", "1.0.89")
                    .addHeader("api-version", "2020-12-05");
        }

        // The original request is left unchanged; only the copy built here, with the added
        // headers, is sent on.
        return chain.proceed(builder.build());
    }
}
