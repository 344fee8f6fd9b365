/*
 * Runs once the request has gone out: it lets the chain finish, reads the response headers and
 * passes the response on unchanged.
 */
package co.brimera.android.rest;

import co.brimera.android.BrimeRaApp;
import co.brimera.android.utils.SettingsManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies a response sets: every Set-Cookie header is stored, replacing the stored set,
 * and AddCookiesInterceptor sends them back with later requests. A response that sets no cookie
 * leaves the stored set as it is.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        List<String> setCookies = response.headers("Set-Cookie");
        if (!setCookies.isEmpty()) {
            // The whole header values are kept. Two Set-Cookie headers store a set of two,
            // dropping whatever was stored earlier.
            SettingsManager.setCookies(BrimeRaApp.appContext, new HashSet<>(setCookies));
        }
        return response;
    }
}
