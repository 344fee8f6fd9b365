/*
 * Adapts Retrofit's callback API to two lambdas through an extension function on Call. enqueue
 * returns at once, and exactly one of the two lambdas runs later, on Retrofit's callback executor.
 */
package co.brimera.android.data

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a Retrofit call in the background and hands its result to one of two callbacks: the body
 * of a successful response to onSuccess, anything else (an error status, an empty body, a failed
 * call) as a message to onError.
 */
object ApiRequestHelper {

    fun <T> Call<T>.asyncRequest(onSuccess: (T) -> Unit, onError: (String) -> Unit) {
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // A 2xx response with a null body, such as 204, goes to onError. That is why
                // onSuccess can take a non-null T.
                if (response.isSuccessful && body != null) {
                    onSuccess(body)
                } else {
                    // An empty reason phrase, as HTTP/2 responses always have, becomes "unknown
                    // error". The error body is never read.
                    onError(response.message().ifEmpty { "unknown error" })
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                onError(t.message ?: "unknown error")
            }
        })
    }
}
